// Stand-in: a minified class holding the back button's content, an arrow icon, which shows here as a word.
package unnamed;

import com.belrotro.homecrafter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BoundsCheck {
    public static final ComposableBlock backIconContent = new ComposableBlock(-1893262618, false,
            (Function3<Object, Composer, Object, Unit>) (scope, composer, changed) -> {
                Widgets.text(composer, Widgets.string(composer, R.string.action_back), null, 0L, null, 1);
                return Unit.INSTANCE;
            });

    private BoundsCheck() {}

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: the value must be a function of that arity. */
    public static Object ensureArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
