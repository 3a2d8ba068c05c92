package unnamed

class SegmentScanner(
    private val source: ByteTable,
    private val sink: CoroutineWriter,
) {
    // Yields every occupied slot of the table, recording its index in the sink before each yield
    suspend fun SequenceScope<Any?>.yieldElements() {
        val metadata = source.table.metadata
        // The last metadata word is never scanned as a group; with fewer than two words there is
        // nothing to yield.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) return
        var group = 0
        while (true) {
            var slots = metadata[group]
            // 0x8080808080808080: a group whose slots are all free or deleted is skipped
            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // 8 slots for every group before lastGroup, 7 for lastGroup itself.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // A clear high bit in the low byte marks an occupied slot.
                    if ((slots and 0xffL) < 128L) {
                        // Group 2, slot 3 gives index 19.
                        val index = (group shl 3) + slot
                        // Set before yielding so the consumer sees the index of the element it
                        // receives.
                        sink.position = index
                        yield(source.table.elements[index])
                    }
                    slots = slots shr 8
                }
                // Only lastGroup has fewer than 8 slots, so the scan ends here.
                if (slotCount != 8) return
            }
            if (group == lastGroup) return
            group++
        }
    }
}
