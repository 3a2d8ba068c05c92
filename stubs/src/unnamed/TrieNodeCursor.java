// Stand-in: the trie node iterators of kotlinx.collections.immutable (kind 1: keys).
package unnamed;

public final class TrieNodeCursor extends NodeCursor {
    public final byte kind;

    public TrieNodeCursor(byte kind) {
        this.kind = kind;
    }
}
