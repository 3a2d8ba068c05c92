// Stand-in: navigation's NavOptionsBuilder: popUpTo (an id; inclusive or not; saveState) and the transitions.
package unnamed;

public final class NavOptionsSpec {
    public final TransitionValues transitions = new TransitionValues();
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
}
