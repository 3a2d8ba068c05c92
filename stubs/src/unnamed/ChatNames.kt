// Stand-in: Kotlin-only minified names of Compose ui and runtime internals that ChatHelpers' layout and focus
// helpers use, joined to the classes that stand for them, with their minified members: ModifierNode (Modifier.Node:
// e node, g kinds, h kinds of the node and those after it, j child, l coordinator, r attached), DelegatingNode (t its
// first delegate), NodeList (MutableVector: c add, g size, m removeAt), animation-core's AnimationVector (a get,
// b size, c a new vector, e set), PinnableItem (a pinnable item), the runtime's Snapshot (e its read observer).
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.geometry.Rect

val ModifierNode.e: ModifierNode get() = node
val ModifierNode.g: Int get() = kindSet
val ModifierNode.h: Int get() = aggregateChildKindSet
val ModifierNode.j: ModifierNode? get() = child
val ModifierNode.l: PlaceableLayer? get() = coordinator
val ModifierNode.r: Boolean get() = isAttached
val DelegatingNode.t: ModifierNode? get() = delegate

val NodeList.g: Int get() = size
fun NodeList.c(item: Any?) = add(item)
fun NodeList.m(index: Int): Any? = removeAt(index)

/** The layer's layout node; I: it is placed, H: it is attached. */
val PlaceableLayer.p: LayoutNode get() = layoutNode
fun LayoutNode.I(): Boolean = layout.measurePass.isPlaced
fun LayoutNode.H(): Boolean = isAttached()

/** localBoundingBoxOf: the other layer's bounds in this layer's coordinates (clipping is not kept here). */
@Suppress("UNUSED_PARAMETER")
fun PlaceableLayer.O(other: PlaceableLayer, clipBounds: Boolean): Rect {
    val origin = positionInRoot(0L)
    val otherOrigin = other.positionInRoot(0L)
    val left = OffsetMath.x(otherOrigin) - OffsetMath.x(origin)
    val top = OffsetMath.y(otherOrigin) - OffsetMath.y(origin)
    return Rect(left, top, left + IntOffsets.x(other.size), top + IntOffsets.y(other.size))
}

fun AnimationVector.a(index: Int): Float = VectorAccess.get(this, index)
fun AnimationVector.b(): Int = VectorAccess.size(this)
fun AnimationVector.c(): AnimationVector = VectorAccess.newVector(this)
fun AnimationVector.e(value: Float, index: Int) = VectorAccess.set(this, index, value)

var PinnableItem.c: Int
    get() = index
    set(value) { index = value }
var PinnableItem.d: Int
    get() = pinCount
    set(value) { pinCount = value }
var PinnableItem.e: PinnableItem?
    get() = parent
    set(value) { parent = value }
val PinnableItem.g: MutableState get() = parentState
fun PinnableItem.a(): PinnableItem = pin()
fun PinnableItem.b() = release()

/** The snapshot's read observer, as the function type the app's code holds. */
fun androidx.compose.runtime.snapshots.Snapshot.e(): Function1<Any?, Any?>? = SnapshotSupport.readObserver(this)
