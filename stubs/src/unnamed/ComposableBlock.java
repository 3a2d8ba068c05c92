// Stand-in: Compose's composable lambda (ComposableLambdaImpl, made by composableLambdaInstance and
// rememberComposableLambda): a real one, with its own restart group, around a block that takes our composer.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    private final ComposableLambda lambda;

    public ComposableBlock(int key, boolean tracked, Object block) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, body(block));
    }

    /** rememberComposableLambda: one lambda per call site, its block replaced on every composition. */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == EmptyValue.INSTANCE) {
            value = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ((androidx.compose.runtime.internal.ComposableLambdaImpl) ((ComposableBlock) value).lambda).update(body(block));
        }
        return (ComposableBlock) value;
    }

    /** The real lambda, for the runtime's own composables (it takes the runtime's composer). */
    public ComposableLambda runtimeLambda() {
        return lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object result = ((Function2) lambda).invoke(((Composer) composer).runtime, changed);
        ((Composer) composer).sync();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Object result = ((Function3) lambda).invoke(p1, ((Composer) composer).runtime, changed);
        ((Composer) composer).sync();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Object result = ((Function4) lambda).invoke(p1, p2, ((Composer) composer).runtime, changed);
        ((Composer) composer).sync();
        return result;
    }

    /**
     * What the real lambda runs: the block, given our composer for the runtime's. One arity each (Kotlin's
     * function-type casts check the arity of the first FunctionN an object implements).
     */
    private static Object body(Object block) {
        if (block instanceof Function4) {
            return (Function4<Object, Object, Object, Object, Object>) (p1, p2, composer, changed) ->
                    ((Function4) block).invoke(p1, p2, wrap(composer), changed);
        }
        if (block instanceof Function3) {
            return (Function3<Object, Object, Object, Object>) (p1, composer, changed) ->
                    ((Function3) block).invoke(p1, wrap(composer), changed);
        }
        return (Function2<Object, Object, Object>) (composer, changed) -> ((Function2) block).invoke(wrap(composer), changed);
    }

    private static Composer wrap(Object composer) {
        return Composer.of((androidx.compose.runtime.Composer) composer);
    }
}
