/*
 * Presents every distinct ordering of a multiset as a collection. The elements are sorted once by
 * the comparator, and the size is the count of distinct permutations. contains is a permutation
 * check against the sorted list, and iteration is delegated to OrderedPermutationIterator.
 */
package unnamed;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.math.IntMath;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class OrderedPermutationCollection extends AbstractCollection {
    public final ImmutableList sortedElements;
    public final Comparator comparator;
    public final int size;

    public OrderedPermutationCollection(Iterable iterable, Comparator comparator) {
        this.sortedElements = ImmutableList.sortedCopyOf(comparator, iterable);
        this.comparator = comparator;
        // Multiplies binomials over runs of equal elements and saturates at Integer.MAX_VALUE. For
        // [a, a, b]: at index 2 a<b, so permutations becomes C(2,2)=1 and the run restarts. The
        // loop ends at index 3 with runLength 1, giving 1*C(3,1)=3.
        int index = 1;
        int permutations = 1;
        int runLength = 1;
        int result;
        while (true) {
            if (index >= this.sortedElements.size()) {
                result = IntMath.saturatedMultiply(permutations, IntMath.binomial(index, runLength));
                break;
            }
            if (comparator.compare(this.sortedElements.get(index - 1), this.sortedElements.get(index)) < 0) {
                permutations = IntMath.saturatedMultiply(permutations, IntMath.binomial(index, runLength));
                result = Integer.MAX_VALUE;
                // Once the product saturates the loop stops early, with result already at
                // MAX_VALUE.
                if (permutations == Integer.MAX_VALUE) {
                    break;
                }
                runLength = 0;
            }
            index++;
            runLength++;
        }
        this.size = result;
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof List) {
            return Collections2.isPermutation(this.sortedElements, (List) obj);
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Never empty: even an empty input has one ordering, the empty list, and the size
        // computation gives 1*C(1,1)=1 for it.
        return false;
    }

    @Override
    public Iterator<List<Object>> iterator() {
        return new OrderedPermutationIterator(this.sortedElements, this.comparator);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public String toString() {
        return "orderedPermutationCollection(" + this.sortedElements + ")";
    }
}
