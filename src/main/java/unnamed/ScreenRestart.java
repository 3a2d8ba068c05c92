package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The restart blocks of the screens the routes name (0 login, 1 history, 2 forgot password, 3 paywall, 4 request
 * detail, 5 profile): kind picks the screen, which runs again with the arguments it was first called
 * with.
 */
public final class ScreenRestart implements BiCallback {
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
        int flags = StringResolver.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                LoginScreen.LoginScreen(repository, (Function0) first, (Function0) second, (Function0) third, composer, flags);
                break;
            case 1:
                ComposeHelper.c(repository, (tm0) first, (im0) second, composer, flags);
                break;
            case 2:
                ForgotPasswordScreen.ForgotPasswordScreen(repository, (Function0) first, composer, flags);
                break;
            case 3:
                CommonHelpers.renderScreen((AuthViewModel) repository, (Action) first, composer, flags);
                break;
            case 4:
                MapHelper.e((dh1) first, (RequestState) second, (OfferState) third, composer, flags);
                break;
            case 5:
                ProfileScreen.ProfileScreen(repository, (Function0) first, composer, flags);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
