// Stand-in: the interface of a library's state holders (BooleanHolder keeps its flag in a state object).
package unnamed;

public interface ValueHolder {
}
