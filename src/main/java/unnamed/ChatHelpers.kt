package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.input.key.Key_androidKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.belrotro.homecrafter.R
import com.belrotro.homecrafter.data.model.ChatMessage
import com.belrotro.homecrafter.data.model.MessagesResponse

import java.util.Locale
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okio.ByteString
import okio.Path

/**
 * The three cas methods compare by reference (!==), never by equals, and do the compare and the
 * write while holding the future's own monitor. They are atomic only against other code that locks
 * the same AbstractFutureState. They return true only when the field was written.
 */
abstract class ChatHelpers {

    /**
     * Unlike the three cas methods, this setter and setWaiterThread write the Waiter field
     * directly, with no synchronized block, so any ordering against other threads has to come from
     * the caller.
     */
    open fun setNextNode(waiter: Waiter, next: Waiter?) {
        waiter.next = next
    }

    open fun setWaiterThread(waiter: Waiter, thread: Thread?) {
        waiter.thread = thread
    }

    /**
     * Worked case: listeners holds L1. A caller passing expected L1 and update L2 writes L2 and
     * gets true. A second caller still passing L1 now sees L2, gets false and must read the field
     * again before retrying. An expected of null succeeds only while no listener is stored.
     */
    open fun casTail(future: AbstractFutureState, expected: Listener?, update: Listener?): Boolean {
        synchronized(future) {
            if (future.listeners !== expected) {
                return false
            }
            future.listeners = update
        }
        return true
    }

