// Stand-in: the minified lambda class of animation frame blocks; kind 5 scrolls the target by the
// frame's change of value and adds what it consumed to the applied value.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationStep implements Function2<Float, Float, Unit> {
    private final AnimationTarget target;
    private final OffsetProvider source;
    private final AnimationInput applied;
    private final int kind;

    public AnimationStep(AnimationTarget target, OffsetProvider source, AnimationInput applied, int kind) {
        this.target = target;
        this.source = source;
        this.applied = applied;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Float value, Float velocity) {
        if (kind != 5) {
            throw new IllegalArgumentException("AnimationStep has no kind " + kind);
        }
        applied.value += target.scrollBy(value - applied.value);
        return Unit.INSTANCE;
    }
}
