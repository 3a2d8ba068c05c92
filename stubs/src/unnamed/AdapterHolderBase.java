// Stand-in: the base of a library's adapter holders; DefaultAdapterHolder is its default one.
package unnamed;

public abstract class AdapterHolderBase {
}
