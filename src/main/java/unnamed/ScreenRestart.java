package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of the screens the routes name that no other restart class stands for (0 login, 1 forgot
 * password, 2 profile, 3 home; the paywall's is DispatchCallback kind 0, the history's and the request's are
 * ProsMapContentLambda kinds 1 and 2): kind picks the screen, which runs again with the arguments it was first
 * called with.
 */
public final class ScreenRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final ProfileRepository repository;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenRestart(ProfileRepository repository, Object first, Object second, Object third, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                LoginScreen.LoginScreen(repository, (Function0) first, (Function0) second, (Function0) third, composer, flags);
                break;
            case 1:
                ForgotPasswordScreen.ForgotPasswordScreen(repository, (Function0) first, composer, flags);
                break;
            case 2:
                ProfileScreen.ProfileScreen(repository, (Function0) first, composer, flags);
                break;
            case 3:
                HomeScreen.HomeScreen(repository, (Function1) first, (Function1) second, composer, flags);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
