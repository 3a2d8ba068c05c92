// Stand-in: the interface of a library's owner wrappers: something that hands out an OwnerHandle.
package unnamed;

public interface OwnerProvider {
}
