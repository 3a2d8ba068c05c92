// Stand-in: Compose foundation's TextFieldSelectionManager: a text field's value, its change callback,
// clipboard, handle state and undo history, as the cut and paste coroutines use them.
package unnamed

import java.util.function.Consumer

class SelectionManager(
    @JvmField var value: TextValue,
    @JvmField val onValueChange: Consumer<TextValue>,
    @JvmField val clipboard: AndroidClipboard?,
) {
    @JvmField val history = History()
    var handleState: HandleMode = HandleMode.None
        private set

    fun currentValue(): TextValue = value

    fun setHandleState(state: HandleMode) {
        handleState = state
    }

    /** The undo history: forceSnapshot makes the next change its own undo step. */
    class History {
        @JvmField var forceSnapshot = false
    }

    companion object {
        @JvmStatic fun createValue(text: RichText, selection: Long): TextValue = TextValue(text, selection)
    }
}
