/*
 * Checks layout, focus, semantics and coroutine helpers in ComposeHelpers, mostly on small node
 * trees built by node(parent, x, y, width, height, ...). The helpers covered are constraint
 * swapping, 4×4 matrix inversion, focus key mapping, collection of scrollable nodes, bringing a
 * child into view, and reading composition locals. Also covered are finding the lookahead root,
 * view bounds, running a block inside a coroutine context, and keyed lazy items. Each test builds
 * its own objects, and the activities come from Robolectric.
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
import kotlinx.coroutines.launch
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

/** The rules of the layout, focus and semantics helpers (L8). */
@RunWith(RobolectricTestRunner::class)
class UiInternalsTest {
    @Test
    fun constraintsSwapAndDropTheirMinimaAndAMatrixInvertsOrRefuses() {
        // Vertical orientation swaps the width and height limits, while horizontal returns equal
        // constraints. Flag 0 zeroes both minima and flag 4 zeroes only the first.
        val c = Pack.constraints(10, 100, 20, 50)
        assertEquals(listOf(20, 50, 10, 100), limits(ComposeHelpers.toAxisConstraints(c, Orientation.Vertical)))
        assertEquals(c, ComposeHelpers.toAxisConstraints(c, Orientation.Horizontal))
        assertEquals(listOf(0, 100, 0, 50), limits(ComposeHelpers.zeroMinConstraints(0, c)))
        assertEquals(listOf(0, 100, 20, 50), limits(ComposeHelpers.zeroMinConstraints(4, c)))

        // a rotation by 90 degrees, a scale by 2 and a move by (3, 4), as Compose keeps a matrix
        val m = floatArrayOf(0f, 2f, 0f, 0f, -2f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 3f, 4f, 0f, 1f)
        val inverse = FloatArray(16)
        assertTrue(ComposeHelpers.invertMatrix(m, inverse))
        // Multiplies the two row-major matrices. The identity has ones only at indices 0, 5, 10
        // and 15, the indices with remainder 0 modulo 5.
        val product = FloatArray(16) { i -> (0 until 4).sumOf { k -> (m[i / 4 * 4 + k] * inverse[k * 4 + i % 4]).toDouble() }.toFloat() }
        assertArrayEquals(FloatArray(16) { if (it % 5 == 0) 1f else 0f }, product, 1e-6f)
        val untouched = FloatArray(16) { 7f }
        // A matrix with only its first row set is singular, so inversion fails and the output
        // array keeps its sevens. A nine-element array is refused as well.
        assertFalse(ComposeHelpers.invertMatrix(FloatArray(16) { if (it < 4) 1f else 0f }, untouched))
        assertTrue(untouched.all { it == 7f })
        assertFalse(ComposeHelpers.invertMatrix(FloatArray(9), inverse))
    }

    @Test
    fun focusDirectionsMapBothWaysAndMoveFocusInAGroup() {
        // Keys 1 to 6 survive the round trip. Key 7 has no direction, and key 0 has no direction
        // to map back.
        for (key in 1..6) assertEquals(EntityActionMode(key), ComposeHelpers.toFocusKey(ComposeHelpers.toFocusDirection(key)!!))
        assertNull(ComposeHelpers.toFocusDirection(7))
        assertNull(ComposeHelpers.toFocusKey(0))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val buttons = List(3) { Button(activity).apply { text = "b$it"; isFocusableInTouchMode = true }.also(group::addView) }
        activity.setContentView(group)
        // Idling the main looper lays the views out, so the downward focus search has positions to
        // compare.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        buttons[0].requestFocus()
        assertTrue(ComposeHelpers.requestFocusWithDirection(group, View.FOCUS_DOWN, null))
        assertTrue(buttons[1].isFocused)
        assertTrue(ComposeHelpers.requestFocusWithDirection(buttons[2], null, null))
        assertTrue(buttons[2].isFocused)
    }

    @Test
    fun scrollableNodesAreCollectedWithTheirDepthAndHiddenOrEmptyOnesSkipped() {
        val root = node(null, 0, 0, 200, 200)
        // A node is scrollable only when max is given. The hidden flag marks it invisible to the
        // user.
        fun semantics(x: Int, y: Int, w: Int, h: Int, max: Float?, hidden: Boolean = false) = SemanticsNode(
            PropertyMap().also { props ->
                if (max != null) props.set(SemanticsActions.scrollBy, { _: Any?, _: Any? -> true }).set(SemanticsProperties.scrollRange, RangeInfo { max })
                if (hidden) props.set(SemanticsProperties.invisibleToUser, Unit)
            },
            node(root, x, y, w, h).nodes.outerCoordinator,
        )
        val list = semantics(0, 0, 100, 100, 10f)
        val nested = semantics(10, 10, 50, 50, 5f)
        val unscrolled = semantics(100, 0, 100, 100, 0f)
        val inner = semantics(100, 50, 40, 40, 3f)
        val tree = SemanticsNode(PropertyMap(), root.nodes.outerCoordinator)
            .addChild(list.addChild(nested))
            .addChild(semantics(0, 100, 50, 50, 10f, hidden = true))
            .addChild(unscrolled.addChild(inner))
            .addChild(semantics(150, 150, 0, 10, 10f))
        val found = NodeList(arrayOfNulls(4))
        ComposeHelpers.collectVisibleNodes(tree, 0, found)
        val entries = List(found.size) { found.items[it] as NodeEntry }
        // The hidden node and the zero-width node are skipped. The node with scroll range 0 is
        // left out while its child is kept. Depth counts only collected ancestors, so inner stays
        // at 1 and nested under list is 2.
        assertEquals(listOf(inner to 1, list to 1, nested to 2), entries.map { it.node to it.depth })
        // The viewport is the node's offset plus its size: 100 + 40 = 140 and 50 + 40 = 90.
        assertEquals(IntRect(100, 50, 140, 90), entries[0].viewportBoundsInRoot)

        try {
            // Both nodes here lack a coordinator, and the collection throws on the child.
            ComposeHelpers.collectVisibleNodes(SemanticsNode(PropertyMap(), null).addChild(SemanticsNode(PropertyMap(), null)), 0, found)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Expected semantics node to have a coordinator.", e.message)
        }
    }

