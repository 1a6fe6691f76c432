/*
 * Read-only list iterator over a SubList whose cursor lives in a shared IntRef, so every move is
 * visible to anything else holding that IntRef. The cursor's element is the index of the item
 * previous would return. next moves the cursor forward before reading, while previous reads first
 * and then moves back. add, remove and set all report a modification error and never return
 * normally.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ReadOnlyListIterator implements ListIterator, KMutableListIterator {

    public final IntRef indexRef;
    public final SubList list;

    public ReadOnlyListIterator(IntRef indexRef, SubList list) {
        this.indexRef = indexRef;
        this.list = list;
    }

    @Override
    public void add(Object obj) {

        SnapshotStateListKt._access$modificationError();
        throw new KotlinNothingValueException();
    }

    @Override
    public boolean hasNext() {
        // Example with size 3: element 1 gives true (1 < 2). next then validates and returns index
        // 2 and sets element to 2, after which previous returns index 2 again and sets element
        // back to 1.
        return this.indexRef.element < this.list.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return this.indexRef.element >= 0;
    }

    @Override
    public Object next() {
        IntRef indexRef = this.indexRef;
        int i = indexRef.element + 1;
        SubList list = this.list;

        SnapshotStateListKt._access$validateRange(i, list.size());
        indexRef.element = i;

        return list.get(i);
    }

    @Override
    public int nextIndex() {
        return this.indexRef.element + 1;
    }

    @Override
    public Object previous() {
        IntRef indexRef = this.indexRef;
        int i = indexRef.element;
        SubList list = this.list;

        SnapshotStateListKt._access$validateRange(i, list.size());
        indexRef.element = i - 1;

        return list.get(i);
    }

    @Override
    public int previousIndex() {
        return this.indexRef.element;
    }

    @Override
    public void remove() {

        SnapshotStateListKt._access$modificationError();
        throw new KotlinNothingValueException();
    }
    @Override
    public void set(Object obj) {

        SnapshotStateListKt._access$modificationError();
        throw new KotlinNothingValueException();
    }
}
