/*
 * Emits press interactions for a clickable. Mode 0 targets a ClickableNode: it decides whether the
 * pressed state must be delayed, may wait TAP_DELAY, then emits a PressEvent and stores it as the
 * node's pressInteraction. Mode 1 targets a MutableState: it emits a CancelEvent for any press
 * already held, clears the state, then emits and stores a new PressEvent. label records the resume
 * point (0 start, 1 after the delay or cancel, 2 after the press emit), and result keeps the
 * object that the resumed step needs.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PressedStateCoroutine(
    @JvmField val target: Any?,
    @JvmField val pressPosition: Long,
    @JvmField val collector: InteractionSink?,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Byte = 0
    @JvmField var result: Any? = null

    /**
     * Each call runs a fresh copy, so label and result never carry over between invocations. The
     * CoroutineScope argument is not used by create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as PressedStateCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        if (mode.toInt() == 0) {
            PressedStateCoroutine(target as ClickableNode, pressPosition, collector, completion, 0)
        } else {
            // The copy keeps target, position and collector, casting target to the type its mode
            // expects.
            PressedStateCoroutine(target as MutableState, pressPosition, collector, completion, 1)
        }

    override fun invokeSuspend(value: Any?): Any? {
        val done = Unit
        val suspended: Any? = COROUTINE_SUSPENDED
        if (mode.toInt() == 0) {
            val node = target as ClickableNode
            if (label.toInt() == 0) {
                Results.throwOnFailure(value)
                // The ancestor walk below requires an attached node; otherwise NodeChecks.fail is
                // called.
                if (!node.node.isAttached) {
                    NodeChecks.fail("visitAncestors called on an unattached node")
                }
                // Look through the ancestors for an enabled scroll container
                var current: ModifierNode? = node.node.parent
                var layoutNode: LayoutNode? = UiHelpers.requireLayoutNode(node)
                var inScrollContainer = false
                search@ while (layoutNode != null) {
                    // Layout nodes whose chain holds no traversable node are skipped whole by
                    // checking the aggregate kind set on the head.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and ModifierNode.KIND_TRAVERSABLE) != 0) {
                        while (current != null) {
                            if ((current.kindSet and ModifierNode.KIND_TRAVERSABLE) != 0) {
                                var candidate: ModifierNode? = current
                                var stack: NodeList? = null
                                // Each traversable node is searched depth-first through its
                                // delegates, with pending branches kept on a stack.
                                while (candidate != null) {
                                    if (candidate is TraversableNode) {
                                        val key = candidate.traverseKey()
                                        val keepSearching: Boolean
                                        // Traversable nodes with other keys are passed over. A
                                        // disabled scroll container leaves inScrollContainer
                                        // false, so the search goes on upward.
                                        if (ScrollContainerNode.TRAVERSE_KEY !== key) {
                                            keepSearching = true
                                        } else {
                                            inScrollContainer =
                                                inScrollContainer || (candidate as ScrollContainerNode).enabled
                                            keepSearching = !inScrollContainer
                                        }
                                        // The first enabled scroll container ends every level of
                                        // the search at once.
                                        if (!keepSearching) break@search
                                    } else if ((candidate.kindSet and ModifierNode.KIND_TRAVERSABLE) != 0 &&
                                        candidate is DelegatingNode
                                    ) {
                                        var child: ModifierNode? = candidate.delegate
                                        var count = 0
                                        while (child != null) {
                                            if ((child.kindSet and ModifierNode.KIND_TRAVERSABLE) != 0) {
                                                count++
                                                if (count == 1) {
                                                    // A single traversable delegate is descended into
                                                    // directly, with no stack use.
                                                    candidate = child
                                                } else {
                                                    // Once a second traversable delegate appears, the
                                                    // earlier candidate and every later one are pushed,
                                                    // on a stack sized 16 at first.
                                                    if (stack == null) {
                                                        stack = NodeList(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(child)
                                                }
                                            }
                                            child = child.child
                                        }
                                        // Exactly one traversable delegate means candidate already
                                        // points at it, so the loop goes round again without
                                        // popping.
                                        if (count == 1) continue
                                    }
                                    // Takes the next pending branch; the walk of this node ends
                                    // once this yields null.
                                    candidate = UiHelpers.pop(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parent
                    // Moves up to the parent layout node and starts from its chain's tail, walking
                    // toward the head through parent links.
                    current = layoutNode?.nodes?.tail
                }
                // Outside a scroll container, only delay when a parent view asks for it
                var delayPress = true
                if (!inScrollContainer) {
                    var parent: ViewParent? = ViewLookup.requireView(node).parent
                    while (true) {
                        // Reaching a null or non-ViewGroup parent before any ViewGroup asks for a
                        // delay means the press shows at once.
                        if (parent == null || parent !is ViewGroup) {
                            delayPress = false
                            break
                        }
                        if (parent.shouldDelayChildPressedState()) break
                        parent = parent.parent
                    }
                }
                if (delayPress) {
                    // label is set before the delay so that resuming afterwards falls through to
                    // emitting the press; if delay does not suspend, execution continues directly.
                    label = 1
                    if (Delays.delay(PressTiming.TAP_DELAY, this) === suspended) return suspended
                }
            } else if (label.toInt() == 1) {
                Results.throwOnFailure(value)
            } else if (label.toInt() == 2) {
                val press = result as PressEvent
                Results.throwOnFailure(value)
                node.pressInteraction = press
                return done
            } else {
                // Any other label means invokeSuspend ran on an instance that was never started
                // through invoke.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val press = PressEvent(pressPosition)
            // The press is saved before emitting so that a resume at label 2 can store the same
            // object.
            result = press
            label = 2
            if (collector!!.emit(press, this) === suspended) return suspended
            node.pressInteraction = press
            return done
        } else {
            val state = target as MutableState
            if (label.toInt() == 0) {
                Results.throwOnFailure(value)
                // The state holds the press currently shown, if there is one, and it is cancelled
                // before the new one is sent.
                val current = state.value as PressEvent?
                if (current != null) {
                    val release = CancelEvent(current)
                    if (collector != null) {
                        // The state is kept in result so that a resume at label 1 can clear it.
                        result = state
                        label = 1
                        if (collector.emit(release, this) === suspended) return suspended
                    }
                    // Reached when there is no collector or the cancel emit did not suspend;
                    // either way the old press is cleared.
                    state.value = null
                }
            } else if (label.toInt() == 1) {
                val pendingState = result as MutableState
                Results.throwOnFailure(value)
                // After a suspended cancel emit, the old press is cleared here, and execution then
                // falls through to emit the new press.
                pendingState.value = null
            } else if (label.toInt() == 2) {
                val press = result as PressEvent
                Results.throwOnFailure(value)
                state.value = press
                return done
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val press = PressEvent(pressPosition)
            if (collector != null) {
                // Saved for a resume at label 2, which stores this same press in the state.
                result = press
                label = 2
                if (collector.emit(press, this) === suspended) return suspended
            }
            // With no collector the new press is stored without being emitted.
            state.value = press
            return done
        }
    }
}
