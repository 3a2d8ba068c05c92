package unnamed;

/** The app's view model as the request screen takes it (one object with ProfileRepository and AuthViewModel). */
public interface AppViewModel {
}
