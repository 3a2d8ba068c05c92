// Stand-in: Compose ui's PointerInputChange: one pointer's id (key), whether it is down now (active) and was
// down before, its position (packed Offset), a time stamp in ms, and whether a handler consumed it.
package unnamed

class ItemFlag(
    @JvmField val key: Any,
    @JvmField val active: Boolean,
    @JvmField val previousActive: Boolean,
    @JvmField val position: Long,
    @JvmField val stamp: Long,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}
