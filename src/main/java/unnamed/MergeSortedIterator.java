/*
 * Lazily merges several iterators into one sequence, assuming each input is already sorted by the
 * comparator. A priority queue, ordered by a ComparatorAdapter built around that comparator, holds
 * a peeking iterator for each non-empty input. Next removes the head iterator, takes its element,
 * and puts the iterator back only if it has more, so exhausted inputs drop out and hasNext reduces
 * to the queue being non-empty.
 */
package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

/** Merges the given iterators by always returning the next element of the queue's first iterator. */
public class MergeSortedIterator extends UnmodifiableIterator {

    public final PriorityQueue queue;

    public MergeSortedIterator(Iterable<? extends Iterator<Object>> iterators, Comparator<Object> comparator) {
        ComparatorAdapter adapter = new ComparatorAdapter(comparator, 3);
        queue = new PriorityQueue<>(2, adapter);

        for (Iterator<Object> iterator : iterators) {
            // Empty inputs are skipped, so every queued iterator has a head element to compare and
            // to return.
            if (iterator.hasNext())
                queue.add(Iterators.peekingIterator(iterator));
        }
    }

    @Override
    public boolean hasNext() {
        return !queue.isEmpty();
    }

    @Override
    public Object next() {
        // remove throws NoSuchElementException once every input is exhausted.
        PeekingIterator nextIterator = (PeekingIterator) queue.remove();
        Object result = nextIterator.next();
        if (nextIterator.hasNext()) {
            queue.add(nextIterator);
        }
        return result;
    }
}
