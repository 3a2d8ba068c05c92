package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface SelectionResolver {
    boolean isEnabled();
    long computeKey(AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer);
    AnimationVector resolveUnselected(long key, AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer);
    AnimationVector resolveSelected(long key, AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer);

    default AnimationVector resolveFinal(AnimationVector linkDrawer, AnimationVector summary, AnimationVector roundLinkDrawer) {
        return resolveUnselected(computeKey(linkDrawer, summary, roundLinkDrawer), linkDrawer, summary, roundLinkDrawer);
    }
}