    /**
     * A null expected succeeds only while value is still null, so the first caller to set a value
     * wins and later callers with a null expected get false. The true return sits after the
     * synchronized block but is reached only when the write happened.
     */
    open fun casValue(future: AbstractFutureState, expected: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.value !== expected) {
                return false
            }
            future.value = update
        }
        return true
    }

    /**
     * The waiters field is replaced only when it still holds the exact Waiter the caller read, so
     * a waiter pushed or removed by another locked caller in the meantime makes this return false.
     */
    open fun casWaiters(future: AbstractFutureState, expected: Waiter?, update: Waiter?): Boolean {
        synchronized(future) {
            if (future.waiters !== expected) {
                return false
            }
            future.waiters = update
        }
        return true
    }

    companion object {
        /**
         * currentHolder is a mutable static that starts as null. emptyHolder is a TripleHolder
         * built with all three slots null, and the other three fields hold single instances built
         * once when the companion is initialised.
         */
        @JvmField
        var currentHolder: TripleHolder? = null

        @JvmField
        val defaultCallback = DefaultCallbackLambda(11.toByte())

        @JvmField
        val defaultMarker = SlotMarker(18.toByte())

        @JvmField
        val emptyHolder = TripleHolder(null, null, null)

        @JvmField
        val defaultFactory = DefaultFactoryLambda(17.toByte())

        /**
         * Reads node.coordinator twice, once for the placed check and once for the attached check,
         * so both checks must succeed against a non-null coordinator before true is returned.
         */
        @JvmStatic
        fun hasPlacedCoordinator(node: FocusTargetNode): Boolean {
            val coordinator = node.coordinator
            // Both calls must hold on node.coordinator; a null coordinator always gives false.
            if (coordinator != null && coordinator.layoutNode.isPlaced()) {
                val current = node.coordinator
                if (current != null && current.layoutNode.isAttached()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // The name after the last separator (PathSeparators.SLASH, or else PathSeparators.BACKSLASH) is checked. Without a
            // separator, a two-unit name becomes ByteString.EMPTY when path.volumeLetter is not null.
            var name: ByteString = path.bytes
            var separator = name.lastIndexOf(PathSeparators.SLASH)
            // The backslash search runs only when no slash exists anywhere in the bytes. Example:
            // "x/y\z.class" stops at the slash, leaving "y\z.class", which still ends in ".class".
            if (separator == -1) {
                separator = path.bytes.lastIndexOf(PathSeparators.BACKSLASH)
            }
            if (separator != -1) {
                name = name.substring(separator + 1)
            } else if (path.volumeLetter != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            // The suffix test ignores case, so "Main.CLASS" gives false just like "Main.class". A
            // name emptied by the volume-letter rule, or any name without the suffix, gives true.
            return !name.utf8().endsWith(".class", true)
        }

        /**
         * Removes the two adjacent slots at index and index + 1, such as a key and its value.
         * Example: [k0, v0, k1, v1, k2, v2] with index 2 gives [k0, v0, k2, v2]. The index must
         * lie between 0 and size - 2; an array shorter than two makes arrayOfNulls fail on a
         * negative size.
         */
        @JvmStatic
        fun removeEntryAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * Copies everything before index, then everything after it, shifted left by one. Example:
         * [a, b, c] with index 1 gives [a, c]. An empty array makes arrayOfNulls fail on a size of
         * -1.
         */
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * Gives view a parent composition context while it is briefly inside the view hierarchy of
         * layout, then takes it out again. The NoDrawContainerView is created and added only once;
         * later calls find it by its fixed id and reuse it.
         */
        @JvmStatic
        fun composeOffscreen(layout: ViewGroup, view: AbstractComposeView, parentContext: CompositionContext?) {
            // findViewById searches all descendants of layout, so a container added deeper in the
            // tree is also found and reused.
            var container: NoDrawContainerView? = layout.findViewById<View>(R.id.maps_compose_nodraw_container_view) as NoDrawContainerView?
            if (container == null) {
                container = NoDrawContainerView(Objects.requireNonNull(layout.context))
                container.id = R.id.maps_compose_nodraw_container_view
                layout.addView(container)
            }
            container.addView(view)
            // The parent context is set while view is attached to the container; removing it right
            // afterwards leaves the context set but the view detached.
            view.setParentCompositionContext(parentContext)
            container.removeView(view)
        }

        /**
         * Builds a short identity string: the class name, '@', then System.identityHashCode in
         * lowercase hex padded to at least seven digits. Example: a Foo whose identity hash is
         * 0x1a2b gives "Foo@0001a2b".
         */
        @JvmStatic
        fun toDebugString(value: Any): String {
            // Anonymous classes have an empty simple name in Java, so the full binary name is used
            // for them instead.
            val name = if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName
            return StringBuilder(name).append('@')
                .append(String.format("%07x", System.identityHashCode(value))).toString()
        }

        @JvmStatic
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        // Moves the packed range so that it stays valid once the packed deleted range is removed.
        @JvmStatic
        fun intersectRange(range: Long, deleted: Long): Long {
            // Ranges are [start, end), and TextRanges.length(deleted) is the removed length. Worked cases for
            // range [10, 20): deleted [12, 15) gives [10, 17); [2, 5) gives [7, 17); [15, 25)
            // gives [10, 15); [5, 12) gives [5, 13); [5, 25) collapses to [5, 5); [20, 25) leaves
            // it unchanged.
            var start = TextRanges.min(range)
            var end = TextRanges.max(range)
            val deletedStart = TextRanges.min(deleted)
            val rangeEnd = TextRanges.max(range)
            // The ranges overlap when the deletion starts before the range ends and the range
            // starts before the deletion ends. Ranges that only touch, such as [10, 20) and [20,
            // 25), fall through to the shift test instead.
            if ((deletedStart < rangeEnd) and (TextRanges.min(range) < TextRanges.max(deleted))) {
                if ((TextRanges.min(deleted) <= TextRanges.min(range)) and (TextRanges.max(range) <= TextRanges.max(deleted))) {
                    start = TextRanges.min(deleted)
                    end = start
                } else if ((TextRanges.min(range) <= TextRanges.min(deleted)) and (TextRanges.max(deleted) <= TextRanges.max(range))) {
                    end -= TextRanges.length(deleted)
                } else {
                    val overlapStart = TextRanges.min(deleted)
                    // Partial overlap. When the deletion starts after the range start, it cuts off
                    // the tail, so the end moves to the deletion start. Otherwise the deletion
                    // covers the head: the start moves back to the deletion start and the end
                    // drops by the removed length.
                    if (start >= TextRanges.max(deleted) || overlapStart > start) {
                        end = TextRanges.min(deleted)
                    } else {
                        start = TextRanges.min(deleted)
                        end -= TextRanges.length(deleted)
                    }
                }
            } else if (end > TextRanges.min(deleted)) {
                start -= TextRanges.length(deleted)
                end -= TextRanges.length(deleted)
            }
            return TextRanges.pack(start, end)
        }

        /**
         * Lays out one message as a column filling the width: a sender label, a 2 dp spacer, then
         * the message body.
         */
        @JvmStatic
        fun ChatMessageRow(chatMessage: ChatMessage, isOwn: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-303161089)
            // Change bits are packed per parameter: 4 when chatMessage changed, else 2, and 32
            // when isOwn changed, else 16. The masked value equals 18 only when both parameters
            // are reported unchanged and bit 1 is clear. Example: a new chatMessage sets 4, the
            // masked value is no longer 18, so the body runs.
            val dirty = changed or (if (composer.changed(chatMessage)) 4 else 2) or (if (composer.changedBoolean(isOwn)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val fillWidth: FillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth
                // Own messages are aligned to the end edge of the column, all others to the start
                // edge.
                val alignment: HorizontalAlignment = if (isOwn) Alignments.end else Alignments.start
                val columnPolicy: ColumnPolicy = Columns.columnMeasurePolicy(ComposeHelper.top, alignment, composer, 0)
                val compositeKey = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val modifier: Modifier = ModifierSupport.materialize(composer, fillWidth)
                val constructor: NodeFactory = Nodes.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, Nodes.setMeasurePolicy, columnPolicy)
                Updaters.set(composer, Nodes.setResolvedCompositionLocals, localMap)
                val setCompositeKey: PropertyUpdater = Nodes.setCompositeKeyHash
                // The composite key hash is pushed to the node when it is first inserted, or when
                // the value remembered in the slot differs from the current compoundKeyHash.
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), compositeKey)) {
                    RuntimeSupport.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                }
                Updaters.set(composer, Nodes.setModifier, modifier)
                val sender: String
                // Own messages show a fixed label in the primary color. Other messages show the
                // sender name upper-cased with Locale.ROOT, so the result does not depend on the
                // device locale; a null sender name shows as an empty label in the secondary
                // color.
                if (isOwn) {
                    sender = "T\u00da"
                } else {
                    val senderName = chatMessage.senderName
                    sender = (senderName ?: "").uppercase(Locale.ROOT)
                }
                val typography: ProvidableLocal = ThemeHolder.LocalTheme
                val senderStyle: TextStyle = (composer.consume(typography) as AppTheme).labelMedium
                TextView.Text(sender, null, if (isOwn) TextColors.primary else TextColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, senderStyle, composer, 0, 0, 65530)
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(2.0f))
                val body = chatMessage.body
                val bodyStyle: TextStyle = (composer.consume(typography) as AppTheme).bodyLarge
                TextView.Text(body, null, TextColors.body, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                // endRestartGroup returns null when nothing in the body was read in a way that
                // could ask for recomposition; otherwise the stored block calls ChatMessageRow
                // again with the same message, flag and changed bits.
                scope.updateBlock = ChatMessageRowRestart(chatMessage, isOwn, changed)
            }
        }

        /**
         * Builds the chat screen as a column: a top bar with a back button and a title; then
         * either a full-screen spinner while loading, or the message list (or an empty text), an
         * optional error line and the input row.
         */
        @JvmStatic
        fun ChatScreen(viewModel: AuthViewModel, chatId: Long, onBack: Function0<Any?>, composer: Composer, changed: Int) {
            val center: Alignment = Alignments.center
            composer.startRestartGroup(397917369)
            // Packed change bits: viewModel 4 or 2, chatId 32 or 16, onBack 256 or 128. The body
            // is skipped only when the masked value is 146, meaning all three parameters are
            // reported unchanged and bit 1 is clear.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedLong(chatId)) 32 else 16) or
                    (if (composer.changedInstance(onBack)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val empty: SlotMarker = EmptyValue.INSTANCE
                var cachedScope = composer.rememberedValue()
                // Each value compared against EmptyValue.INSTANCE is created only on the first composition and
                // then read back from the slot on later ones.
                if (cachedScope === empty) {
                    cachedScope = Updaters.rememberCoroutineScope(composer)
                    composer.updateRememberedValue(cachedScope)
                }
                val coroutineScope = cachedScope as CoroutineScope
                // The user id is read from SharedPreferences on every composition rather than
                // remembered. The stored value -1, which is also the default when the key is
                // missing, is turned into null.
                val storedUserId = ((viewModel.store.preferences as Lazy<*>).value as SharedPreferences).getLong("user_id", -1L)
                val userId: Long? = if (storedUserId == -1L) null else storedUserId
                // The states below are each created once: messages starts as an empty list,
                // loading starts true so the spinner shows until the first load ends, error starts
                // null, the draft starts empty, sending starts false and the list state starts at
                // item 0 with offset 0.
                var cachedMessages = composer.rememberedValue()
                if (cachedMessages === empty) {
                    cachedMessages = ComposeHelper.mutableStateOf(emptyList<Nothing>())
                    composer.updateRememberedValue(cachedMessages)
                }
                val messages = cachedMessages as MutableState
                var cachedLoading = composer.rememberedValue()
                if (cachedLoading === empty) {
                    cachedLoading = ComposeHelper.mutableStateOf(java.lang.Boolean.TRUE)
                    composer.updateRememberedValue(cachedLoading)
                }
                val loading = cachedLoading as MutableState
                var cachedError = composer.rememberedValue()
                if (cachedError === empty) {
                    cachedError = ComposeHelper.mutableStateOf(null)
                    composer.updateRememberedValue(cachedError)
                }
                val error = cachedError as MutableState
                var cachedDraft = composer.rememberedValue()
                if (cachedDraft === empty) {
                    cachedDraft = ComposeHelper.mutableStateOf("")
                    composer.updateRememberedValue(cachedDraft)
                }
                val draftText = cachedDraft as MutableState
                var cachedSending = composer.rememberedValue()
                if (cachedSending === empty) {
                    cachedSending = ComposeHelper.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(cachedSending)
                }
                val sending = cachedSending as MutableState
                var cachedListState = composer.rememberedValue()
                if (cachedListState === empty) {
                    cachedListState = LazyListState(0, 0)
                    composer.updateRememberedValue(cachedListState)
                }
                val listState = cachedListState as LazyListState
                val lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner) as LifecycleHost
                // dirty and 0x70 holds only chatId's bits, so it equals 32 exactly when chatId was
                // reported changed. This value is used below as a remember key for the lifecycle,
                // load and send objects.
                val chatIdBits = dirty and 0x70
                // The lifecycle effect object is rebuilt when chatId changes or another lifecycle
                // owner instance is provided, and the disposable effect is keyed on the same two
                // values.
                val pollChanged = (chatIdBits == 32) or composer.changedInstance(lifecycleOwner)
                var pollEffect = composer.rememberedValue()
                if (pollChanged || pollEffect === empty) {
                    pollEffect = ChatLifecycleEffect(lifecycleOwner, chatId)
                    composer.updateRememberedValue(pollEffect)
                }
                Updaters.disposableEffect(chatId, lifecycleOwner, pollEffect as Function1<Any?, Any?>, composer)
                // The load effect is rebuilt when the view model instance or chatId changes and is
                // launched with chatId as its key, so switching to another chat starts a new load
                // into the same three states.
                val loadChanged = composer.changedInstance(viewModel) or (chatIdBits == 32)
                var loadEffect = composer.rememberedValue()
                if (loadChanged || loadEffect === empty) {
                    loadEffect = ChatLoadEffect(viewModel, chatId, messages, error, loading, null)
                    composer.updateRememberedValue(loadEffect)
                }
                Updaters.launchedEffect(composer, loadEffect as Function2<Any?, Any?, Any?>, chatId)
                // The scroll effect is remembered only once but launched with the id of the last
                // message as its key. A newly appended message with a different id relaunches it;
                // an empty list gives a null key.
                val lastMessage = (messages.value as List<*>).lastOrNull() as ChatMessage?
                val lastMessageId: Long? = lastMessage?.id
                var scrollEffect = composer.rememberedValue()
                if (scrollEffect === empty) {
                    scrollEffect = ListStateEffect(listState, messages, null, 9.toByte())
                    composer.updateRememberedValue(scrollEffect)
                }
                Updaters.launchedEffect(composer, scrollEffect as Function2<Any?, Any?, Any?>, lastMessageId)
                val fillMax: FillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize
                // The screen column fills the whole size, with insets padding applied through
                // OfferStatusChip.insetsPadding before the modifier is materialized.
                val screenModifier: Modifier = OfferStatusChip.insetsPadding(fillMax)
                val columnPolicy: ColumnPolicy = Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0)
                val screenKey = composer.compoundKeyHash
                val screenLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val screenMaterialized: Modifier = ModifierSupport.materialize(composer, screenModifier)
                val constructor: NodeFactory = Nodes.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy: PropertyUpdater = Nodes.setMeasurePolicy
                Updaters.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap: PropertyUpdater = Nodes.setResolvedCompositionLocals
                Updaters.set(composer, setLocalMap, screenLocals)
                val setCompositeKey: PropertyUpdater = Nodes.setCompositeKeyHash
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), screenKey)) {
                    RuntimeSupport.updateCompositeKeyHash(screenKey, composer, screenKey, setCompositeKey)
                }
                val setModifier: PropertyUpdater = Nodes.setModifier
                Updaters.set(composer, setModifier, screenMaterialized)
                val fillWidth: FillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth
                val topBarModifier: Modifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth, 20.0f)
                val centerVertically: VerticalAlignment = Alignments.centerVertically
                val rowArrangement: Arrangement = ComposeHelper.start
                val topBarPolicy: RowPolicy = Rows.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                val topBarKey = composer.compoundKeyHash
                val topBarLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val topBarMaterialized: Modifier = ModifierSupport.materialize(composer, topBarModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, setMeasurePolicy, topBarPolicy)
                Updaters.set(composer, setLocalMap, topBarLocals)
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), topBarKey)) {
                    RuntimeSupport.updateCompositeKeyHash(topBarKey, composer, topBarKey, setCompositeKey)
                }
                Updaters.set(composer, setModifier, topBarMaterialized)
                // onBack's bits sit at 0x1c0. Shifting by 6 and masking with 0xe moves its change
                // bits into the first-parameter position of IconButton.
                ComposeUtils.IconButton(onBack, null, false, null, null, null, BoundsCheck.backIconContent, composer, ((dirty shr 6) and 0xe) or 0x30000000, 510)
                // The title resource is formatted with chatId as its only argument.
                val title = StringResources.stringResource(R.string.chat_title, arrayOf<Any>(chatId), composer)
                val typography: ProvidableLocal = ThemeHolder.LocalTheme
                val titleStyle: TextStyle = (composer.consume(typography) as AppTheme).titleLarge
                val primary = TextColors.primary
                val baseModifier: EmptyModifier = EmptyModifier.INSTANCE
                TextView.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), primary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528)
                composer.end(true)
                // Each branch opens a replace group with its own key, so the loading and loaded
                // layouts never reuse each other's slots. While loading, only the spinner box is
                // emitted; the input row is not shown at all.
                if (loading.value as Boolean) {
                    composer.startReplaceGroup(1229068327)
                    val boxPolicy: MeasurePolicy = Boxes.boxMeasurePolicy(center, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val boxMaterialized: Modifier = ModifierSupport.materialize(composer, fillMax)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, boxPolicy)
                    Updaters.set(composer, setLocalMap, boxLocals)
                    if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), boxKey)) {
                        RuntimeSupport.updateCompositeKeyHash(boxKey, composer, boxKey, setCompositeKey)
                    }
                    Updaters.set(composer, setModifier, boxMaterialized)
                    Progress.CircularIndicator(null, primary, 0.0f, 0L, 0, composer, 0, 29)
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-553320026)
                    if ((messages.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(-553366805)
                        // A weight of 1 with fill set makes the empty-text box, or the list in the
                        // other branch, take all remaining height, which keeps the error line and
                        // input row at the bottom.
                        val emptyModifier: Modifier = LayoutWeightElement(1.0f, true).e(fillWidth)
                        val boxPolicy: MeasurePolicy = Boxes.boxMeasurePolicy(center, false)
                        val boxKey = composer.compoundKeyHash
                        val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                        val boxMaterialized: Modifier = ModifierSupport.materialize(composer, emptyModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(composer, setMeasurePolicy, boxPolicy)
                        Updaters.set(composer, setLocalMap, boxLocals)
                        if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), boxKey)) {
                            RuntimeSupport.updateCompositeKeyHash(boxKey, composer, boxKey, setCompositeKey)
                        }
                        Updaters.set(composer, setModifier, boxMaterialized)
                        TextView.Text(StringResources.stringResource(R.string.chat_empty, composer), null, TextColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(typography) as AppTheme).bodyMedium, composer, 0, 0, 65530)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-552966936)
                        val listModifier: Modifier = LayoutWeightElement(1.0f, true).e(fillWidth)
                        val listPadding = PaddingValues(20.0f, 8.0f, 20.0f, 8.0f)
                        // The item content lambda is rebuilt when userId changes, so a change of
                        // the stored user builds new rows; a change of messages alone reuses it
                        // because the lambda holds the state object, not the list.
                        val userChanged = composer.changed(userId)
                        var itemsContent = composer.rememberedValue()
                        if (userChanged || itemsContent === empty) {
                            itemsContent = NavigationCallback(messages, userId, 0.toByte())
                            composer.updateRememberedValue(itemsContent)
                        }
                        OfferStatusChip.LazyColumn(listModifier, listState, listPadding, null, null, null, false, null, itemsContent as Function1<Any?, Any?>, composer, 432, 504)
                        composer.end(false)
                    }
                    // When there is no error an empty replace group is still opened and closed, so
                    // the group structure stays the same on every pass.
                    val errorText = error.value as String?
                    if (errorText == null) {
                        composer.startReplaceGroup(-552404659)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-552404658)
                        val errorColor = TextColors.error
                        TextView.Text(errorText, androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, 20.0f, 0.0f, 2), errorColor, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064)
                        composer.end(false)
                    }
                    val inputModifier: Modifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth, 20.0f)
                    val inputPolicy: RowPolicy = Rows.rowMeasurePolicy(rowArrangement, Alignments.bottom, composer, 48)
                    val inputKey = composer.compoundKeyHash
                    val inputLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val inputMaterialized: Modifier = ModifierSupport.materialize(composer, inputModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, inputPolicy)
                    Updaters.set(composer, setLocalMap, inputLocals)
                    if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), inputKey)) {
                        RuntimeSupport.updateCompositeKeyHash(inputKey, composer, inputKey, setCompositeKey)
                    }
                    Updaters.set(composer, setModifier, inputMaterialized)
                    // The text field shows draftText; its change callback is remembered only once
                    // and is built over the same draftText state.
                    val text = draftText.value as String
                    val hint = StringResources.stringResource(R.string.chat_hint, composer)
                    val weight = LayoutWeightElement(1.0f, true)
                    var onTextChange = composer.rememberedValue()
                    if (onTextChange === empty) {
                        onTextChange = StateSetter(draftText, 0.toByte())
                        composer.updateRememberedValue(onTextChange)
                    }
                    OfferStatusChip.TextField(text, onTextChange as Function1<Any?, Any?>, hint, weight, false, 0, false, 1, composer, 14155824, 48)
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(12.0f))
                    // Sending is disabled while a send is in progress or when isBlank holds for the
                    // draft.
                    val canSend = !(draftText.value as String).isBlank() && !(sending.value as Boolean)
                    // The send action is rebuilt when the coroutine scope, the view model or
                    // chatId changes, so it always captures the current chat id along with all of
                    // the screen's states.
                    val sendChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(viewModel) or (chatIdBits == 32)
                    var onSend = composer.rememberedValue()
                    if (sendChanged || onSend === empty) {
                        onSend = SendMessageAction(coroutineScope, draftText, sending, viewModel, chatId, messages, error, loading)
                        composer.updateRememberedValue(onSend)
                    }
                    // The button is enabled only when canSend holds. Its content lambda is
                    // remembered under a fixed group key and receives the draft and sending
                    // states.
                    ComposeUtils.IconButton(onSend as Function0<Any?>, null, canSend, null, null, null, ComposableBlock.remember(219238737, SendButtonContent(draftText, sending), composer),
                        composer, 805306368, 506)
                    // end(true) closes the input row node and end(false) closes the loaded-branch
                    // replace group; the final end(true) after the branch closes the screen
                    // column.
                    composer.end(true)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChatScreenRestart(viewModel, chatId, onBack, changed)
            }
        }

        /**
         * Fetches the messages of one chat and writes the outcome into the given states. On an
         * ApiSuccess a null message list is taken as empty.
         */
        @JvmStatic
        suspend fun loadMessages(viewModel: AuthViewModel, chatId: Long, messages: MutableState, error: MutableState, loading: MutableState): Any? {
            val repository: AuthRepository = viewModel.authRepository
            val result = repository.executeRequest(MessagesCall(repository, chatId, null, 2.toByte())) as ApiResult
            if (result is ApiSuccess<*>) {
                // The outcome of executeRequest is expected to be either ApiSuccess or ApiFailure;
                // the result is checked against both.
                val loaded: List<*> = (result.data as MessagesResponse).messages ?: emptyList<Nothing>()
                val newest = loaded.lastOrNull() as ChatMessage?
                val newestId: Long? = newest?.id
                val current = (messages.value as List<*>).lastOrNull() as ChatMessage?
                val currentId: Long? = current?.id
                // The list is replaced only when the id of its last message differs. Example: the
                // shown list ends with id 41 and the loaded one with 42, so it is replaced. If
                // both end with 42 the old list is kept even if earlier items differ. Two empty
                // lists both give null and count as equal.
                if (!ComposeHelper.areEqual(newestId, currentId)) {
                    messages.value = loaded
                }
                // A successful load clears any earlier error. An ApiFailure stores its value as the
                // error text. Both paths then end loading.
                error.value = null
            } else {
                if (result !is ApiFailure) {
                    Errors.noWhenBranchMatched()
                    return null
                }
                error.value = result.message
            }
            loading.value = java.lang.Boolean.FALSE
            return Unit
        }

        /** NavDestination.hierarchy: the destination and the graphs around it, innermost first. */
        @JvmStatic
        fun hierarchy(destination: Destination): List<Destination> = destination.hierarchy()

        // Low 32 bits hold the two flags, high 32 bits the raw float bits.
        @JvmStatic
        fun packBoolsAndFloat(value: Float, first: Boolean, second: Boolean): Long {
            // Example: value 1.0f, whose raw bits are 0x3F800000, with first true and second false
            // gives 0x3F80000000000001. floatToRawIntBits keeps NaN payloads as they are, so the
            // float can be restored bit for bit.
            return (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or
                    (java.lang.Float.floatToRawIntBits(value).toLong() shl 32)
        }

        /**
         * Keeps one PinnableItem per key and pinnedItems pair, follows the pinnable container
         * above it, and provides itself as the container for content.
         */
        @JvmStatic
        fun PinnableItem(key: Any?, index: Int, pinnedItems: ItemPool, content: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2079116560)
            var dirty: Int
            // Each parameter's bits are taken from changed when the caller already set them, and
            // only otherwise asked of the composer: key 4 or 2, index 32 or 16, pinnedItems 256 or
            // 128, content 2048 or 1024.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(pinnedItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // 1170 is 1024, 128, 16 and 2 together: all four parameters reported unchanged with
            // bit 1 clear, the only case in which the body may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The PinnableItem is rebuilt when either key or pinnedItems changes, so a
                // different key gets a fresh item with no pin count carried over.
                val itemChanged = composer.changed(key) or composer.changed(pinnedItems)
                var cachedItem = composer.rememberedValue()
                val empty: SlotMarker = EmptyValue.INSTANCE
                if (itemChanged || cachedItem === empty) {
                    cachedItem = PinnableItem(key, pinnedItems)
                    composer.updateRememberedValue(cachedItem)
                }
                val item = cachedItem as PinnableItem
                // The index is written on every composition and is not part of the remember key,
                // so a moved item keeps its PinnableItem.
                item.index = index
                val parentState: MutableState = item.parentState
                val localParent: ProvidableLocal = PinnableContainerKt.LocalPinnableContainer
                val parent = composer.consume(localParent) as PinnableItem?
                val snapshot: Snapshot? = SnapshotSupport.currentThreadSnapshot()
                val readObserver: Function1<Any?, Any?>? = snapshot?.readObserver()
                val previous: Snapshot? = SnapshotSupport.makeCurrentNonObservable(snapshot)
                // The parent comparison and write run between makeCurrentNonObservable and restoreNonObservable. The finally block
                // restores the previous state even if the body throws.
                try {
                    if (parent !== parentState.value as PinnableItem?) {
                        parentState.value = parent
                        // Only when item.pinCount is positive is the switch passed on: release() is called on
                        // the old item.parent, pin() on the new parent, which then becomes item.parent.
                        if (item.pinCount > 0) {
                            item.parent?.release()
                            parent?.pin()
                            item.parent = parent
                        }
                    }
                } finally {
                    SnapshotSupport.restoreNonObservable(snapshot, previous, readObserver)
                }
                val itemChangedForEffect = composer.changed(item)
                var disposeEffect = composer.rememberedValue()
                if (itemChangedForEffect || disposeEffect === empty) {
                    disposeEffect = PinnableItemDisposeEffect(item, 21.toByte())
                    composer.updateRememberedValue(disposeEffect)
                }
                Updaters.disposableEffect(item, disposeEffect as Function1<Any?, Any?>, composer)
                // content's change bits sit at 0xc00; shifting by 6 and masking with 0x70 moves
                // them to 0x30, the position of CompositionLocalProvider's second parameter, and 8
                // is added to the flags.
                RuntimeComposables.CompositionLocalProvider(localParent.provides(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PinnableItemRestart(key, index, pinnedItems, content, changed)
            }
        }

        /**
         * Builds the professionals map screen: a top bar, a divider, a row of category chips, and
         * a weighted box holding a permission prompt, a category hint or the map with its
         * overlays.
         */
        @JvmStatic
        fun ProsMapScreen(viewModel: AuthViewModel, onBack: Function0<Any?>, composer: Composer, changed: Int) {
            val topCenter: Alignment = Alignments.topCenter
            val center: Alignment = Alignments.center
            composer.startRestartGroup(-521374377)
            // Packed change bits: viewModel 4 or 2, onBack 32 or 16. As in ChatMessageRow, a
            // masked value of 18 means neither changed and bit 1 is clear.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                val categories: MutableState = MapHelper.collectAsState(viewModel.categories, composer)
                val empty: SlotMarker = EmptyValue.INSTANCE
                var cachedPermission = composer.rememberedValue()
                if (cachedPermission === empty) {
                    // The fine location permission is checked only on first composition; a result
                    // of 0 means granted. After that, hasPermission changes only through the
                    // launcher result callback built over it.
                    cachedPermission = ComposeHelper.mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
                    composer.updateRememberedValue(cachedPermission)
                }
                val hasPermission = cachedPermission as MutableState
                var cachedLatitude = composer.rememberedValue()
                if (cachedLatitude === empty) {
                    cachedLatitude = ComposeHelper.mutableStateOf(null)
                    composer.updateRememberedValue(cachedLatitude)
                }
                val latitude = cachedLatitude as MutableState
                var cachedLongitude = composer.rememberedValue()
                if (cachedLongitude === empty) {
                    cachedLongitude = ComposeHelper.mutableStateOf(null)
                    composer.updateRememberedValue(cachedLongitude)
                }
                val longitude = cachedLongitude as MutableState
                var cachedCategory = composer.rememberedValue()
                if (cachedCategory === empty) {
                    cachedCategory = ComposeHelper.mutableStateOf(null)
                    composer.updateRememberedValue(cachedCategory)
                }
                val selectedCategory = cachedCategory as MutableState
                var cachedPros = composer.rememberedValue()
                val emptyList: List<Nothing> = emptyList()
                if (cachedPros === empty) {
                    cachedPros = ComposeHelper.mutableStateOf(emptyList)
                    composer.updateRememberedValue(cachedPros)
                }
                val pros = cachedPros as MutableState
                var cachedPlaces = composer.rememberedValue()
                if (cachedPlaces === empty) {
                    cachedPlaces = ComposeHelper.mutableStateOf(emptyList)
                    composer.updateRememberedValue(cachedPlaces)
                }
                val places = cachedPlaces as MutableState
                var cachedLoading = composer.rememberedValue()
                if (cachedLoading === empty) {
                    cachedLoading = ComposeHelper.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(cachedLoading)
                }
                val loading = cachedLoading as MutableState
                var cachedError = composer.rememberedValue()
                if (cachedError === empty) {
                    cachedError = ComposeHelper.mutableStateOf(null)
                    composer.updateRememberedValue(cachedError)
                }
                val error = cachedError as MutableState
                // The launcher's result callback is remembered once and is built over
                // hasPermission.
                val permissionContract = ResultContract(1.toByte())
                var onPermissionResult = composer.rememberedValue()
                if (onPermissionResult === empty) {
                    onPermissionResult = StateSetter(hasPermission, 7.toByte())
                    composer.updateRememberedValue(onPermissionResult)
                }
                val permissionLauncher: Launcher = ComposeCore.rememberLauncher(permissionContract, onPermissionResult as Function1<Any?, Any?>, composer, 48)
                // The start effect is rebuilt when the view model or context instance changes, and
                // it is launched with Unit as its key.
                val initChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
                var initEffect = composer.rememberedValue()
                if (initChanged || initEffect === empty) {
                    initEffect = StartEffectLambda(viewModel, context, hasPermission, latitude, longitude, null, 7.toByte())
                    composer.updateRememberedValue(initEffect)
                }
                Updaters.launchedEffect(composer, initEffect as Function2<Any?, Any?, Any?>, Unit)
                val permissionGranted = hasPermission.value as Boolean
                val contextChanged = composer.changedInstance(context)
                var locationEffect = composer.rememberedValue()
                if (contextChanged || locationEffect === empty) {
                    locationEffect = LocationPermissionEffect(context, hasPermission, latitude, longitude, null, 1.toByte())
                    composer.updateRememberedValue(locationEffect)
                }
                // The location effect is launched with the current permission flag as its key, so
                // a change from denied to granted launches it again with the same latitude and
                // longitude states.
                Updaters.launchedEffect(composer, locationEffect as Function2<Any?, Any?, Any?>, permissionGranted)
                val selectedId = selectedCategory.value as Long?
                val currentLatitude = latitude.value as Double?
                val currentLongitude = longitude.value as Double?
                val viewModelChanged = composer.changedInstance(viewModel)
                var loadBlock = composer.rememberedValue()
                if (viewModelChanged || loadBlock === empty) {
                    loadBlock = LoadProsEffect(viewModel, selectedCategory, latitude, longitude, loading, error, pros,
                        places, null)
                    composer.updateRememberedValue(loadBlock)
                }
                val load = loadBlock as Function2<Any?, Any?, Any?>
                val effectContext: CoroutineContext = composer.applyCoroutineContext
                // A new LaunchedEffectImpl is created and remembered whenever the category or either coordinate
                // changes, so every change of those three starts a new load.
                val keysChanged = composer.changed(selectedId) or composer.changed(currentLatitude) or composer.changed(currentLongitude)
                var launchedEffect = composer.rememberedValue()
                if (keysChanged || launchedEffect === empty) {
                    launchedEffect = LaunchedEffectImpl(effectContext, load)
                    composer.updateRememberedValue(launchedEffect)
                }
                composer.startReplaceGroup(-1911106014)
                val saver: MarkerColor = MapCameraState.Saver
                // The camera state is restored through its Saver and has no input keys, so it is
                // kept across recreation inside its own replace group.
                val cameraState = RuntimeComposables.rememberSaveable(arrayOf<Any>(), saver, CameraStateFactory(1.toByte()), composer, 0, 0) as MapCameraState
                composer.end(false)
                val cameraLatitude = latitude.value as Double?
                val cameraLongitude = longitude.value as Double?
                val cameraChanged = composer.changedInstance(cameraState)
                var moveCamera = composer.rememberedValue()
                if (cameraChanged || moveCamera === empty) {
                    moveCamera = CameraMoveEffect(cameraState, latitude, longitude, null, 7.toByte())
                    composer.updateRememberedValue(moveCamera)
                }
                // The camera move effect is keyed on both coordinates, so a change of either one
                // relaunches it.
                Updaters.launchedEffectTwoKeys(cameraLatitude, cameraLongitude, moveCamera as Function2<Any?, Any?, Any?>, composer)
                val fillMax: FillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize
                val screenModifier: Modifier = OfferStatusChip.insetsPadding(fillMax)
                val columnArrangement: Arrangement = ComposeHelper.top
                val columnPolicy: ColumnPolicy = Columns.columnMeasurePolicy(columnArrangement, Alignments.start, composer, 0)
                val screenKey = composer.compoundKeyHash
                val screenLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val screenMaterialized: Modifier = ModifierSupport.materialize(composer, screenModifier)
                val constructor: NodeFactory = Nodes.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy: PropertyUpdater = Nodes.setMeasurePolicy
                Updaters.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap: PropertyUpdater = Nodes.setResolvedCompositionLocals
                Updaters.set(composer, setLocalMap, screenLocals)
                val setCompositeKey: PropertyUpdater = Nodes.setCompositeKeyHash
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), screenKey)) {
                    RuntimeSupport.updateCompositeKeyHash(screenKey, composer, screenKey, setCompositeKey)
                }
                val setModifier: PropertyUpdater = Nodes.setModifier
                Updaters.set(composer, setModifier, screenMaterialized)
                val fillWidth: FillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth
                val topBarModifier: Modifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth, 20.0f)
                val centerVertically: VerticalAlignment = Alignments.centerVertically
                val topBarPolicy: RowPolicy = Rows.rowMeasurePolicy(ComposeHelper.start, centerVertically, composer, 48)
                val topBarKey = composer.compoundKeyHash
                val topBarLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val topBarMaterialized: Modifier = ModifierSupport.materialize(composer, topBarModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, setMeasurePolicy, topBarPolicy)
                Updaters.set(composer, setLocalMap, topBarLocals)
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), topBarKey)) {
                    RuntimeSupport.updateCompositeKeyHash(topBarKey, composer, topBarKey, setCompositeKey)
                }
                Updaters.set(composer, setModifier, topBarMaterialized)
                val backIcon: ComposableBlock = BoundsCheck.backIconContent
                // onBack is the second parameter here, so its bits (0x70) shift by 3 into IconButton's
                // first-parameter position.
                ComposeUtils.IconButton(onBack, null, false, null, null, null, backIcon, composer, ((dirty shr 3) and 0xe) or 0x30000000, 510)
                val title = StringResources.stringResource(R.string.pros_map_title, composer)
                val typography: ProvidableLocal = ThemeHolder.LocalTheme
                val titleStyle: TextStyle = (composer.consume(typography) as AppTheme).titleLarge
                val primary = TextColors.primary
                val baseModifier: EmptyModifier = EmptyModifier.INSTANCE
                TextView.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), primary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528)
                composer.end(true)
                OfferStatusChip.divider(androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, 20.0f, 0.0f, 2), 0L, composer, 6, 2)
                // The chips row gets 14 dp of padding, spaced 16 dp apart, and its content is
                // rebuilt whenever the categories state object changes.
                val chipsModifier: Modifier = androidx.compose.foundation.layout.PaddingKt.padding(fillWidth, 0.0f, 14.0f, 1)
                val chipsPadding: PaddingValues = androidx.compose.foundation.layout.PaddingKt.PaddingValues(2)
                val chipSpacing = SpacedArrangement(16.0f)
                val categoriesChanged = composer.changed(categories)
                var chipsContent = composer.rememberedValue()
                if (categoriesChanged || chipsContent === empty) {
                    chipsContent = NavigationCallback(categories as MutableValue, selectedCategory as MutableValue)
                    composer.updateRememberedValue(chipsContent)
                }
                OfferStatusChip.LazyRow(chipsModifier, null, chipsPadding, chipSpacing, null, null, false, null, chipsContent as Function1<Any?, Any?>, composer, 24966, 490)
                val mapBoxModifier: Modifier = LayoutWeightElement(1.0f, true).e(fillWidth)
                val mapBoxPolicy: MeasurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val mapBoxKey = composer.compoundKeyHash
                val mapBoxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                val mapBoxMaterialized: Modifier = ModifierSupport.materialize(composer, mapBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, setMeasurePolicy, mapBoxPolicy)
                Updaters.set(composer, setLocalMap, mapBoxLocals)
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), mapBoxKey)) {
                    RuntimeSupport.updateCompositeKeyHash(mapBoxKey, composer, mapBoxKey, setCompositeKey)
                }
                Updaters.set(composer, setModifier, mapBoxMaterialized)
                // Branch order matters: without location permission the prompt is shown even when
                // a category is selected; with permission and no selected category a hint is
                // shown; only with both is the map built.
                if (!(hasPermission.value as Boolean)) {
                    composer.startReplaceGroup(131877995)
                    val promptModifier: Modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.align(center), 24.0f)
                    val promptPolicy: ColumnPolicy = Columns.columnMeasurePolicy(columnArrangement, Alignments.centerHorizontally, composer, 48)
                    val promptKey = composer.compoundKeyHash
                    val promptLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val promptMaterialized: Modifier = ModifierSupport.materialize(composer, promptModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, promptPolicy)
                    Updaters.set(composer, setLocalMap, promptLocals)
                    if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), promptKey)) {
                        RuntimeSupport.updateCompositeKeyHash(promptKey, composer, promptKey, setCompositeKey)
                    }
                    Updaters.set(composer, setModifier, promptMaterialized)
                    val needsLocation = StringResources.stringResource(R.string.pros_map_needs_location, composer)
                    val secondary = TextColors.secondary
                    val bodyStyle: TextStyle = (composer.consume(typography) as AppTheme).bodyMedium
                    TextView.Text(needsLocation, androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), secondary,
                        0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528)
                    val setupLabel = StringResources.stringResource(R.string.home_setup_location, composer)
                    val launcherChanged = composer.changedInstance(permissionLauncher)
                    var requestPermission = composer.rememberedValue()
                    if (launcherChanged || requestPermission === empty) {
                        // The request action is rebuilt when the launcher instance changes, so the
                        // button always calls the current launcher.
                        requestPermission = RequestLocationAction(permissionLauncher, 4.toByte())
                        composer.updateRememberedValue(requestPermission)
                    }
                    OfferStatusChip.PrimaryButton(setupLabel, null, false, requestPermission as Function0<Any?>, composer, 0, 6)
                    composer.end(true)
                    composer.end(false)
                } else if ((selectedCategory.value as Long?) == null) {
                    composer.startReplaceGroup(-205971194)
                    val selectCategory = StringResources.stringResource(R.string.pros_map_select_category, composer)
                    val secondary = TextColors.secondary
                    val bodyStyle: TextStyle = (composer.consume(typography) as AppTheme).bodyMedium
                    TextView.Text(selectCategory, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.align(center), 24.0f),
                        secondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-205568845)
                    // Both the UI settings and the map properties are given the current permission
                    // flag, read again on each composition.
                    val uiSettings = MapUiSettings(507, hasPermission.value as Boolean)
                    val properties = MapProperties(759, hasPermission.value as Boolean)
                    val mapContent: ComposableBlock = ComposableBlock.remember(1423850848, ProsMapContentLambda(pros, places, context, 4.toByte()), composer)
                    GoogleMapKt.GoogleMap(fillMax, cameraState, null, uiSettings, properties, null, null, mapContent, composer, 6)
                    if (loading.value as Boolean) {
                        composer.startReplaceGroup(-203489055)
                        Progress.CircularIndicator(androidx.compose.foundation.layout.PaddingKt.align(center), primary, 0.0f, 0L, 0, composer, 0, 28)
                    } else {
                        composer.startReplaceGroup(-212785273)
                    }
                    composer.end(false)
                    // The empty notice appears only when loading is done, there is no error and
                    // both the pros and places lists are empty. An error or a spinner hides it.
                    if (!(loading.value as Boolean) && (error.value as String?) == null &&
                        (pros.value as List<*>).isEmpty() && (places.value as List<*>).isEmpty()
                    ) {
                        composer.startReplaceGroup(-203161230)
                        val emptyText = StringResources.stringResource(R.string.pros_map_empty, composer)
                        val secondary = TextColors.secondary
                        val bodyStyle: TextStyle = (composer.consume(typography) as AppTheme).bodyMedium
                        TextView.Text(emptyText, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.align(topCenter), 24.0f),
                            secondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-212785273)
                        composer.end(false)
                    }
                    // The error text is drawn over the map, aligned to the top center; the
                    // empty-string fallback only applies if error becomes null between the two
                    // reads.
                    if ((error.value as String?) != null) {
                        composer.startReplaceGroup(-202754634)
                        val message = error.value as String?
                        val errorText = message ?: ""
                        val errorColor = TextColors.error
                        TextView.Text(errorText, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.align(topCenter), 24.0f),
                            errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
                    } else {
                        composer.startReplaceGroup(-212785273)
                    }
                    composer.end(false)
                    composer.end(false)
                }
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the view model, onBack and the original changed bits, so
                // a recomposition re-runs this screen with the same inputs.
                scope.updateBlock = DispatchCallback(viewModel, onBack, changed, 1.toByte())
            }
        }

        /**
         * Emits a node built by NodeFactory.Constructor and wires node into it as host, together
         * with a remembered parent composition context and the content lambda.
         */
        @JvmStatic
        fun ContentHost(node: HostedContentNode, modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-511989831)
            val dirty = (if (composer.changedInstance(node)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or
                    (if (composer.changedInstance(content)) 256 else 128)
            // Packed change bits: node 4 or 2, modifier 32 or 16, content 256 or 128; 146 means
            // all three are reported unchanged with bit 1 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val compositeKey = composer.compoundKeyHash
                // The parent composition context is taken from this position in the composition
                // and given to the node, so content composed there sees the same composition
                // locals.
                val parentContext: CompositionContext = SnapshotSupport.rememberCompositionContext(composer)
                val materialized: Modifier = ModifierSupport.materialize(composer, modifier)
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val factory: NodeFactory = NodeFactory.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The host, parent and content are set before the locals, modifier and key hash,
                // all while the node is open between startReusableNode and end(true).
                Updaters.set(composer, node.setHost, node)
                Updaters.set(composer, node.setParent, parentContext)
                Updaters.set(composer, node.setContent, content)
                Updaters.set(composer, Nodes.setResolvedCompositionLocals, localMap)
                Updaters.set(composer, Nodes.setModifier, materialized)
                val setCompositeKey: PropertyUpdater = Nodes.setCompositeKeyHash
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), compositeKey)) {
                    RuntimeSupport.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                }
                composer.end(true)
                // The apply block is registered only when composer.skipping is false, and it is rebuilt
                // when node changes.
                if (!composer.skipping) {
                    composer.startReplaceGroup(-26326018)
                    val nodeChanged = composer.changedInstance(node)
                    var onApply = composer.rememberedValue()
                    if (nodeChanged || onApply === EmptyValue.INSTANCE) {
                        onApply = ContentHostSideEffect(node, 6.toByte())
                        composer.updateRememberedValue(onApply)
                    }
                    Updaters.sideEffect(onApply as Function0<Any?>, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-26267397)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentHostRestart(node, modifier, content, changed, 6.toByte())
            }
        }

        /**
         * Rounds up through double, then rounds the float to an Int. Examples: 2.1f gives 3, -2.5f
         * gives -2. NaN gives 0, and values past the Int range clamp to Int.MIN_VALUE or
         * Int.MAX_VALUE through Math.round.
         */
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        /**
         * Both ratios use double division, so a zero source width or height gives an infinite
         * ratio, and zero over zero gives NaN.
         */
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            // Ordinal 0 takes the larger ratio so the source covers the destination. Ordinal 1
            // takes the smaller ratio so it fits inside. Example: 100x50 into 200x200 gives 4.0
            // and 2.0. Any other ordinal goes to Errors.noWhenBranchMatched() and returns 0.0.
            val ordinal = scale.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return Math.min(widthRatio, heightRatio)
                }
                Errors.noWhenBranchMatched()
                return 0.0
            }
            return Math.max(widthRatio, heightRatio)
        }

        /**
         * VectorAccess.newVector builds a new vector from source, and every slot is then copied
         * from source, so later writes to the copy leave source unchanged.
         */
        @JvmStatic
        fun copyOf(source: AnimationVector): AnimationVector {
            val copy = VectorAccess.newVector(source)
            val size = VectorAccess.size(copy)
            for (index in 0 until size) {
                VectorAccess.set(copy, index, VectorAccess.get(source, index))
            }
            return copy
        }

        @JvmStatic
        fun activeFocusTarget(node: FocusTargetNode): FocusTargetNode? {
            // The owner of node is cast to OwnerView and its focusOwner to FocusOwner; if the
            // owner is of another type the casts throw.
            val active = ((DelegatableNodeKt.requireOwner(node) as OwnerView).focusOwner as FocusOwner).l
            // A focus target is returned only while its isAttached flag is set.
            if (active != null && active.isAttached) {
                return active
            }
            return null
        }

        // Builds constraints, capping the width range so that the height range keeps its full precision.
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Example: maxHeight 20000 gives size 20000, which falls between 8191 and 32767, so
            // maxAllowed becomes 65534 and both width bounds are capped at 65534. An unbounded
            // maxHeight with minHeight 0 gives size 0, leaving the width cap at 262142.
            var maxAllowed = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight: Int
            if (maxHeight == Int.MAX_VALUE) {
                clampedMaxHeight = Int.MAX_VALUE
            } else {
                clampedMaxHeight = Math.min(maxHeight, 262142)
            }
            val size: Int
            if (clampedMaxHeight == Int.MAX_VALUE) {
                size = clampedMinHeight
            } else {
                size = clampedMaxHeight
            }
            // Size bands: below 8191 the cap stays 262142; up to 32766 it is 65534; up to 65534 it
            // is 32766; up to 262142 it is 8190. The larger the height, the smaller the width
            // allowed.
            if (size >= 8191) {
                if (size < 32767) {
                    maxAllowed = 65534
                } else if (size < 65535) {
                    maxAllowed = 32766
                } else {
                    if (size >= 262143) {
                        ConstraintsHelper.throwInvalidConstraintsSizeException(size)
                        Errors.kotlinNothingValue()
                        return 0L
                    }
                    maxAllowed = 8190
                }
            }
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else Int.MAX_VALUE
            return ConstraintsHelper.createConstraints(Math.min(maxAllowed, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        // Builds constraints, capping the height range so that the width range keeps its full precision.
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirrors fitPrioritizingHeight with the axes swapped. Example: maxWidth 40000 gives
            // size 40000, which is in the 32767 to 65534 band, so maxAllowed is 32766 and both
            // height bounds are capped there.
            var maxAllowed = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth: Int
            if (maxWidth == Int.MAX_VALUE) {
                clampedMaxWidth = Int.MAX_VALUE
            } else {
                clampedMaxWidth = Math.min(maxWidth, 262142)
            }
            val size: Int
            if (clampedMaxWidth == Int.MAX_VALUE) {
                size = clampedMinWidth
            } else {
                size = clampedMaxWidth
            }
            if (size >= 8191) {
                if (size < 32767) {
                    maxAllowed = 65534
                } else if (size < 65535) {
                    maxAllowed = 32766
                } else {
                    if (size >= 262143) {
                        ConstraintsHelper.throwInvalidConstraintsSizeException(size)
                        Errors.kotlinNothingValue()
                        return 0L
                    }
                    maxAllowed = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else Int.MAX_VALUE
            return ConstraintsHelper.createConstraints(clampedMinWidth, clampedMaxWidth, Math.min(maxAllowed, minHeight), clampedMaxHeight)
        }

        /**
         * The box is measured from the coordinator's root, so the result is in root coordinates
         * rather than local ones.
         */
        @JvmStatic
        fun focusBounds(node: FocusTargetNode): androidx.compose.ui.geometry.Rect {
            val coordinator = node.coordinator
            if (coordinator != null) {
                return CoordinateUtils.rootOf(coordinator).localBoundingBoxOf(coordinator, false)
            }
            // A node without a coordinator reports Rect.Zero.
            return androidx.compose.ui.geometry.Rect.Zero
        }

        /**
         * Walks from view up through its parents and returns the first LifecycleHost stored under
         * the view_tree_lifecycle_owner tag. A tag of another type is passed over, and the walk
         * ends with null at the first parent that is not a View.
         */
        @JvmStatic
        fun findLifecycleOwner(view: View): LifecycleHost? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_lifecycle_owner)
                val owner: LifecycleHost? = if (tag is LifecycleHost) tag else null
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = current.parent
                if (parent is View) {
                    current = parent
                    continue
                }
                current = null
            }
            return null
        }

        /**
         * Searches the modifier nodes below node for a focus target in one of three focus states,
         * going through delegating nodes as well as child layout nodes.
         */
        @JvmStatic
        fun findActiveChild(node: FocusTargetNode): FocusTargetNode? {
            // The search runs only on an attached node. It returns the first FocusTargetNode found depth first
            // whose node.isAttached is set and whose I0() ordinal is 0, 1 or 2, and null when the stack
            // empties.
            val attached = node.node.isAttached
            if (attached) {
                if (!attached) {
                    InlineClassHelperKt.throwIllegalStateException("visitChildren called on an unattached node")
                }
                // The stack starts with 16 slots. If there are no children, DelegatableNodeKt.addLayoutNodeChildren is given the
                // node itself so that the loop still has something to pop.
                val stack = NodeList(arrayOfNulls<ModifierNode>(16))
                val head: ModifierNode = node.node
                val child: ModifierNode? = head.child
                if (child == null) {
                    DelegatableNodeKt.addLayoutNodeChildren(stack, head)
                } else {
                    stack.add(child)
                }
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return null
                    }
                    size--
                    var current: ModifierNode? = stack.removeAt(size) as ModifierNode
                    // When current.aggregateChildKindSet lacks the 0x400 bit, the chain starting at current is not
                    // scanned. It goes to DelegatableNodeKt.addLayoutNodeChildren instead.
                    if ((current!!.aggregateChildKindSet and 0x400) == 0) {
                        DelegatableNodeKt.addLayoutNodeChildren(stack, current)
                        continue
                    }
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            var pending: NodeList? = null
                            var candidate: ModifierNode? = current
                            while (candidate != null) {
                                if (candidate is FocusTargetNode) {
                                    if (candidate.node.isAttached) {
                                        val ordinal = candidate.focusState.ordinal
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return candidate
                                        }
                                    }
                                } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                    // A delegating node is expanded in place: if only one delegate
                                    // has the 0x400 bit, it becomes the next candidate and the
                                    // loop continues on it. With two or more, the candidate and
                                    // every further matching delegate go to the pending list.
                                    var delegate: ModifierNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next candidate is taken from the pending list; when that
                                // list is empty or was never created, the pop yields null and the
                                // inner loop ends.
                                candidate = UiHelpers.pop(pending)
                            }
                            // The first node in the sibling chain that has the 0x400 bit in kindSet ends
                            // the sibling walk, whether or not a match was found under it.
                            break
                        }
                        current = current.child
                    }
                }
            }
            return null
        }

        /**
         * Measures the bounds of text from start to end. If metric-affecting spans change inside
         * that range, each run between span transitions is measured with its own span-adjusted
         * paint.
         */
        @JvmStatic
        fun textBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            if (text is Spanned) {
                // Searching from start - 1 also catches a span that begins exactly at start. If
                // the first transition is end itself, no span changes metrics and the plain
                // measurement below is used.
                if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                    val bounds = Rect()
                    val spanBounds = Rect()
                    val spanPaint = TextPaint()
                    var index = start
                    while (index < end) {
                        val next = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                        val spans = text.getSpans(index, next, MetricAffectingSpan::class.java)
                        spanPaint.set(paint)
                        for (span in spans) {
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(spanPaint)
                            }
                        }
                        // The CharSequence overload of getTextBounds exists from API 29 on; older
                        // levels measure a String copy of the whole text.
                        if (Build.VERSION.SDK_INT >= 29) {
                            spanPaint.getTextBounds(text, index, next, spanBounds)
                        } else {
                            spanPaint.getTextBounds(text.toString(), index, next, spanBounds)
                        }
                        // Run widths are added up into right while left stays 0. top and bottom
                        // start at 0 and only widen, so the box always includes the baseline.
                        val right = bounds.right
                        bounds.right = spanBounds.width() + right
                        bounds.top = Math.min(bounds.top, spanBounds.top)
                        bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)
                        index = next
                    }
                    return bounds
                }
            }
            val bounds = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(text, start, end, bounds)
                return bounds
            }
            paint.getTextBounds(text.toString(), start, end, bounds)
            return bounds
        }

        /**
         * Ids up to 16777215 are printed as decimal without a lookup. Larger ids are looked up
         * through the owner's context resources, and a Resources.NotFoundException falls back to
         * the decimal form.
         */
        @JvmStatic
        fun resourceNameOf(owner: ResourceNameOwner, id: Int): String {
            if (id <= 16777215) {
                return id.toString()
            }
            return try {
                val context: Context = owner.context
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        /**
         * Consecutive values that DefaultAreEquivalent reports as equivalent are dropped, so
         * collectors see a value only when it differs from the previous one.
         */
        @JvmStatic
        fun mapToFlow(source: SharedFlow<Any?>): Flow<Any?> {
            return source.distinctUntilChanged(DefaultAreEquivalent(1.toByte()))
        }

        /**
         * Maps the Android key code to a Compose Key through Key_androidKt.Key.
         */
        @JvmStatic
        fun keyOf(event: KeyEvent): Long {
            return Key_androidKt.Key(event.keyCode)
        }

        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            // Before API 34 the untyped lookup is used, and a value of any type other than SavedParcelable
            // yields null.
            if (Build.VERSION.SDK_INT >= 34) {
                // From API 34 the lookup goes through BundleCompat.getParcelable with key and
                // bundle.
                return BundleCompat.getParcelable(key, bundle)
            }
            val type = SavedParcelable::class.java
            val parcelable: Parcelable? = bundle.getParcelable(key)
            if (type.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        @JvmStatic
        fun unwrapSegment(value: Any?): Segment? {
            // ClosedSegment.CLOSED marks the absence of a segment. It is reported through Errors.illegalState and never cast.
            if (value !== ClosedSegment.CLOSED) {
                return value as Segment?
            }
            Errors.illegalState("Does not contain segment")
            return null
        }

        // Maps the key event action to the key event type: down is 2, up is 1, anything else 0.
        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            // KeyEvent.ACTION_DOWN is 0 and ACTION_UP is 1, so ACTION_MULTIPLE, which is 2, gives
            // 0.
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        /**
         * Extracts the 5 bits of index starting at bit shift, always giving a value from 0 to 31.
         * Example: index 100 with shift 5 gives 100 shr 5 = 3, and 3 and 0x1f = 3.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            return (index shr shift) and 0x1f
        }

        /**
         * Opens a two-slot gap at index and fills it with key and value. Example: [k0, v0, k1, v1]
         * with index 2 gives [k0, v0, key, value, k1, v1]. index must lie between 0 and size;
         * removeEntryAt undoes this.
         */
        @JvmStatic
        fun insertEntryAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * Tests by identity against ClosedSegment.CLOSED, the same marker unwrapSegment refuses to
         * cast.
         */
        @JvmStatic
        fun isClosed(value: Any?): Boolean {
            return value === ClosedSegment.CLOSED
        }
    }
}
