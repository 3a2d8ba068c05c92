// Stand-in: another name of Compose's Composer; the class every composer instance has (see Composer).
package unnamed;

public final class ComposeContext extends vw {
    ComposeContext(androidx.compose.runtime.Composer runtime) {
        super(runtime);
    }
}
