package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface SelectionResolver {
    boolean isEnabled();
    long computeKey(AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer);
    AnimationVector resolveUnselected(long key, AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer);
    AnimationVector resolveSelected(long key, AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer);

    default AnimationVector resolveFinal(AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer) {
        long key = computeKey(linkDrawer, summary, roundLinkDrawer);
        return resolveUnselected(key, linkDrawer, summary, roundLinkDrawer);
    }
}
