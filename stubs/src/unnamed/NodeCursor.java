// Stand-in: the per-level trie node iterator type of kotlinx.collections.immutable's hash map iterators.
package unnamed;

public abstract class NodeCursor {
}
