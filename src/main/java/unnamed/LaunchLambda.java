package unnamed;

import kotlin.jvm.functions.Function0;

/** Clicks that start a launcher: kind 0 the photo picker, kind 1 the location permission request. */
public final class LaunchLambda implements Function0 {
    private final Launcher launcher;
    private final byte kind;

    public LaunchLambda(Launcher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(kind == 0 ? null : "android.permission.ACCESS_FINE_LOCATION");
        return kotlin.Unit.INSTANCE;
    }
}
