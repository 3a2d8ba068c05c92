// Stand-in: navigation's enter/exit animation ids (0: none); the views do not animate.
package unnamed;

public final class TransitionValues {
    public int enter = -1;
    public int exit = -1;
}
