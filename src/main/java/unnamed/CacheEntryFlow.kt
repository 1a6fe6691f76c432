package unnamed

internal class CacheEntryFlow(
    private val source: EntryContainer
) {
    suspend fun SequenceScope<ReadOnlyEntry>.collectEntries() {
        val table = source.table
        val meta = table.metadata
        // The last metadata word is never read as a group; with fewer than two words nothing is
        // yielded.
        val end = meta.size - 2
        if (end < 0) return
        var group = 0
        while (true) {
            var mask = meta[group]
            // Groups whose slots are all empty or deleted are skipped
            val matchesEmpty = (mask.inv() shl 7) and mask and -0x7f7f7f7f7f7f7f80L
            if (matchesEmpty != -0x7f7f7f7f7f7f7f80L) {
                // The last group scans one slot fewer
                val bitsToCheck = 8 - ((group - end).inv() ushr 31)
                repeat(bitsToCheck) {
                    // A control byte below 0x80 marks a full slot
                    if ((mask and 0xFFL) < 128L) {
                        // Each group word packs eight control bytes, so group 2, byte 5 maps to
                        // slot index 21.
                        val index = (group shl 3) + it
                        yield(
                            ReadOnlyEntry(
                                table.keys[index],
                                table.values[index]
                            )
                        )
                    }
                    // Brings the next slot's control byte into the low byte.
                    mask = mask shr 8
                }
                if (bitsToCheck != 8) return
            }
            if (group == end) return
            group++
        }
    }
}
