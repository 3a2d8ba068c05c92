// Stand-in: Compose foundation's bring-into-view responder node (a scrollable container): asked to show a child's
// rect, it scrolls by the distance that puts the rect inside its own bounds (scrollBy does the scrolling).
package unnamed

class SuspendingPointerNode(private val scrollBy: suspend (Float, Float) -> Unit) : ModifierNode(KIND_BRING_INTO_VIEW) {
    suspend fun bringChildIntoView(child: LayoutCoordinates, rect: RectProviderLambda) {
        val local = rect.invoke() as FloatRect? ?: return
        val viewport = coordinator ?: return
        val childOrigin = child.positionInRoot(0L)
        val origin = viewport.positionInRoot(0L)
        val left = OffsetMath.x(childOrigin) - OffsetMath.x(origin) + local.left
        val top = OffsetMath.y(childOrigin) - OffsetMath.y(origin) + local.top
        val dx = distance(left, left + (local.right - local.left), IntOffsets.x(viewport.size).toFloat())
        val dy = distance(top, top + (local.bottom - local.top), IntOffsets.y(viewport.size).toFloat())
        if (dx != 0f || dy != 0f) scrollBy(dx, dy)
    }

    // How far to scroll so that [start, end) lies within [0, size): the leading edge wins when it does not fit.
    private fun distance(start: Float, end: Float, size: Float): Float = when {
        start >= 0f && end <= size -> 0f
        start < 0f || end - start > size -> start
        else -> end - size
    }
}
