// Stand-in: another name of Arrangement.spacedBy(dp) (see SpacedArrangement).
package unnamed;

public final class Corner extends SpacedArrangement {
    public Corner(float spacingDp) {
        super(spacingDp);
    }
}
