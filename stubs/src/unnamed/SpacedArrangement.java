// Stand-in: Compose's Arrangement.spacedBy(dp).
package unnamed;

public class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacingDp) {
        super(0, spacingDp);
    }
}
