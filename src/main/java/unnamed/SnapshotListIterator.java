/*
 * ListIterator over a Compose SnapshotStateList that fails fast when the list's structure changes
 * outside the iterator. index is the position of the element before the cursor, so nextIndex is
 * index + 1. lastReturned marks the element that a following set or remove acts on, and is reset
 * to -1 after add and remove. next, previous, add, remove and set each first compare the list's
 * structure with expectedStructure, and each mutation made through the iterator refreshes that
 * copy so the iterator's own changes are not flagged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;

public final class SnapshotListIterator implements ListIterator, SharedContract {
    public static final int $stable = 8;
    public final SnapshotStateList list;
    public int index;
    public int lastReturned;
    public int expectedStructure;

    public SnapshotListIterator(@NotNull SnapshotStateList<Object> snapshotStateList, int i10) {
        this.list = snapshotStateList;
        // Starting at i10 - 1 puts the cursor before position i10; for example, i10 = 0 gives
        // index -1, so hasPrevious is false and next returns element 0.
        this.index = i10 - 1;
        this.lastReturned = -1;
        this.expectedStructure = SnapshotListSupport.getStructure(snapshotStateList);
    }

    public final void checkForConcurrentModification() {
        if (SnapshotListSupport.getStructure(this.list) != this.expectedStructure) {
            DispatchAdapter.throwConcurrentModification();
        }
    }

    @Override
    public void add(Object obj) {
        checkForConcurrentModification();
        int i10 = this.index + 1;
        SnapshotStateList snapshotStateList = this.list;
        // Inserts at the cursor, and the cursor then moves past the new element, so next returns
        // the element that followed the insertion point.
        snapshotStateList.add(i10, obj);
        this.lastReturned = -1;
        this.index++;
        this.expectedStructure = SnapshotListSupport.getStructure(snapshotStateList);
    }

    @NotNull
    public final SnapshotStateList<Object> getList() {
        return this.list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override
    public Object next() {
        checkForConcurrentModification();
        int i10 = this.index + 1;
        this.lastReturned = i10;
        SnapshotStateList snapshotStateList = this.list;
        // The range check runs before the read, so next at the end of the list fails there.
        SnapshotListSupport._access$validateRange(i10, snapshotStateList.size());
        Object obj = snapshotStateList.get(i10);
        this.index = i10;
        return obj;
    }

    @Override
    public int nextIndex() {
        return this.index + 1;
    }

    @Override
    public Object previous() {
        checkForConcurrentModification();
        int i10 = this.index;
        SnapshotStateList snapshotStateList = this.list;
        // Validates the current index, so previous at index -1 fails the range check; otherwise
        // lastReturned points at the element read and the cursor moves back one.
        SnapshotListSupport._access$validateRange(i10, snapshotStateList.size());
        int i11 = this.index;
        this.lastReturned = i11;
        Object obj = snapshotStateList.get(i11);
        this.index = i11 - 1;
        return obj;
    }

    @Override
    public int previousIndex() {
        return this.index;
    }

    @Override
    public void remove() {
        checkForConcurrentModification();
        // index becomes lastReturned - 1. After a previous call this leaves the cursor unchanged;
        // after a next call it steps back one, because the cursor's predecessor is gone.
        this.list.remove(this.lastReturned);
        this.index = this.lastReturned - 1;
        this.lastReturned = -1;
        this.expectedStructure = SnapshotListSupport.getStructure(this.list);
    }

    @Override
    public void set(Object obj) {
        checkForConcurrentModification();
        int i10 = this.lastReturned;
        // set needs a preceding next or previous; when lastReturned is -1, the invalid-set path
        // runs instead of a write.
        if (i10 >= 0) {
            SnapshotStateList snapshotStateList = this.list;
            snapshotStateList.set(i10, obj);
            // The structure is re-read after the replace, so any structure change the list records
            // for set is not flagged by the next call.
            this.expectedStructure = SnapshotListSupport.getStructure(snapshotStateList);
        } else {
            SnapshotListSupport._access$invalidIteratorSet();
            Unreachable.fail();
        }
    }
}
