package com.belrotro.homecrafter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Drives the views as a user does: reads what is shown, finds things by their text or hint, types, taps. */
class Ui(private val root: View) {
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Every text, hint and field value on screen, in order. */
    fun texts(): List<String> = views().filterIsInstance<TextView>()
        .map { if (it is EditText && it.text.isEmpty()) it.hint.toString() else it.text.toString() }

    /** Lets the main looper run until condition holds (answers from the server come on other threads). */
    fun waitFor(what: String = "", condition: () -> Boolean = { find(what) != null }) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "waited in vain for \"$what\" among ${texts()}" }
            idle(10)
            Thread.sleep(10)
        }
    }

    fun find(text: String): TextView? = views().filterIsInstance<TextView>()
        .lastOrNull { it.text.toString() == text || (it is EditText && it.hint?.toString() == text) }

    /** The view that takes a tap on text: the text's own view or the nearest parent with a click listener. */
    private fun clickable(text: String): View? {
        var target: View? = find(text)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        return target
    }

    /** Taps text once it is shown and its control enabled. */
    fun tap(text: String) {
        waitFor(text) { clickable(text)?.let { it.isShown && it.isEnabled } == true }
        clickable(text)!!.performClick()
        idle()
    }

    fun type(hint: String, text: String) {
        fun field() = views().filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == hint && it.isShown && it.isEnabled }
        waitFor(hint) { field() != null }
        field()!!.setText(text)
        idle()
    }

    /** The screen as a user sees it: one line per text, field, button, chip or spinner. */
    fun screen(): String = views().mapNotNull {
        when (it) {
            is EditText -> "[${it.hint}: ${it.text}]"
            is CheckBox -> "(${if (it.isChecked) "x" else " "}) ${it.text}"
            is Button -> "<${it.text}>" + if (it.isEnabled) "" else " (inactivo)"
            is TextView -> it.text.toString()
            is ProgressBar -> "..."
            else -> null
        }
    }.joinToString("\n")

    private fun views(): List<View> {
        val all = mutableListOf<View>()
        fun walk(view: View) {
            all += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return all
    }
}
