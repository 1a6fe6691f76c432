/*
 * Yields, in order, the values of occupied slots from a table whose metadata packs eight one-byte
 * flags into each Long, walking one group at a time and stopping at the last group.
 */
package unnamed

suspend inline fun SequenceScope<Any?>.occupiedSlots(owner: SlotTableHolder) {
    val table: SlotTable = owner.table
    val slots = table.values
    val metadata = table.metadata
    val lastGroup = metadata.size - 2
    if (lastGroup < 0) {
        return
    }
    var group = 0
    while (true) {
        var occupied = metadata[group]
        // Skip groups that hold no occupied slot
        if ((occupied.inv() shl 7) and occupied and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Gives 8 for groups before lastGroup and 7 for the last one: with group equal to
            // lastGroup, the difference 0 inverts to -1, ushr 31 gives 1, so 8 - 1 = 7.
            val slotsInGroup = 8 - (group - lastGroup).inv().ushr(31)
            for (i in 0 until slotsInGroup) {
                // A low byte below 0x80 marks the slot as occupied.
                if (occupied and 0xFF < 0x80) {
                    yield(slots[(group shl 3) + i])
                }
                occupied = occupied shr 8
            }
            if (slotsInGroup != 8) {
                return
            }
        }
        if (group == lastGroup) {
            return
        }
        group = group.inc()
    }
}
