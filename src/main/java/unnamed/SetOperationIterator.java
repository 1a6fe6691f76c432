/*
 * Lazy iterator shared by several set, multiset, graph and range views. kind picks the branch of
 * computeNext, while owner, primary and secondary hold that branch's view, main input and second
 * input. AbstractIterator calls computeNext once per element and stops after a branch sets state
 * to DONE, so each branch returns either the next element or null after marking DONE. The
 * union-like branches drain the first input, then walk the second while skipping elements the
 * first already contains, so no element is produced twice.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class SetOperationIterator extends AbstractIterator {
    public final int kind;
    public final Object owner;
    /**
     * The main input: the first iterator, the traversal deque or the range iterator, depending on
     * kind.
     */
    public final Object primary;
    /**
     * The second input: the second iterator, the insertion policy, the stack of pending nodes or
     * the upper bound, depending on kind.
     */
    public final Object secondary;

    /**
     * Builds a plain set union. Both iterators are taken when this iterator is created.
     */
    public SetOperationIterator(SetUnionView union) {
        super();
        this.kind = 2;
        this.owner = union;
        this.primary = union.first.iterator();
        this.secondary = union.second.iterator();
    }

    /*
     * kind 0: union of two multisets (larger count wins), 1: sum of two multisets,
     * 2: union of two sets, 3: graph nodes before their successors,
     * 4: graph nodes after their successors, otherwise: ranges clipped to a sub-range.
     */
    @Override
    public final Object computeNext() {
        int kind = this.kind;
        Object owner = this.owner;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    Iterator secondIterator = (Iterator) secondary;
                    MultisetUnion union = (MultisetUnion) owner;
                    Iterator firstIterator = (Iterator) primary;
                    // Once the first multiset is drained, entries of the second are emitted with
                    // their own count, but only when the first lacks the element. Shared elements
                    // were already merged while walking the first.
                    if (!firstIterator.hasNext()) {
                        MultisetEntry entry;
                        Object element;
                        do {
                            if (!secondIterator.hasNext()) {
                                state = IteratorState.DONE;
                                return result;
                            }
                            entry = (MultisetEntry) secondIterator.next();
                            element = entry.getElement();
                        } while (union.first.contains(element));
                        return MultisetHelpers.immutableEntry(element, entry.getCount());
                    }
                    MultisetEntry entry = (MultisetEntry) firstIterator.next();
                    Object element = entry.getElement();
                    // Example: a count of 2 in the first and 5 in the second gives an entry with
                    // count 5.
                    result = MultisetHelpers.immutableEntry(element, Math.max(entry.getCount(), union.second.count(element)));
                    return result;
                }
            case 1:
                {
                    Iterator secondIterator = (Iterator) secondary;
                    MultisetSum sum = (MultisetSum) owner;
                    Iterator firstIterator = (Iterator) primary;
                    if (!firstIterator.hasNext()) {
                        MultisetEntry entry;
                        Object element;
                        do {
                            if (!secondIterator.hasNext()) {
                                state = IteratorState.DONE;
                                return result;
                            }
                            entry = (MultisetEntry) secondIterator.next();
                            element = entry.getElement();
                        } while (sum.first.contains(element));
                        return MultisetHelpers.immutableEntry(element, entry.getCount());
                    }
                    MultisetEntry entry = (MultisetEntry) firstIterator.next();
                    Object element = entry.getElement();
                    int count = entry.getCount();
                    // Example: counts 2 and 5 give 7. Elements found only in the second keep their
                    // own count through the loop above.
                    result = MultisetHelpers.immutableEntry(element, sum.second.count(element) + count);
                    return result;
                }
            case 2:
                {
                    Iterator secondIterator = (Iterator) secondary;
                    Iterator firstIterator = (Iterator) primary;
                    // Elements of the first set pass straight through. Elements of the second are
                    // skipped while the first set contains them.
                    if (!firstIterator.hasNext()) {
                        Object next;
                        do {
                            if (!secondIterator.hasNext()) {
                                state = IteratorState.DONE;
                                return result;
                            }
                            next = secondIterator.next();
                        } while (((SetUnionView) owner).first.contains(next));
                        return next;
                    }
                    result = firstIterator.next();
                    return result;
                }
            case 3:
                {
                    GraphTraversal traversal = (GraphTraversal) owner;
                    ArrayDeque deque = (ArrayDeque) primary;
                    do {
                        // A null node while the deque still holds entries makes the loop try
                        // again. An emptied deque ends the iteration.
                        Object node = traversal.visitNext(deque);
                        if (node != null) {
                            Iterator successors = ((GraphBase) (TraversableGraph) traversal.graph).successors(node).iterator();
                            // Successors go through the insertion policy only when there is at
                            // least one, and the node itself is emitted before any of them.
                            if (successors.hasNext()) {
                                ((InsertionPolicy) secondary).insertInto(deque, successors);
                            }
                            result = node;
                            return result;
                        }
                    } while (!deque.isEmpty());
                    state = IteratorState.DONE;
                    return result;
                }
            case 4:
                {
                    ArrayDeque stack = (ArrayDeque) secondary;
                    GraphTraversal traversal = (GraphTraversal) owner;
                    ArrayDeque iterators = (ArrayDeque) primary;
                    Object node;
                    while (true) {
                        // A node with successors is pushed on the stack and its successor iterator
                        // is put in front, so the node is emitted only later, when visitNext
                        // yields null and it is popped. A node without successors is emitted at
                        // once.
                        node = traversal.visitNext(iterators);
                        if (node == null) {
                            // When visitNext yields null, the most recently pushed parent is
                            // emitted. With an empty stack the iteration ends.
                            if (!stack.isEmpty()) {
                                result = stack.pop();
                            } else {
                                state = IteratorState.DONE;
                            }
                            return result;
                        }
                        Iterator successors = ((GraphBase) (TraversableGraph) traversal.graph).successors(node).iterator();
                        if (!successors.hasNext()) {
                            break;
                        }
                        iterators.addFirst(successors);
                        stack.push(node);
                    }
                    result = node;
                    return result;
                }
            default:
                {
                    Iterator ranges = (Iterator) primary;
                    if (!ranges.hasNext()) {
                        state = IteratorState.DONE;
                    } else {
                        ValueRange range = (ValueRange) ranges.next();
                        // Iteration stops at the first range whose lower bound lies beyond the
                        // limit held in secondary. Earlier ranges are clipped to the view's range
                        // and returned keyed by their clipped lower bound.
                        if (((RangeBound) secondary).isLessThan(range.lowerBound)) {
                            state = IteratorState.DONE;
                        } else {
                            ValueRange clipped = range.intersection(((SubRangeView) owner).range);
                            result = MapUtil.immutableEntry(clipped.lowerBound, clipped);
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * General constructor. owner, primary and secondary must have the types that the chosen kind's
     * branch casts them to.
     */
    public SetOperationIterator(Object owner, Object primary, int kind, Object secondary) {
        super();
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.owner = owner;
    }
}
