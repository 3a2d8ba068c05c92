// Stand-in: Compose's Arrangement.spacedBy(dp) (also Corner).
package unnamed;

public class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacingDp) {
        super(0, spacingDp);
    }
}
