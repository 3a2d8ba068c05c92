package unnamed

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutTest {
    @Test
    fun aParentPlacesSomeChildrenAndThePinnedItemsFollowTheirPins() {
        val owner = OwnerView(RuntimeEnvironment.getApplication())
        val root = owner.layoutRoot
        val (a, b, c) = List(3) { LayoutNode().also { root.insertAt(it.let { root.children().size }, it) } }
        val nothing = MeasureResult {}
        a.nodes.outerCoordinator.measured(Pack.constraints(0, 120, 0, 100), 150, 50, nothing)
        b.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 10, 10, nothing)
        c.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 10, 10, nothing)
        root.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 200, 200) {
            c.layout.measurePass.placeAt(IntOffsets.of(0, 100), 0f, null)
            a.layout.measurePass.placeAt(IntOffsets.of(10, 20), 1f, null)
        }

        root.layout.measurePass.placeAt(IntOffsets.of(0, 0), 0f, null)
        assertEquals(listOf(1, Int.MAX_VALUE, 0), listOf(a, b, c).map { it.placeOrder() })
        assertEquals(listOf(true, false, true), listOf(a, b, c).map { it.layout.measurePass.isPlaced })
        assertTrue(root.zOrderInvalid)
        // 150 wide clamped to 120: the layer is shifted back by half the difference
        assertEquals(120, a.nodes.outerCoordinator.width)
        assertEquals(IntOffsets.of(-5, 20), a.nodes.outerCoordinator.placedPosition)
        assertEquals(OffsetMath.of(-5f, 20f), a.nodes.outerCoordinator.positionInRoot(0L))
        assertEquals(1f, a.nodes.outerCoordinator.placedZIndex)

        val pool = ItemPool()
        val list = PinnableItem("list", pool)
        val row = PinnableItem("row", pool)
        row.nextPinned.value = list
        row.pin()
        row.pin()
        assertEquals(listOf(row, list), pool.e)
        row.release()
        assertEquals(2, pool.e.size)
        row.release()
        assertTrue(pool.e.isEmpty())
        assertEquals(0, list.pinCount)
    }

    @Test
    fun rootInsetsNeedAnAttachedViewAndKeepTheRootData() {
        val detached = View(RuntimeEnvironment.getApplication())
        assertNull(WindowInsetsHelper.getRootInsets(detached))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = View(activity)
        activity.setContentView(content)
        val insets = WindowInsetsHelper.getRootInsets(content)!!
        assertSame(insets, insets.impl.rootInsets)
        assertSame(content.rootView, insets.impl.rootView)
        assertEquals(content.rootView.width, insets.impl.rootViewBounds.width())
    }
}
