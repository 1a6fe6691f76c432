/*
 * Binary search over a range of an IntList that must be sorted ascending, returning the index
 * found or a negative insertion point; with duplicates, any equal index may come back.
 */
package unnamed

sealed class IntListSearch {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun binarySearch(
            list: IntList,
            value: Int,
            fromIndex: Int = 0,
            toIndex: Int = list.size
        ): Int {
            if (fromIndex > toIndex) {
                throwIllegalArgumentException("fromIndex($fromIndex) > toIndex($toIndex)")
            }
            if (fromIndex < 0) {
                throwIndexOutOfBoundsException("Index out of range: $fromIndex")
                return 0
            }
            if (toIndex > list.size) {
                throwIndexOutOfBoundsException("Index out of range: $toIndex")
                return 0
            }

            var low = fromIndex
            // high is inclusive, so the searched range is fromIndex up to but not including
            // toIndex.
            var high = toIndex - 1

            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int.
                val m = (low + high) ushr 1 // divide by 2
                val mv = list[m]
                if (mv < value) {
                    low = m + 1
                } else if (mv > value) {
                    high = m - 1
                } else {
                    return m
                }
            }
            // Example: searching 4 in [1, 3, 5] ends with low = 2, so the result is -3, and
            // -(result + 1) gives back insertion point 2.
            return -(low + 1) // key not found
        }
    }
}
