// Stand-in: Compose ui's PointerEvent: the pointers' changes (items) and the event's classification
// (MotionEvent.CLASSIFICATION_*: 2 is a deep press).
package unnamed

class ItemSnapshot(@JvmField val items: List<ItemFlag>, @JvmField val classification: Int = 0)

/** True when any change of the event has been consumed. */
fun isEventConsumed(event: ItemSnapshot): Boolean = event.items.any { it.isConsumed() }
