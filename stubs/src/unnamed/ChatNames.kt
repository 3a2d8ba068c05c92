// Stand-in: Compose ui and runtime internals that ChatHelpers' layout and focus helpers use, over the classes that
// stand for them: LayoutNode's isPlaced (its measure pass has placed it), the layer's localBoundingBoxOf and the
// runtime's Snapshot's readObserver.
package unnamed

import androidx.compose.ui.geometry.Rect

/** isPlaced: the layout node's measure pass has placed it. */
fun LayoutNode.isPlaced(): Boolean = layout.measurePass.isPlaced

/** localBoundingBoxOf: the other layer's bounds in this layer's coordinates (clipping is not kept here). */
@Suppress("UNUSED_PARAMETER")
fun PlaceableLayer.localBoundingBoxOf(other: PlaceableLayer, clipBounds: Boolean): Rect {
    val origin = positionInRoot(0L)
    val otherOrigin = other.positionInRoot(0L)
    val left = OffsetMath.x(otherOrigin) - OffsetMath.x(origin)
    val top = OffsetMath.y(otherOrigin) - OffsetMath.y(origin)
    return Rect(left, top, left + IntOffsets.x(other.size), top + IntOffsets.y(other.size))
}

/** The snapshot's read observer, as the function type the app's code holds. */
fun androidx.compose.runtime.snapshots.Snapshot.readObserver(): Function1<Any?, Any?>? = SnapshotSupport.readObserver(this)
