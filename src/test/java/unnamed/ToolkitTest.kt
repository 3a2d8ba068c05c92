package unnamed

import android.app.Activity
import com.belrotro.homecrafter.Ui
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the screens rest on: state writes recompose the views that read them; keyed effects rerun. */
@RunWith(RobolectricTestRunner::class)
class ToolkitTest {
    private lateinit var host: CompositionHost
    private lateinit var ui: Ui

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        host = CompositionHost(activity)
        activity.setContentView(host.root.view)
        ui = Ui(activity.window.decorView)
    }

    @After
    fun tearDown() {
        assertEquals(emptyList<Throwable>(), host.errors)
        host.dispose()
    }

    private fun remember(composer: Composer, initial: Any?): MutableValue {
        var value = composer.rememberedValue()
        if (value === EmptyValue.INSTANCE) {
            value = ComposeHelper.mutableStateOf(initial)
            composer.updateRememberedValue(value)
        }
        return value as MutableValue
    }

    @Test
    fun stateWrittenByAClickRecomposesTheViews() {
        host.setContent { composer, _ ->
            val count = remember(composer, 0)
            TextView.Text("count ${count.value}", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            OfferStatusChip.PrimaryButton("+1", null, true, { count.value = count.value as Int + 1 }, composer, 0, 2)
        }
        ui.tap("+1")
        ui.tap("+1")
        assertEquals(listOf("count 2", "+1"), ui.texts())
    }

    @Test
    fun effectKeyedOnAnIdRerunsWhenTheIdChanges() {
        val runs = mutableListOf<Any?>()
        host.setContent { composer, _ ->
            val id = remember(composer, 1L)
            val key = id.value
            zv2.h(composer, { _: Any?, _: Any? -> runs += key }, key)
            OfferStatusChip.PrimaryButton("next", null, true, { id.value = id.value as Long + 1 }, composer, 0, 2)
        }
        ui.idle()
        ui.tap("next")
        assertEquals(listOf<Any?>(1L, 2L), runs)
    }
}