    @Test
    fun aChildIsBroughtIntoViewByTheNearestScrollingAncestorAndLocalsAreReadWhileAttached() = runBlocking {
        val scrolls = ArrayList<Pair<Float, Float>>()
        // Records every scroll delta the ancestor is asked for.
        val viewport = node(null, 0, 0, 100, 100, SuspendingPointerNode { dx, dy -> scrolls += dx to dy })
        val requester = object : ModifierNode(0), CompositionLocalConsumerNode {}
        node(viewport, 0, 150, 20, 20, requester)
        suspendCoroutineUninterceptedOrReturn<Any?> { ComposeHelpers.visitAncestorNodes(requester, null, it) }
        // The child's bottom is at 150 + 20 = 170 inside a viewport 100 high, so it scrolls by 170
        // − 100 = 70.
        assertEquals(listOf(0f to 70f), scrolls)
        requester.isAttached = false
        // A detached node returns Unit at once and causes no scroll.
        assertSame(Unit, suspendCoroutineUninterceptedOrReturn<Any?> { ComposeHelpers.visitAncestorNodes(requester, null, it) })
        assertEquals(1, scrolls.size)

        val local = compositionLocalOf { "fallback" }
        try {
            ComposeHelpers.readCompositionLocal(requester, local)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Cannot read CompositionLocal because the Modifier node is not currently attached.", e.message)
        }
        requester.isAttached = true
        UiHelpers.requireLayoutNode(requester).compositionLocalMap = Owner(CompositionLocalMap.Empty)
        // Once the node is attached with an empty local map, the local's default is returned.
        assertEquals("fallback", ComposeHelpers.readCompositionLocal(requester, local))
    }

    @Test
    fun theRootLookaheadDelegateAndViewBoundsAreFound() {
        val root = node(null, 0, 0, 100, 100)
        val middle = node(root, 0, 0, 50, 50)
        val leaf = node(middle, 0, 0, 10, 10)
        root.nodes.outerCoordinator.lookaheadLayer = LookaheadLayer(root.nodes.outerCoordinator, PlacingScope())
        middle.lookaheadRoot = root
        // Only middle names a lookahead root, yet the search from leaf reaches the lookahead layer
        // on root's outer coordinator.
        assertSame(root.nodes.outerCoordinator.lookaheadLayer, ComposeHelpers.findRootNode(FocusNode(leaf.nodes.outerCoordinator)))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val owner = OwnerView(activity)
        val label = Button(activity)
        column.addView(owner, LinearLayout.LayoutParams(100, 40))
        column.addView(label, LinearLayout.LayoutParams(80, 30))
        activity.setContentView(column)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // The label sits below the 40-high owner, so its bounds run from 40 to 40 + 30 = 70.
        assertEquals(FloatRect(0f, 40f, 80f, 70f), ComposeHelpers.boundsRelativeTo(label, owner))
    }

    @Test
    fun aBlockRunsInsideTheContextAndLeavesItOnEveryExit() {
        val marker = ThreadLocal<String?>()
        val context = marker.asContextElement("inside")
        var seen: String? = null
        val block = { value: Any?, _: Any? -> seen = marker.get() + value; "done" }
        // Inside the call, the context element sets the thread local. After the call it is null
        // again, and after a throw too.
        assertEquals("done", ComposeHelpers.invokeWithContext(context, ":v", null, block, CoroutineFrame(kotlin.coroutines.Continuation(context) {})))
        assertEquals("inside:v", seen)
        assertNull(marker.get())
        try {
            ComposeHelpers.invokeWithContext(context, null, null, { _: Any?, _: Any? -> throw IllegalStateException("x") }, CoroutineFrame(kotlin.coroutines.Continuation(context) {}))
            fail()
        } catch (e: IllegalStateException) {
            assertNull(marker.get())
        }
    }

    @Test
    fun lazyItemsComposeUnderTheirKeys() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = CompositionHost(activity)
        activity.setContentView(host.root.view)
        var created = 0
        val keys = ComposeHelper.mutableStateOf(listOf("a", "b"))
        // Remembers a number per item slot, where EmptyValue.INSTANCE means nothing is remembered
        // yet. "a" receives 1 and "b" receives 2.
        val provider = ItemProvider { _, key, composer, _ ->
            var number = composer.rememberedValue()
            if (number === EmptyValue.INSTANCE) {
                number = ++created
                composer.updateRememberedValue(number)
            }
            TextView.Text("$key:$number", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        }
        val holder = StateHolder()
        host.setContent { composer, _ ->
            // as a lazy list does, each item in a slot of its own key
            (keys.value as List<*>).forEachIndexed { index, key ->
                composer.startMovableGroup(key.hashCode(), key)
                ComposeHelpers.ItemContent(provider, holder, index, key, composer, 0)
                composer.end(false)
            }
        }
        val ui = com.belrotro.homecrafter.Ui(activity.window.decorView)
        ui.idle()
        assertEquals(listOf("a:1", "b:2"), ui.texts())
        keys.value = listOf("b", "a")
        ui.idle()
        assertEquals(listOf("b:2", "a:1"), ui.texts())
        assertEquals(emptyList<Throwable>(), host.errors)
        host.dispose()
    }

}
