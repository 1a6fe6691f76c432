/*
 * A max-heap of ints stored in an IntHeap array, with the largest value at index 0. add appends a
 * value and sifts it up. takeMax pops the root and keeps popping while the new root equals the old
 * max, so every copy of the max that reaches the root goes at once. A value equal to the current
 * root or last element is not stored twice.
 */
package unnamed

@JvmInline
value class PrioritySet(private val value: IntHeap = IntHeap()) {
    override fun toString(): String = "PrioritySet(list=$value)"

    fun add(value: Int) {
        this.value.run {
            // values already at the root or at the end are not added again
            if (_size != 0 && (first() == value || last() == value)) return
            // The old size is the index the appended value will occupy.
            var k = _size
            add(value)
            // sift the new value up towards the root
            while (k > 0) {
                // Parent of slot k is (k-1)/2. For example, k=4 gives (5>>>1)-1=1, and k=3 gives 1
                // too.
                val parent = (k + 1).ushr(1) - 1
                val rightValue = get(parent)
                if (value <= rightValue) break
                set(k, rightValue)
                k = parent
            }
            this[k] = value
        }
    }

    fun peek() = value.first()

    fun takeMax(): Int = value.run {
        val max = get(0)
        // With [9,9,5], the first pass leaves [9,5] and the second leaves [5], so both nines go
        // and 9 is returned.
        while (_size != 0 && get(0) == max) {
            // move the last element to the root and sift it down
            set(0, last())
            removeAt(_size - 1)
            val size = _size
            val half = size.ushr(1)
            var index = 0
            while (index < half) {
                val current = get(index)
                // The children of index are 2*index+1 and 2*index+2, and only slots below size/2
                // have a left child.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = get(left)
                if (right < size) {
                    val rightValue = get(right)
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            set(index, rightValue)
                            set(right, current)
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) break
                set(index, leftValue)
                set(left, current)
                index = left
            }
        }
        max
    }

    /**
     * Throws IllegalStateException if any parent is smaller than one of its children.
     */
    fun validateHeap() {
        val size = value._size
        for (index in 0 until size / 2) {
            val right = (index + 1) * 2
            check(value[index] >= value[right - 1])
            check(right >= size || value[index] >= value[right])
        }
    }

    fun isEmpty(): Boolean = value._size == 0
    fun isNotEmpty(): Boolean = value._size != 0
}
