// Stand-in: Compose ui's TraversableNode: a node that ancestors and descendants find by its key.
package unnamed;

public interface TraversableNode {
    Object traverseKey();
}
