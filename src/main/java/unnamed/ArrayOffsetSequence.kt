package unnamed

// Walks all arrays in steps of 6 and yields each running offset whose entry is not -1.
fun arrayOffsets(array: IndexedArraySource): Sequence<Int> = sequence {
    var offset = 0

    for (values in array.arrays) {
        var i = 0
        while (i < values.size) {
            if (array.at(offset) != -1) {
                yield(offset)
            }

            // A size not divisible by 6 still steps a full 6, e.g. size 8 yields 0 and 6.
            i += 6
            offset += 6
        }
    }
}
