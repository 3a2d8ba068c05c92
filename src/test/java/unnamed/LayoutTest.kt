/*
 * Covers placement, pinning, root window insets, inset application and measured-size accessors,
 * using layout nodes, views and an activity. The first test measures three children under an
 * OwnerView's root and places two of them from the root's measure block. It checks place order,
 * placed flags and coordinator position, then pins nested items in a pool. The others read root
 * insets from detached and attached views, and shrink insets and bounds by the space around a
 * centred child or a placed compose root. They also dispatch an animation start through nested
 * callbacks and read width and height from a packed size.
 */
package unnamed

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
        // Children are appended in turn, so a, b and c sit at indices 0, 1 and 2.
        val (a, b, c) = List(3) { LayoutNode().also { root.insertAt(it.let { root.children().size }, it) } }
        val nothing = MeasureResult {}
        // a asks for 150x50 under a max width of 120, so its width gets clamped.
        a.nodes.outerCoordinator.measured(Pack.constraints(0, 120, 0, 100), 150, 50, nothing)
        b.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 10, 10, nothing)
        c.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 10, 10, nothing)
        // The root's placement block places c before a and never places b.
        root.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 200, 200) {
            c.layout.measurePass.placeAt(IntOffsets.of(0, 100), 0f, null)
            a.layout.measurePass.placeAt(IntOffsets.of(10, 20), 1f, null)
        }

        root.layout.measurePass.placeAt(IntOffsets.of(0, 0), 0f, null)
        // Place order follows the order of the placement calls: c got 0, a got 1, and b, never
        // placed, reports Int.MAX_VALUE.
        assertEquals(listOf(1, Int.MAX_VALUE, 0), listOf(a, b, c).map { it.placeOrder() })
        assertEquals(listOf(true, false, true), listOf(a, b, c).map { it.layout.measurePass.isPlaced })
        assertTrue(root.zOrderInvalid)
        // 150 wide clamped to 120: the layer is shifted back by half the difference
        assertEquals(120, a.nodes.outerCoordinator.width)
        // x is 10 minus half of (150 - 120), which is -5; y stays 20.
        assertEquals(IntOffsets.of(-5, 20), a.nodes.outerCoordinator.placedPosition)
        // The root is placed at the origin, so the position in root equals the placed position.
        assertEquals(OffsetMath.of(-5f, 20f), a.nodes.outerCoordinator.positionInRoot(0L))
        assertEquals(1f, a.nodes.outerCoordinator.placedZIndex)

        val pool = ItemPool()
        val list = PinnableItem("list", pool)
        val row = PinnableItem("row", pool)
        // With list as row's parent, pinning row also pins list, and both enter the pool with row
        // first.
        row.parentState.value = list
        row.pin()
        // Pins are counted: row needs two releases before it leaves the pool, and list's count
        // drops to 0 with it.
        row.pin()
        assertEquals(listOf(row, list), pool.items)
        row.release()
        assertEquals(2, pool.items.size)
        row.release()
        assertTrue(pool.items.isEmpty())
        assertEquals(0, list.pinCount)
        // A release after the count has reached zero throws.
        try {
            row.release()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Release should only be called once", e.message)
        }
    }

    @Test
    fun rootInsetsNeedAnAttachedViewAndKeepTheRootData() {
        val detached = View(RuntimeEnvironment.getApplication())
        // A view that is not in a window has no root insets.
        assertNull(WindowInsetsHelper.getRootInsets(detached))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = View(activity)
        activity.setContentView(content)
        val insets = WindowInsetsHelper.getRootInsets(content)!!
        // The insets keep references to themselves, to the root view and to the root view's
        // bounds.
        assertSame(insets, insets.impl.rootInsets)
        assertSame(content.rootView, insets.impl.rootView)
        assertEquals(content.rootView.width, insets.impl.rootViewBounds.width())
    }

    @Test
    fun insetsShrinkByTheSpaceAroundTheContentAndAnimationStartsReachTheCallbacks() {
        val context = RuntimeEnvironment.getApplication()
        val layout = InsetAwareLayout(context)
        // An 80x60 child centred in the 100x100 layout leaves 10 px left and right and 20 px top
        // and bottom.
        layout.addView(View(context), android.widget.FrameLayout.LayoutParams(80, 60, android.view.Gravity.CENTER))
        val exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        layout.measure(exactly, exactly)
        layout.layout(0, 0, 100, 100)
        val bars = android.view.WindowInsets.Type.systemBars()
        val insets = InsetsCompat.toCompat(android.view.WindowInsets.Builder().setInsets(bars, android.graphics.Insets.of(30, 40, 30, 40)).build(), null)

        val applied = InsetsApplier(layout, 1).applyInsets(insets)
        // System bars of 30, 40, 30, 40 minus the gaps of 10, 20, 10, 20 leave 20 on every side.
        assertEquals(android.graphics.Insets.of(20, 20, 20, 20), applied.toWindowInsets().getInsets(bars))
        val bounds = MarkerColor(EdgeInsets.NONE, EdgeInsets.of(50, 50, 50, 50), 12)
        val shrunk = InsetsApplier(layout, 1).applyInsetsToBounds(bounds)
        // Bounds of 50 on each side lose the same gaps, giving 40, 30, 40, 30.
        assertEquals(listOf(EdgeInsets.NONE, EdgeInsets.of(40, 30, 40, 30)), listOf(shrunk.first, shrunk.second))
        layout.skipInsets = true
        // With skipInsets set, the layout returns the insets unchanged.
        assertSame(insets, InsetsApplier(layout, 1).applyInsets(insets))

        val host = ComposeHostView(context)
        assertSame(insets, InsetsApplier(host, 0).applyInsets(insets))
        // The host returns the insets unchanged and also stores them.
        assertSame(insets, host.insets)
        host.layoutRoot.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 100, 100, MeasureResult {})
        host.layoutRoot.layout.measurePass.placeAt(IntOffsets.of(10, 20), 0f, null)
        // With the compose root placed at (10, 20), left becomes 50 - 10 = 40 and top 50 - 20 =
        // 30, while right and bottom stay 50.
        assertEquals(EdgeInsets.of(40, 30, 50, 50), InsetsApplier(host, 0).applyInsetsToBounds(bounds).second)

        val started = ArrayList<String>()
        // Each callback records its name when its bounds hook runs.
        fun recording(name: String, mode: Int) = object : InsetsCallback(mode) {
            override fun applyInsets(insets: InsetsSnapshot) = insets
            override fun applyInsetsToBounds(bounds: MarkerColor): MarkerColor = bounds.also { started += name }
        }
        val outer = android.widget.FrameLayout(context)
        val inner = android.widget.FrameLayout(context).also(outer::addView)
        val hidden = View(context).also(inner::addView)
        InsetsDispatcher.setCallback(outer, recording("outer", InsetsCallback.DISPATCH_MODE_CONTINUE_ON_SUBTREE))
        InsetsDispatcher.setCallback(inner, recording("inner", InsetsCallback.DISPATCH_MODE_STOP))
        InsetsDispatcher.setCallback(hidden, recording("hidden", InsetsCallback.DISPATCH_MODE_STOP))
        val animator = android.animation.ValueAnimator.ofFloat(0f, 1f)
        TransitionStarter(outer, InsetsAnimation(bars, 200L), bounds, animator).run()
        // outer continues into its subtree, so inner is reached; inner stops there, so hidden
        // below it is never called.
        assertEquals(listOf("outer", "inner"), started)
        assertTrue(animator.isStarted)
    }

    @Test
    fun measuredWidthAndHeightReadTheHalvesThatGiveWidthAndHeight() {
        val bounds = object : Placeable() {
            override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<Any?, Any?>?) {}
        }
        bounds.setMeasuredSize(IntOffsets.of(30, 40))
        // The packed size 30, 40 reads back the same as measured width and height and as plain
        // width and height.
        assertEquals(listOf(30, 40, 30, 40), listOf(bounds.measuredWidth, bounds.measuredHeight, bounds.width, bounds.height))
    }
}
