/*
 * Element of a NodeHeap that records the heap holding it and its index within that heap.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface HeapNode {
    @Nullable
    NodeHeap getHeap();

    int getIndex();

    void setHeap(@Nullable NodeHeap heap);

    void setIndex(int index);
}
