// Stand-in: kotlin.collections.AbstractMutableSet under the name the map views extend.
package unnamed;

public abstract class MutableSetBase extends kotlin.collections.AbstractMutableSet<Object> {
}
