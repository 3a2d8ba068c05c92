/*
 * Exercises the ChatHelpers functions on hand-built layout trees, views and a live composition
 * under Robolectric. The first test puts focus targets on layout nodes under an OwnerView's root.
 * It checks the active-child lookup, placement, bounds in root coordinates and the active target,
 * then checks constraint packing, rounding and vector copying on plain values. The second composes
 * AbstractComposeViews offscreen in a FrameLayout. The third runs a CompositionHost inside an
 * activity, where a pinnable item and some hosted text compose.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.compositionLocalOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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

/** ChatHelpers' focus, offscreen, pinning and hosting helpers (L8). */
@RunWith(RobolectricTestRunner::class)
class FocusAndHostingTest {
    @Test
    fun focusFindsTheActiveTargetAndItsBoundsAndConstraintsKeepTheirPrecision() {
        val owner = OwnerView(RuntimeEnvironment.getApplication())
        val rootFocus = FocusTargetNode()
        owner.layoutRoot.nodes.setNodes(rootFocus)
        // The root is measured 300x300, so the children that node() places below fall inside it.
        owner.layoutRoot.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, 300, 300, nothing)
        val idle = FocusTargetNode()
        val focused = FocusTargetNode().apply { focusState = FocusTargetNode.FocusState.Active }
        // node() measures, places and appends each child: idle covers (0,0) to (50,50), and the
        // focused target sits at (40,60) and is 30x20.
        node(owner.layoutRoot, 0, 0, 50, 50, idle)
        val second = node(owner.layoutRoot, 40, 60, 30, 20, focused)
        // findActiveChild searches below the given target: from the root it reaches the Active
        // child, while idle has nothing beneath it and gives null.
        assertSame(focused, ChatHelpers.findActiveChild(rootFocus))
        assertNull(ChatHelpers.findActiveChild(idle))
        // node() placed the outer coordinator, yet this stays false until the layout's measure
        // pass is marked placed on the next line.
        assertFalse(ChatHelpers.hasPlacedCoordinator(focused))
        second.layout.measurePass.isPlaced = true
        assertTrue(ChatHelpers.hasPlacedCoordinator(focused))
        // Left and top come from the placement (40, 60); adding the 30x20 size gives right 70 and
        // bottom 80.
        assertEquals(androidx.compose.ui.geometry.Rect(40f, 60f, 70f, 80f), ChatHelpers.focusBounds(focused))
        // Being Active is not enough here: the target is reported only after it is set on the
        // focus owner.
        assertNull(ChatHelpers.activeFocusTarget(rootFocus))
        owner.focusOwner.l = focused
        assertSame(focused, ChatHelpers.activeFocusTarget(rootFocus))
        // Detaching the target makes the lookup give null again.
        focused.isAttached = false
        assertNull(ChatHelpers.activeFocusTarget(rootFocus))

        // The height keeps its full 10000 max, while the width's max of 100000 is cut to 65534.
        val tall = ChatHelpers.fitPrioritizingHeight(0, 100000, 0, 10000)
        assertEquals(listOf(0, 65534, 0, 10000), limits(tall))
        // Prioritizing width keeps the unbounded max width and cuts the 50000 max height to 32766.
        val unbounded = ChatHelpers.fitPrioritizingWidth(40000, Int.MAX_VALUE, 0, 50000)
        assertEquals(listOf(40000, Int.MAX_VALUE, 0, 32766), limits(unbounded))
        // With a width max of only 10, the height keeps far more: 300000 is cut to 262142.
        assertEquals(listOf(0, 10, 0, 262142), limits(ChatHelpers.fitPrioritizingHeight(0, 10, 0, 300000)))
        // Rounding goes toward positive infinity (2.1 to 3, -2.5 to -2), and NaN gives 0.
        assertEquals(listOf(3, -2, 0), listOf(2.1f, -2.5f, Float.NaN).map { ChatHelpers.ceilToInt(it) })
        assertEquals(0x3F80000000000001L, ChatHelpers.packBoolsAndFloat(1f, true, false))
        val vector = androidx.compose.animation.core.AnimationVector2D(1f, 2f)
        // assertEquals compares the copy by its values only.
        assertEquals(vector, ChatHelpers.copyOf(vector))
    }

    @Test
    fun aComposeViewGetsItsParentContextOffscreenAndLeavesDetached() {
        val context = RuntimeEnvironment.getApplication()
        val map = android.widget.FrameLayout(context)
        val view = AbstractComposeView(context)
        val parent = androidx.compose.runtime.Recomposer(kotlin.coroutines.EmptyCoroutineContext)
        // Both views are composed offscreen into the same container.
        ChatHelpers.composeOffscreen(map, view, parent)
        ChatHelpers.composeOffscreen(map, AbstractComposeView(context), parent)
        // The first view keeps the Recomposer as its parent context but ends with no parent view.
        assertSame(parent, view.parentCompositionContext)
        assertNull(view.parent)
        // After two calls, the container holds a single child ViewGroup, and that ViewGroup has no
        // children.
        assertEquals(1, map.childCount)
        assertEquals(0, (map.getChildAt(0) as android.view.ViewGroup).childCount)
    }

    @Test
    fun aPinnableItemIsProvidedToItsContentAndReleasedWhenItLeavesAndHostedContentComposes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = CompositionHost(activity)
        // The host's root view becomes the activity's content, so the composition runs attached to
        // a window.
        activity.setContentView(host.root.view)
        val pool = ItemPool()
        // Set by the content lambda to whatever it reads from LocalPinnableContainer while
        // composing.
        var provided: Any? = null
        // Gates the PinnableItem; setting it to false later removes the item from the composition.
        val shown = ComposeHelper.mutableStateOf(true)
        val hosted = HostedContentNode()
        host.setContent { composer, _ ->
            if (shown.value == true) {
                val content = ComposableBlock(7, true, { c: Composer, _: Int -> provided = c.consume(PinnableContainerKt.LocalPinnableContainer) })
                ChatHelpers.PinnableItem("row", 0, pool, content, composer as Composer, 0)
            }
            ChatHelpers.ContentHost(hosted, EmptyModifier.INSTANCE, { c, _ ->
                TextView.Text("hosted", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 131066)
            }, composer as Composer, 0)
        }
        val ui = com.belrotro.homecrafter.Ui(activity.window.decorView)
        ui.idle()
        // Once the UI is idle, the content has composed inside PinnableItem and received the
        // PinnableItem keyed "row".
        val item = provided as PinnableItem
        assertEquals("row", item.key)
        // Pinning puts the item into the pool.
        item.pin()
        assertEquals(listOf(item), pool.items)
        shown.value = false
        ui.idle()
        // Leaving the composition removes the item from the pool and disposes it, even though it
        // was still pinned.
        assertTrue(pool.items.isEmpty())
        assertTrue(item.disposed)
        // Only the hosted text stays on screen.
        assertEquals(listOf("hosted"), ui.texts())
        assertEquals(emptyList<Throwable>(), host.errors)
        host.dispose()
    }
}
