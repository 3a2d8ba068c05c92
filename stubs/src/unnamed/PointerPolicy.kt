// Stand-in: the runtime's snapshot mutation policies under the name the app's code uses (DEFAULT: structural equality).
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object PointerPolicy {
    @JvmField val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
