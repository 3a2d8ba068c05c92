// Stand-in: Compose foundation's isPointerUp: the pointer with this id is no longer down in the event.
package unnamed

object ItemPolicy {
    @JvmStatic fun isDone(event: ItemSnapshot, key: Any): Boolean = event.items.firstOrNull { it.key == key }?.active != true
}
