/*
 * Stores Long keys and Int values in open-addressed parallel arrays, with one metadata byte per
 * slot packed eight to a Long and _capacity used as the index mask. Lookups and inserts hash the
 * key once, start probing at the upper bits and match the low 7 bits against whole 8-slot groups
 * with bitwise tricks, stepping 8, 16, 24 slots further on each miss. indexOfKey either returns a
 * found slot or claims one and returns it inverted, leaving set and put to write the key and
 * value. growthLeft budgets insertions into empty slots; when it runs out, adjustStorage rehashes
 * in place or grows, and the deleted bytes left by removals are cleared only by those rehashes.
 */
package unnamed

// Metadata bytes: 0x80 empty, 0xFE deleted, 0xFF sentinel, below 0x80 a full slot holding 7 hash bits.
internal class LongIntMap(initialCapacity: Int = 6) : LongIntMapBase() {
    @JvmField
    var growthLeft: Int = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(unloadedCapacity(initialCapacity))
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence starting at probeIndex,
     * looping until it finds one, so the table must always keep at least one such slot.
     */
    fun findEmptySlot(probeIndex: Int): Int {
        val mask = _capacity
        var probeOffset = 0
        var index = probeIndex and mask
        while (true) {
            val slot = (index shr 3)
            val bitShift = index and 0x7 shl 3
            // Loads the eight bytes starting at index, which may straddle two words; the and-mask
            // is all ones only when bitShift is nonzero, because on the JVM a shift by 64 leaves
            // the next word unshifted instead of clearing it.
            val oldMetaData = (metadata[slot] ushr bitShift) or
                ((metadata[slot + 1] shl (64 - bitShift)) and (-bitShift.toLong() shr 63))
            // Flags bytes with the high bit set and the lowest bit clear, which matches 0x80 and
            // 0xFE but not the 0xFF sentinel; trailing zeros divided by 8 give the offset of the
            // first flagged byte.
            var emptyIndices = oldMetaData and (oldMetaData.inv() shl 7) and 0x8080808080808080uL.toLong()
            if (emptyIndices != 0L) {
                return (index + (emptyIndices.countTrailingZeroBits() shr 3)) and mask
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    internal fun adjustStorage() {
        // Rehashes in place when size is at most 25/32 of capacity, otherwise grows: for capacity
        // 15, size 11 gives 352 <= 375 and keeps the capacity, while size 12 gives 384 and grows.
        // The products are taken as ULong so they cannot overflow Int.
        if (_capacity > 8 && _size.toULong() * 32UL <= _capacity.toULong() * 25UL) {
            dropDeletes()
        } else {
            resizeStorage(nextCapacity(_capacity))
        }
    }

    /**
     * Returns the slot holding key, or, when it is absent, claims a slot, writes its tag, bumps
     * _size and returns the slot inverted (always negative); the caller must then write keys and
     * values there.
     */
    fun indexOfKey(key: Long): Int {
        val hash0 = key.hashCode() * 0xcc9e2d51.toInt()
        val hash1 = hash0 xor (hash0 shl 16)
        // The hash is split: the bits above the low 7 pick the probe start, and the low 7 become
        // the tag stored in metadata.
        val hash = hash1 ushr 7
        val h2 = hash1 and 0x7F
        val mask = _capacity
        var probeOffset = 0
        var index = hash and mask
        while (true) {
            val slot = (index shr 3)
            val bitShift = index and 0x7 shl 3

            val oldMetaData = (metadata[slot] ushr bitShift) or
                ((metadata[slot + 1] shl (64 - bitShift)) and (-bitShift.toLong() shr 63))

            // Broadcasts the tag to all eight bytes so that after the xor a matching byte is zero;
            // the subtract-and-mask step flags zero bytes, possibly with false positives that the
            // key compare below discards.
            var possibleJ = h2 * 0x0101010101010101L
            possibleJ = possibleJ xor oldMetaData
            possibleJ = (possibleJ - 0x0101010101010101L) and possibleJ.inv()
            possibleJ = possibleJ and 0x8080808080808080uL.toLong()
            while (possibleJ != 0L) {
                val jSlot = ((possibleJ.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[jSlot] == key) {
                    return jSlot
                }
                // Clears the lowest flag to move to the next candidate in this group.
                possibleJ = possibleJ and (possibleJ - 1L)
            }

            // Flags only empty (0x80) bytes, since bit 1 is set in 0xFE and 0xFF; a deleted byte
            // does not end the search, but an empty one proves the key is absent.
            var hitEmptyBitmask = oldMetaData.inv()
            hitEmptyBitmask = hitEmptyBitmask shl 6
            hitEmptyBitmask = oldMetaData and hitEmptyBitmask
            hitEmptyBitmask = hitEmptyBitmask and 0x8080808080808080uL.toLong()
            if (hitEmptyBitmask != 0L) {
                // Inserts at the first empty or deleted slot on the same probe path, which may lie
                // before the group that ended the search.
                var hitEmpty = findEmptySlot(hash)
                // Reusing a deleted slot needs no budget, so storage is adjusted only when the
                // chosen slot is empty and growthLeft is zero; the slot is then searched again in
                // the new layout.
                if (growthLeft == 0 &&
                    ((metadata[hitEmpty shr 3] shr ((hitEmpty and 0x7) shl 3)) and 0xFFL) != 254L
                ) {
                    adjustStorage()
                    hitEmpty = findEmptySlot(hash)
                }
                _size++
                growthLeft -= if (((metadata[hitEmpty shr 3] shr ((hitEmpty and 0x7) shl 3)) and 0xFFL) == 128L) 1 else 0
                val newMetadata = h2.toLong() shl ((hitEmpty and 7) shl 3)
                var oldMetaData = metadata[hitEmpty shr 3]
                oldMetaData = (0xFFL shl ((hitEmpty and 0x7) shl 3)).inv() and oldMetaData
                oldMetaData = oldMetaData or newMetadata
                // The storage may have been resized above, so the current capacity is used
                val currentMask = _capacity
                // For slots 0 to 6 this also copies the updated word to the mirrored group after
                // the sentinel, so reads that wrap see it; otherwise both writes hit the same
                // word. With capacity 15, slot 3 gives ((3 - 7) and 15) + 7 = 19, word 2, while
                // slot 10 gives 10, word 1.
                metadata[(((hitEmpty - 7) and currentMask) + (currentMask and 7)) shr 3] = oldMetaData
                metadata[hitEmpty shr 3] = oldMetaData
                return hitEmpty.inv()
            }

            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Sets the capacity (at least 7 for positive requests), fills metadata with empty bytes plus a
     * sentinel at byte _capacity, and replaces keys and values. Capacity 7 gives 2 metadata words
     * and capacity 15 gives 3, the words past the sentinel holding the mirrored first group. _size
     * is kept, so resizeStorage can reinsert its entries after calling this.
     */
    fun allocate(capacity: Int) {
        _capacity = if (capacity > 0) {
            maxOf(0x07, normalizeCapacity(capacity))
        } else {
            0
        }
        metadata = if (_capacity == 0) {
            EmptyGroup
        } else {
            LongArray(((_capacity + 8 + 7) and 0x07.inv()) shr 3) { 0x8080808080808080uL.toLong() }
        }
        val capacityIndex = _capacity
        var initMetaData = metadata[capacityIndex shr 3]
        val initMetaMask = 0xFFL shl ((capacityIndex and 0x07) shl 3)
        initMetaData = initMetaData and initMetaMask.inv()
        initMetaData = initMetaData or initMetaMask
        metadata[capacityIndex shr 3] = initMetaData
        growthLeft = loadedCapacity(this.capacity) - _size
        keys = LongArray(_capacity)
        values = IntArray(_capacity)
    }

    /**
     * The keys and values arrays are not cleared; marking every slot empty hides the old entries.
     */
    fun clear() {
        _size = 0
        if (metadata !== EmptyGroup) {
            metadata.fill(0x8080808080808080uL.toLong())
            val capacityMask = _capacity
            var metaValue = metadata[capacityMask shr 3]
            val mask = 0xFFL shl ((capacityMask and 0x07) shl 3)
            metaValue = metaValue and mask.inv()
            metaValue = metaValue or mask
            metadata[capacityMask shr 3] = metaValue
        }
        growthLeft = loadedCapacity(capacity) - _size
    }

    /**
     * Rehashes in place without growing: every full slot is first marked deleted and every other
     * slot empty, then each slot marked deleted is moved to its first free probe position, or kept
     * if that position lies in the same group.
     */
    internal fun dropDeletes() {
        val metaData = metadata
        val mask = _capacity
        val keys = keys
        val values = values
        for (i in 0 until ((mask + 7) shr 3)) {
            var metaDataValue = metaData[i]
            // Per byte, a full slot becomes 0xFE and an empty, deleted or sentinel byte becomes
            // 0x80: the high bit is inverted, 1 is added where it was set, and bit 0 is cleared,
            // with no carries between bytes.
            metaDataValue = metaDataValue and 0x8080808080808080uL.toLong()
            var invOldMetaDataDiv128 = metaDataValue.inv()
            invOldMetaDataDiv128 += metaDataValue ushr 7
            invOldMetaDataDiv128 = invOldMetaDataDiv128 and 0xFEFEFEFEFEFEFEFEuL.toLong()
            metaData[i] = invOldMetaDataDiv128
        }
        // Restores the 0xFF sentinel, the top byte of the word before the mirror, then refreshes
        // the mirror from word 0.
        metaData[metaData.lastIndex - 1] =
            metaData[metaData.lastIndex - 1] and 0x00FFFFFFFFFFFFFFL or -0x0100000000000000L
        metaData[metaData.lastIndex] = metaData[0]
        var capacityIndex = 0
        while (capacityIndex != mask) {
            // Only slots marked 0xFE still hold an entry waiting to be placed.
            if (((metaData[capacityIndex shr 3] shr ((capacityIndex and 0x7) shl 3)) and 0xFFL) != 254L) {
                ++capacityIndex
                continue
            }
            val hash = keys[capacityIndex].hashCode() * 0xcc9e2d51.toInt()
            val newHash = hash xor (hash shl 16)
            val currentIdx = newHash ushr 7
            var targetIdx = findEmptySlot(currentIdx)
            // Both positions in the same probe group: the entry can stay where it is
            if (((targetIdx - (currentIdx and mask)) and mask) / 8 ==
                ((capacityIndex - (currentIdx and mask)) and mask) / 8
            ) {
                metaData[capacityIndex shr 3] =
                    (newHash and 0x7F).toLong() shl ((capacityIndex and 0x7) shl 3) or
                    (metaData[capacityIndex shr 3] and
                        (0xFFL shl ((capacityIndex and 0x7) shl 3)).inv())
                metaData[metaData.lastIndex] =
                    metaData[0] and 0x00FFFFFFFFFFFFFFL
                metaData[metaData.lastIndex] = metaData[metaData.lastIndex] or 0x8000000000000000uL.toLong()
                ++capacityIndex
                continue
            }
            val sloti = (targetIdx shr 3)
            val slotj = (targetIdx and 0x7 shl 3)
            var h2 = (metaData[sloti] shr slotj) and 0xFFL
            // An empty target takes the entry and the source becomes empty. A deleted target holds
            // another unplaced entry, so the two are swapped and the loop revisits the current
            // slot, the decrement cancelling the increment below.
            if (h2 == 128L) {
                metaData[sloti] =
                    (newHash and 0x7F).toLong() shl slotj or
                    (metaData[sloti] and
                        (0xFFL shl slotj).inv())
                metaData[capacityIndex shr 3] =
                    (0x80L shl ((capacityIndex and 0x7) shl 3)) or
                    (metaData[capacityIndex shr 3] and
                        (0xFFL shl ((capacityIndex and 0x7) shl 3)).inv())
                keys[targetIdx] = keys[capacityIndex]
                keys[capacityIndex] = 0L
                values[targetIdx] = values[capacityIndex]
                values[capacityIndex] = 0
            } else {
                metaData[sloti] = metaData[sloti] and
                    (0xFFL shl slotj).inv()
                metaData[sloti] = metaData[sloti] or
                    ((newHash and 0x7F).toLong() shl slotj)
                val oldKey = keys[targetIdx]
                keys[targetIdx] = keys[capacityIndex]
                keys[capacityIndex] = oldKey
                val oldValue = values[targetIdx]
                values[targetIdx] = values[capacityIndex]
                values[capacityIndex] = oldValue
                --capacityIndex
            }
            // The mirror is rebuilt from word 0 after each move, with its top byte forced empty,
            // so later probes that wrap see the current first group.
            metaData[metaData.lastIndex] =
                metaData[0] and 0x00FFFFFFFFFFFFFFL
            metaData[metaData.lastIndex] = metaData[metaData.lastIndex] or 0x8000000000000000uL.toLong()
            ++capacityIndex
        }
        growthLeft = loadedCapacity(capacity) - _size
    }

    /**
     * A negative findKeyIndex is treated as an absent key; defaultValue runs only then, and put
     * probes again to store the result.
     */
    inline fun getOrPut(key: Long, defaultValue: () -> Int): Int {
        val index = findKeyIndex(key)
        return if (index < 0) {
            val answer = defaultValue()
            put(key, answer)
            answer
        } else {
            values[index]
        }
    }

    /**
     * Removes every element of the set by reading its metadata and elements arrays directly.
     */
    operator fun minusAssign(elements: LongSetBase) {
        val setElements = elements.elements
        val m = elements.metadata
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            // Visits every full slot of the metadata groups
            while (true) {
                var slot = m[i]
                // Skips a word whose bytes are all empty or deleted.
                if ((slot.inv() shl 7) and slot and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                    // Visits 7 bytes in the last group word and 8 elsewhere, since (i -
                    // lastIndex).inv() is negative only when i equals lastIndex. lastIndex is
                    // m.size - 2, the word before the mirror, so for capacity 15 (3 words) words 0
                    // and 1 are read and the sentinel at byte 15 is skipped; with fewer than two
                    // words nothing is visited.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            remove(setElements[(i shl 3) + j])
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        }
    }

    operator fun plusAssign(from: LongIntMapBase) {
        putAll(from)
    }

    /**
     * Returns the previous value, or defaultValue when the key was new; index xor -1 undoes the
     * inversion from indexOfKey.
     */
    fun put(key: Long, value: Int, defaultValue: Int): Int {
        var index = indexOfKey(key)
        val answer: Int
        if (index < 0) {
            index = index xor -0x1
            answer = defaultValue
        } else {
            answer = values.get(index)
        }
        keys[index] = key
        values.set(index, value)
        return answer
    }

    fun putAll(from: LongIntMapBase) {
        val fromKeys = from.keys
        val fromValues = from.values
        val m = from.metadata
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            // Visits every full slot of the metadata groups
            while (true) {
                var slot = m[i]
                if ((slot.inv() shl 7) and slot and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            val index = (i shl 3) + j
                            // Same group scan as minusAssign; going through set overwrites
                            // existing keys and may trigger growth for new ones.
                            this[fromKeys[index]] = fromValues[index]
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        }
    }

    fun remove(key: Long, value: Int): Boolean {
        val index = findKeyIndex(key)
        return if (index >= 0 && values[index] == value) {
            removeValueAt(index)
            true
        } else {
            false
        }
    }

    inline fun removeIf(predicate: (Long, Int) -> Boolean) {
        val m = metadata
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            // Visits every full slot of the metadata groups
            while (true) {
                var slot = m[i]
                if ((slot.inv() shl 7) and slot and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            val index = (i shl 3) + j
                            // removeValueAt rewrites only the metadata array, while slot is a
                            // local copy, so removing during the scan does not disturb the
                            // remaining bytes of this group.
                            if (predicate(keys[index], values[index])) {
                                removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        }
    }

    /**
     * Marks the slot deleted rather than empty so that probes for other keys continue past it; the
     * key and value stay in the arrays, and growthLeft is not restored until adjustStorage or a
     * resize.
     */
    fun removeValueAt(index: Int) {
        _size--
        val mask = _capacity
        val shift = (index and 0x7) shl 3
        val insertState = 254L shl shift
        var oldAliasValue = metadata[index shr 3]
        oldAliasValue = (0xFFL shl shift).inv() and oldAliasValue
        oldAliasValue = oldAliasValue or insertState
        metadata[(((index - 7) and mask) + (mask and 7)) shr 3] = oldAliasValue
        metadata[index shr 3] = oldAliasValue
    }

    /**
     * Reinserts every full old slot at the first free slot of its probe path in the new arrays,
     * skipping the old sentinel byte; the keys are already distinct, so no lookup is needed and
     * _size stays as it was.
     */
    internal fun resizeStorage(newCapacity: Int) {
        val oldMetadata = metadata
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = _capacity
        allocate(newCapacity)
        val newMetadata = metadata
        val newKeys = keys
        val newValues = values
        val newCapacityMask = _capacity
        for (i in 0 until oldCapacity) {
            var oldI = oldMetadata[i shr 3]
            oldI = (oldI shr ((i and 0x7) shl 3)) and 0xFFL
            if (oldI < 0x80L) {
                val key = oldKeys[i]

                val hash = key.hashCode() * 0xcc9e2d51.toInt()
                val hash2 = hash xor (hash shl 16)
                val first = findEmptySlot(hash2 ushr 7)
                var newMetaData = newMetadata[first shr 3]
                val firstShift = (first and 0x7 shl 3)

                var maskFirstShift = 0xFFL shl firstShift
                maskFirstShift = maskFirstShift.inv()
                newMetaData = newMetaData and maskFirstShift

                val hash2FirstShift = (hash2 and 0x7F).toLong() shl firstShift
                newMetaData = newMetaData or hash2FirstShift
                newMetadata[((newCapacityMask and 0x07) + ((first - 7) and newCapacityMask)) shr 3] = newMetaData
                newMetadata[first shr 3] = newMetaData

                newKeys[first] = key
                newValues[first] = oldValues[i]
            }
        }
    }

    operator fun set(key: Long, value: Int) {
        var index = indexOfKey(key)
        if (index < 0) {
            // xor with -1 recovers the slot from the inverted result for a new key.
            index = index xor 0xFFFFFFFF.toInt()
        }
        keys[index] = key
        values[index] = value
    }

    /**
     * Shrinks to the smallest normalized capacity for the current size and returns how many slots
     * were released, or 0 when that would not shrink.
     */
    fun trim(): Int {
        val old = _capacity
        val newCapacity = normalizeCapacity(unloadedCapacity(_size))
        if (newCapacity < old) {
            resizeStorage(newCapacity)
            return old - _capacity
        }
        return 0
    }

    operator fun minusAssign(elements: LongArray) { elements.forEach { remove(it) } }

    operator fun minusAssign(element: Long) { remove(element) }

    operator fun minusAssign(elements: LongListBase) {
        val content = elements.content
        // Only the first _size entries of content are removed.
        for (i in 0 until elements._size) {
            remove(content[i])
        }
    }

    fun put(key: Long, value: Int) = set(key, value)

    /**
     * Does nothing when the key is absent.
     */
    fun remove(key: Long) {
        val index = findKeyIndex(key)
        return if (index >= 0) {
            removeValueAt(index)
        } else {
        }
    }
}
