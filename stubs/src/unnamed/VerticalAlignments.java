// Stand-in: Compose's vertical alignments under other names (see Alignments).
package unnamed;

public final class VerticalAlignments {
    public static final VerticalAlignment top = Alignments.top;
    public static final VerticalAlignment centered = Alignments.centerVertically;

    private VerticalAlignments() {}
}
