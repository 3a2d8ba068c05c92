/*
 * Exercises the static helpers and instance helpers of ChatHelpers directly, each test feeding
 * hand-built inputs and checking the exact output. It covers flat key/value arrays and bit
 * segments, reference-comparing swaps on a FutureBase, the closed-segment marker shared with
 * ComposeHelpers, scale arithmetic, debug names, key events, resource names, Bundle reads,
 * class-file paths and the lookup of a lifecycle owner through view tags. Robolectric provides the
 * KeyEvent, Bundle, resource and View classes.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.belrotro.homecrafter.R
import okio.Path.Companion.toPath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatHelpersJobsTest {
    // L5: the trie arrays and the synchronized future helper.
    @Test
    fun entryArraysGrowAndShrinkByPairsOrSlots() {
        // Keys and values alternate, so entry n sits at slots 2n and 2n+1.
        val entries = arrayOf<Any?>("k0", 0, "k1", 1, "k2", 2)
        // removeEntryAt takes out the pair starting at slot 2 ("k1", 1), while removeAt takes out
        // only the single slot 5, the value 2.
        assertArrayEquals(arrayOf<Any?>("k0", 0, "k2", 2), ChatHelpers.removeEntryAt(2, entries))
        assertArrayEquals(arrayOf<Any?>("k0", 0, "k1", 1, "k2"), ChatHelpers.removeAt(5, entries))
        // Inserting at slot 2 shifts the later pairs right by two; inserting at slot 6, the array
        // length, appends the pair.
        assertArrayEquals(arrayOf<Any?>("k0", 0, "new", 9, "k1", 1, "k2", 2), ChatHelpers.insertEntryAt(entries, 2, "new", 9))
        assertArrayEquals(arrayOf<Any?>("k0", 0, "k1", 1, "k2", 2, "end", 3), ChatHelpers.insertEntryAt(entries, 6, "end", 3))
        // indexSegment reads 5 bits at the given shift: 1000 is 0b1111101000, so shift 0 gives
        // 1000 & 31 = 8, shift 5 gives 31 & 31 = 31, and shift 10 gives 0.
        assertEquals(listOf(8, 31, 0), listOf(ChatHelpers.indexSegment(1000, 0), ChatHelpers.indexSegment(1000, 5), ChatHelpers.indexSegment(1000, 10)))
    }

    @Test
    fun synchronizedCasWritesOnlyOverTheExpectedReference() {
        val helper = object : ChatHelpers() {}
        val future = object : FutureBase() {}
        // A String built from a char array is a distinct object from the "v" literal, although the
        // two are equal.
        val expected = String(charArrayOf('v'))
        future.value = expected
        // The swap fails with an equal but different object, which shows that casValue compares by
        // reference.
        assertFalse(helper.casValue(future, "v", "w"))
        assertTrue(helper.casValue(future, expected, "w"))
        val waiter = Waiter(null)
        assertTrue(helper.casWaiters(future, null, waiter))
        // The waiters field is no longer null after the first swap, so a second swap that expects
        // null fails.
        assertFalse(helper.casWaiters(future, null, Waiter(null)))
        val listener = Listener({}, Runnable::run)
        assertTrue(helper.casTail(future, null, listener))
        assertSame(listener, future.listeners)
        // The writes go to the waiter object that casWaiters stored, so future.waiters shows them.
        helper.setNextNode(waiter, Waiter.TOMBSTONE)
        helper.setWaiterThread(waiter, Thread.currentThread())
        assertSame(Waiter.TOMBSTONE, future.waiters.next)
        assertSame(Thread.currentThread(), future.waiters.thread)
    }

    @Test
    fun closedSegmentMarkerIsToldApart() {
        // The same sentinel object from ComposeHelpers is recognised here, and unwrapSegment
        // refuses it with an IllegalStateException instead of returning it.
        assertTrue(ChatHelpers.isClosed(ComposeHelpers.closedSentinel))
        try {
            ChatHelpers.unwrapSegment(ComposeHelpers.closedSentinel)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Does not contain segment", e.message)
        }
        // A bare one-slot segment is enough to check that any real segment passes through
        // unwrapSegment as the same object.
        val segment = object : Segment(3, null) {
            override fun getNumberOfSlots() = 1
        }
        assertFalse(ChatHelpers.isClosed(segment))
        assertSame(segment, ChatHelpers.unwrapSegment(segment))
    }

    // L9: platform odds and ends.
    @Test
    fun scaleCoversOrFits() {
        // FILL takes the larger ratio, max(200/100, 200/50) = 4, so the image covers the target;
        // FIT takes the smaller one, 2, so it fits inside.
        assertEquals(4.0, ChatHelpers.computeScale(100, 50, 200, 200, ScaleMode.FILL), 0.0)
        assertEquals(2.0, ChatHelpers.computeScale(100, 50, 200, 200, ScaleMode.FIT), 0.0)
        // A zero source width gives 200/0 in floating point, which is infinity, not an exception.
        assertTrue(ChatHelpers.computeScale(0, 50, 200, 200, ScaleMode.FILL).isInfinite())
    }

    @Test
    fun debugNamesKeysAndResources() {
        val plain = StringBuilder()
        // The expected form is the simple class name, "@", and the identity hash in hex,
        // zero-padded to 7 digits.
        assertEquals("StringBuilder@" + String.format("%07x", System.identityHashCode(plain)), ChatHelpers.toDebugString(plain))
        val anonymous = object : Any() {}
        // An anonymous class has an empty simple name, so only the prefix (the full class name and
        // "@") is checked.
        assertTrue(ChatHelpers.toDebugString(anonymous).startsWith(anonymous.javaClass.name + "@"))
        assertEquals(2, ChatHelpers.keyEventType(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        assertEquals(1, ChatHelpers.keyEventType(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)))
        assertEquals(0, ChatHelpers.keyEventType(KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A)))
        // The key code, 66 for Enter, sits in the upper 32 bits of the key, and the lower bits
        // stay 0 here.
        assertEquals(66L shl 32, ChatHelpers.keyOf(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
        val owner = ResourceNameOwner(RuntimeEnvironment.getApplication())
        assertEquals("android:id/text1", ChatHelpers.resourceNameOf(owner, android.R.id.text1))
        // An id the resources do not know comes back as its decimal value: 0x1234 is 4660.
        assertEquals("4660", ChatHelpers.resourceNameOf(owner, 0x1234))
        assertEquals("${0x7f7f7f7f}", ChatHelpers.resourceNameOf(owner, 0x7f7f7f7f))
    }

    @Test
    fun parcelablesOfTheWrongTypeReadAsNull() {
        val bundle = Bundle()
        // getParcelableCompat returns the stored object when it has the expected type; a Bundle
        // stored under another key, or a missing key, gives null.
        val state = SavedParcelable()
        bundle.putParcelable("state", state)
        bundle.putParcelable("other", Bundle())
        assertSame(state, ChatHelpers.getParcelableCompat("state", bundle))
        assertNull(ChatHelpers.getParcelableCompat("other", bundle))
        assertNull(ChatHelpers.getParcelableCompat("missing", bundle))
    }

    @Test
    fun onlyClassFilesAreLeftOut() {
        assertFalse(ChatHelpers.isNotClassFile("a/b/C.class".toPath()))
        assertFalse(ChatHelpers.isNotClassFile("a\\b\\D.CLASS".toPath()))
        assertTrue(ChatHelpers.isNotClassFile("a/b/c.txt".toPath()))
        // Only the last path segment counts, so a directory named a.class does not make the path a
        // class file; the extension check ignores case and accepts backslash separators.
        assertTrue(ChatHelpers.isNotClassFile("a.class/b".toPath()))
    }

    @Test
    fun lifecycleOwnerIsTheNearestTaggedAncestor() {
        val context = RuntimeEnvironment.getApplication()
        val outer = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = View(context)
        outer.addView(inner)
        inner.addView(leaf)
        // With no tag on any ancestor the walk reaches the root and gives null.
        assertNull(ChatHelpers.findLifecycleOwner(leaf))
        val far = LifecycleHost { throw UnsupportedOperationException() }
        outer.setTag(R.id.view_tree_lifecycle_owner, far)
        // A tag that is not a LifecycleHost is skipped, and the walk goes on to the outer view.
        inner.setTag(R.id.view_tree_lifecycle_owner, "not an owner")
        assertSame(far, ChatHelpers.findLifecycleOwner(leaf))
        val near = LifecycleHost { throw UnsupportedOperationException() }
        inner.setTag(R.id.view_tree_lifecycle_owner, near)
        // Once inner holds an owner, the nearer one wins over the one on outer.
        assertSame(near, ChatHelpers.findLifecycleOwner(leaf))
    }
}
