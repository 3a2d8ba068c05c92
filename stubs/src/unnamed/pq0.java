// Stand-in: the minified Alignment companion (see Alignments): f_2 TopStart, j Center, m TopCenter,
// p CenterVertically, q Bottom, r Start, s CenterHorizontally, t End.
package unnamed;

public final class pq0 {
    public static final Alignment f_2 = Alignments.topStart;
    public static final Alignment j = Alignments.center;
    public static final Alignment m = Alignments.topCenter;
    public static final VerticalAlignment p = Alignments.centerVertically;
    public static final VerticalAlignment q = Alignments.bottom;
    public static final HorizontalAlignment r = Alignments.start;
    public static final HorizontalAlignment s = Alignments.centerHorizontally;
    public static final HorizontalAlignment t = Alignments.end;

    private pq0() {}
}
