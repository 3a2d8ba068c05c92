/*
 * Yields the values of a TableHolder's table to a SequenceScope, following the chain of slot links
 * from state.first until the Int.MAX_VALUE end marker. Each step stores the slot in target.index
 * and saves the next slot, the table, the links and the sink in fields. It then hands the value to
 * visitor.visit and suspends, and the next resume continues from the saved slot.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TableSlotIterator(
    @JvmField val tableHolder: TableHolder,
    @JvmField val target: CoroutineWriter,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(completion), Function2<Any?, Any?, Any?> {

    /**
     * These fields hold the loop position across suspensions. They are set only once a value is
     * yielded, so the first run reads tableHolder.state and target instead.
     */
    lateinit var sink: CoroutineWriter
    lateinit var table: TableHolder
    lateinit var links: LongArray
    @JvmField var slot: Int = 0
    @JvmField var started: Boolean = false
    @JvmField var savedVisitor: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val visitor = p1 as SequenceScope<Any?>
        return (create(p2 as Continuation<*>, visitor)
                as TableSlotIterator).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, p1: Any?): Continuation<*> {
        val iterator = TableSlotIterator(tableHolder, target, completion as Continuation<Any?>)
        iterator.savedVisitor = p1
        return iterator
    }

    override fun invokeSuspend(result: Any?): Any? {
        val visitor: SequenceScope<Any?>
        val holder: TableHolder
        val linkList: LongArray
        val current: Int
        val sinkWriter: CoroutineWriter
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            current = slot
            linkList = links
            holder = table
            sinkWriter = sink
            visitor = savedVisitor as SequenceScope<Any?>
        } else {
            visitor = savedVisitor as SequenceScope<Any?>
            holder = tableHolder
            val state = holder.state
            linkList = state.links
            current = state.first
            sinkWriter = target
        }

        // Int.MAX_VALUE marks the end of the chain. When state.first already equals it, the
        // sequence yields nothing and finishes with Unit.
        if (current != Int.MAX_VALUE) {
            // bits 31..61 of a slot's link hold the index of the next slot
            val next = (linkList[current] shr 31 and 0x7fffffffL).toInt()
            sinkWriter.index = current
            val item = holder.state.values[current]
            savedVisitor = visitor
            sink = sinkWriter
            table = holder
            links = linkList
            slot = next
            started = true
            visitor.visit(item, this)
            return COROUTINE_SUSPENDED
        }

        return Unit
    }
}
