// Stand-in: access to animation-core's AnimationVector members that Kotlin keeps internal to that module (its size,
// get, set and newVector), for ChatHelpers.copyOf.
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class VectorAccess {
    private VectorAccess() {}

    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core_release();
    }

    public static float get(AnimationVector vector, int index) {
        return vector.get$animation_core_release(index);
    }

    public static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core_release(index, value);
    }

    public static AnimationVector newVector(AnimationVector vector) {
        return vector.newVector$animation_core_release();
    }
}
