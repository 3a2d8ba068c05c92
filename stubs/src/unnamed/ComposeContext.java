// Stand-in: another name of Compose's Composer; the class every composer instance has (see Composer).
package unnamed;

public final class ComposeContext extends Composer {
    ComposeContext(androidx.compose.runtime.Composer runtime) {
        super(runtime);
    }
}
