package unnamed

internal class KeySequenceBuilder(val owner: SlotOwner) {

    /**
     * Yields the key of every full slot in table order; slot j*8+k is byte k of metadata[j].
     */
    suspend fun SequenceScope<Any?>.emitKeys() {
        val slotTable = owner.slotTable
        val keys = slotTable.keys
        val metadata = slotTable.metadata

        var bitfield: Long
        for (jindex in 0..metadata.size - 2) {
            bitfield = metadata[jindex]
            // skips groups in which no slot is full
            if (((bitfield.inv() shl 7) and bitfield and -9187201950435737472L) != -9187201950435737472L) {
                // the last group is scanned for seven slots only
                val impossible = (jindex - (metadata.size - 2)).inv() ushr 31
                // Worked: when jindex == metadata.size - 2 the difference is 0, inv gives -1, ushr
                // 31 gives 1; earlier groups give 0.
                for (kindex in 0..(8 - impossible) - 1) {
                    // a full slot has its high bit cleared
                    if ((bitfield and 255) < 128) yield(keys[(jindex shl 3) + kindex])
                    bitfield = bitfield shr 8
                }
                if (impossible != 0) return
            }
        }
    }
}
