// Stand-in: Compose ui's composition local of the text input interceptor (null unless provided), made with a
// mutation policy; the kind byte names its default, which is null.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

class PointerInputElement(policy: SnapshotMutationPolicy<Any?>, @JvmField val kind: Byte) {
    @JvmField val local: ProvidableCompositionLocal<Any?> = compositionLocalOf(policy) { null }
}
