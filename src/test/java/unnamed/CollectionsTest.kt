/*
 * Walks androidx scatter sets and a persistent-map builder through the collection helpers. Two
 * tests run suspend producers inside Kotlin's iterator builder: each yielded element is checked
 * against the slot the producer last recorded in its writer, so both the element and its slot are
 * verified. The map test drives entry and key views backed by one TrieMapBuilder and checks that
 * removals through either view show up in the other and in the map itself. listHelpers covers
 * CollectionsKt.addAll and removeFirst, including the empty-list error message.
 */
package unnamed

import androidx.collection.MutableOrderedScatterSet
import androidx.collection.MutableScatterSet
import kotlinx.collections.immutable.persistentHashMapOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CollectionsTest {
    @Test
    fun scatterSetScanYieldsEveryElementWithItsSlot() {
        // The set holds e1 to e20, and one element is removed so that the scan must skip a slot
        // that was once used.
        val set = MutableScatterSet<String>().apply { (1..20).forEach { add("e$it") } }
        set.remove("e7")
        val writer = CoroutineWriter()
        val table = ByteTable(set)
        val seen = mutableListOf<String>()
        // The iterator builder runs yieldElements lazily, so writer.position still holds the slot
        // of the element just yielded when the loop body reads it.
        for (element in iterator { with(SegmentScanner(table, writer)) { yieldElements() } }) {
            assertEquals(element, table.table.elements[writer.position])
            seen += element as String
        }
        // Scatter-set order follows hashing, so the result is sorted by the numeric suffix before
        // it is compared.
        assertEquals((1..20).map { "e$it" } - "e7", seen.sortedBy { it.drop(1).toInt() })
        // A set made with capacity 0 yields nothing, and hasNext is false at once.
        assertFalse(iterator { with(SegmentScanner(ByteTable(MutableScatterSet<String>(0)), writer)) { yieldElements() } }.hasNext())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun orderedSetWalkFollowsInsertionOrder() {
        // Unlike the plain scatter set, the walk must keep insertion order: c, a, d, b with d
        // removed gives c, a, b.
        val set = MutableOrderedScatterSet<String>().apply { addAll(listOf("c", "a", "d", "b")); remove("d") }
        val writer = CoroutineWriter()
        val holder = TableHolder(set)
        // TableSlotIterator is treated as the suspend block of a SequenceScope and run through
        // iterator(); writer.index holds the slot of each value it yields.
        val walk = iterator(TableSlotIterator(holder, writer, null) as suspend SequenceScope<Any?>.() -> Unit)
        val seen = mutableListOf<Any?>()
        for (element in walk) {
            assertEquals(element, holder.state.values[writer.index])
            seen += element
        }
        assertEquals(listOf("c", "a", "b"), seen)
        val empty = TableSlotIterator(TableHolder(MutableOrderedScatterSet<String>()), writer, null)
        assertFalse(iterator(empty as suspend SequenceScope<Any?>.() -> Unit).hasNext())
    }

    @Test
    fun mapViewsReadAndRemoveThroughTheBuilder() {
        // A null value for "b" checks that entry lookups tell a null value apart from a missing
        // key.
        val map = TrieMapBuilder(persistentHashMapOf("a" to 1, "b" to null, "c" to 3))
        // The second argument picks the view: 0 behaves as the entry set and 1 as the key set, as
        // the assertions below show.
        val entries = MapBuilderView(map, 0)
        val keys = MapBuilderView(map, 1)
        assertTrue(entries.contains(java.util.AbstractMap.SimpleEntry("b", null)))
        assertFalse(entries.contains(java.util.AbstractMap.SimpleEntry("d", null)))
        // An entry is removed only when both its key and its value match, so ("a", 2) leaves "a"
        // in place.
        assertFalse(entries.remove(java.util.AbstractMap.SimpleEntry("a", 2)))
        assertTrue(entries.remove(java.util.AbstractMap.SimpleEntry("a", 1)))
        assertEquals(setOf("b", "c"), keys.toSet())
        val it = keys.iterator()
        // Removing through the key iterator removes "c" from the backing map, which the size and
        // the entry view then show.
        while (it.hasNext()) if (it.next() == "c") it.remove()
        assertEquals(1, keys.size)
        assertEquals(listOf("b"), entries.map { (it as Map.Entry<*, *>).key })
        assertTrue(keys.remove("b"))
        // A second removal of the same key reports false, because the key is already gone.
        assertFalse(keys.remove("b"))
        assertNull(map.get("b"))
        try {
            // The key view can remove but not add, so add throws UnsupportedOperationException.
            keys.add("z")
            fail()
        } catch (expected: UnsupportedOperationException) {
        }
    }

    @Test
    fun listHelpers() {
        val target = ArrayList<Any?>()
        // addAll accepts any Iterable as well as a List and appends in iteration order.
        CollectionsKt.addAll(sequenceOf(1, 2).asIterable(), target)
        CollectionsKt.addAll(listOf(3), target)
        assertEquals(listOf(1, 2, 3), target)
        assertEquals(1, CollectionsKt.removeFirst(target))
        try {
            CollectionsKt.removeFirst(ArrayList<Any>())
            fail()
        } catch (e: NoSuchElementException) {
            assertEquals("List is empty.", e.message)
        }
    }
}
