/*
 * Strategy for resolving an animation vector from an initial value, a target value and an initial
 * velocity. An implementation computes a long key from the three vectors, then resolves a vector
 * for that key. resolveFinal chains computeKey into resolveUnselected and never calls
 * resolveSelected.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface SelectionResolver {
    boolean isEnabled();
    long computeKey(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
    AnimationVector resolveUnselected(long key, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
    AnimationVector resolveSelected(long key, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    default AnimationVector resolveFinal(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return resolveUnselected(computeKey(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
