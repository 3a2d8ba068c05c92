// Stand-in: Compose ui's pointer change tests: changedToUpIgnoreConsumed (isFinished) and isOutOfBounds
// (outside the packed IntSize grown by the packed Size of touch padding).
package unnamed

object ItemRules {
    @JvmStatic fun isFinished(change: ItemFlag): Boolean = change.previousActive && !change.active

    @JvmStatic fun isOutside(change: ItemFlag, size: Long, touchPadding: Long): Boolean {
        val x = OffsetMath.x(change.position)
        val y = OffsetMath.y(change.position)
        val padX = OffsetMath.x(touchPadding)
        val padY = OffsetMath.y(touchPadding)
        return x < -padX || x > IntOffsets.x(size) + padX || y < -padY || y > IntOffsets.y(size) + padY
    }
}
