/*
 * Runs a restricted suspend loop over an ItemHolder, and each round waits first for a Main-pass
 * snapshot and then for a Final-pass snapshot. Throughout, it keeps selectedRef and focusedRef
 * pointing at a matching ItemFlag from the Main snapshot. Its position is stored in label,
 * savedHolder, snapshot and changed, which are written just before each awaitEvent so that a
 * resume restarts at phase 1 or 2. The loop returns Unit once a round sets changed to 1. That
 * happens when all items are finished, an item is consumed or outside the limit, the offer is
 * terminal (which also sets owner.flag), a final item is consumed, or no active flag can be
 * selected.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ItemSelectionLambda(
    @JvmField val owner: ItemOwner,
    @JvmField val selectedRef: ItemRef,
    @JvmField val focusedRef: ItemRef,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(completion), Function2<Any?, Any?, Any?> {

    /**
     * snapshot keeps the Main-pass snapshot across the Final-pass wait. changed is 0 while the
     * loop may continue and 1 once it must stop. label records which await the coroutine is
     * suspended in: 1 for Main and 2 for Final.
     */
    @JvmField var snapshot: ItemSnapshot? = null
    @JvmField var changed: Int = 0
    @JvmField var label: Byte = 0
    @JvmField var savedHolder: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1 as ItemHolder
        return (create(p2 as Continuation<*>, value)
                as ItemSelectionLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, p1: Any?): Continuation<*> {
        val lambda = ItemSelectionLambda(owner, selectedRef, focusedRef, completion as Continuation<Any?>)
        // savedHolder carries the ItemHolder given to invoke into the first invokeSuspend run.
        lambda.savedHolder = p1
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        var changed: Int
        var current: ItemSnapshot? = null
        var resumedHolder: ItemHolder? = null
        var finalEvent: Any? = null
        var holder: ItemHolder? = null
        var mainEvent: Any? = null
        // phase is the step the loop continues with: 0 waits for the main pass, 1 inspects it, 2 inspects the final pass
        var phase: Int
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Results.throwOnFailure(result)
                changed = this.changed
                current = snapshot
                resumedHolder = savedHolder as ItemHolder?
                finalEvent = result
                phase = 2
            } else {
                Results.throwOnFailure(result)
                changed = this.changed
                holder = savedHolder as ItemHolder?
                mainEvent = result
                phase = 1
            }
        } else {
            holder = savedHolder as ItemHolder?
            changed = 0
            phase = 0
        }
        while (true) {
            when (phase) {
                0 -> {
                    // changed is checked only here at the top of a round. So a stop condition
                    // found in phase 1 still lets the Final wait and phase 2 run before the loop
                    // returns.
                    if (changed != 0) {
                        return Unit
                    }
                    savedHolder = holder
                    snapshot = null
                    this.changed = changed
                    this.label = 1
                    mainEvent = holder!!.awaitEvent(Dispatch.Main, this)
                    if (mainEvent == suspended) return suspended
                    phase = 1
                }
                1 -> {
                    current = mainEvent as ItemSnapshot
                    val items = current.items
                    val count = items.size
                    var index = 0
                    // Stops at the first unfinished item, and reaching the end, including with an
                    // empty list, means all items are finished. For example, three finished items
                    // give index 3, which equals count, so changed becomes 1.
                    while (true) {
                        if (index >= count) {
                            changed = 1
                            break
                        }
                        if (!ItemRules.isFinished(items[index])) {
                            break
                        }
                        index++
                    }
                    val flags = current.items
                    for (position in 0 until flags.size) {
                        val flag = flags[position]
                        if (flag.isConsumed() || ItemRules.isOutside(flag, holder!!.settings.limit, holder.extent())) {
                            changed = 1
                            break
                        }
                    }
                    if (OfferStatus.isTerminal(current)) {
                        owner.flag = true
                        changed = 1
                    }
                    savedHolder = holder
                    snapshot = current
                    this.changed = changed
                    this.label = 2
                    finalEvent = holder!!.awaitEvent(Dispatch.Final, this)
                    if (finalEvent == suspended) return suspended
                    resumedHolder = holder
                    phase = 2
                }
                else -> {
                    val finalItems = (finalEvent as ItemSnapshot).items
                    for (index in 0 until finalItems.size) {
                        if (finalItems[index].isConsumed()) {
                            changed = 1
                            break
                        }
                    }
                    val selected = selectedRef
                    // When the selected key is done, selection and focus both move to the first
                    // active flag of the Main snapshot. Otherwise focus follows the flag whose key
                    // matches the selected key, or becomes null if none matches.
                    val done = ItemPolicy.isDone(current!!, (selected.value as ItemFlag).key)
                    val flags = current.items
                    val focused = focusedRef
                    if (done) {
                        val flag = flags.firstOrNull { it.active }
                        if (flag == null) {
                            changed = 1
                        } else {
                            selected.value = flag
                            focused.value = flag
                        }
                    } else {
                        focused.value = flags.firstOrNull {
                            Equality.same(it.key, (selected.value as ItemFlag).key)
                        }
                    }
                    holder = resumedHolder
                    phase = 0
                }
            }
        }
    }
}
