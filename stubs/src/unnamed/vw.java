// Stand-in: the minified name of Compose's Composer; one instance with Composer and ComposeContext.
package unnamed;

public class vw extends Composer {
    vw(androidx.compose.runtime.Composer runtime) {
        super(runtime);
    }
}
