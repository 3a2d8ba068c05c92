// Stand-in: compose-ui's LocalContext; the host provides the activity.
package androidx.compose.ui.platform;

import unnamed.ProvidableLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableLocal LocalContext = new ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidCompositionLocals_androidKt() {}
}
