/*
 * Bucket in a circular doubly linked list that keeps, under one key, a stack of items whose
 * backing list is created on the first add.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class LinkedBucket {
    public ArrayList items;
    public final Object value;
    /**
     * Links start at the node itself, so a new bucket is a one-element ring.
     */
    public LinkedBucket next = this;
    public LinkedBucket prev = this;

    public LinkedBucket(PoolKey key) {
        value = key;
    }

    public void add(Object obj) {
        if (items == null) {
            items = new ArrayList();
        }
        items.add(obj);
    }

    @Nullable
    public Object removeLast() {
        if (size() > 0) {
            ArrayList arrayList = items;
            return arrayList.remove(arrayList.size() - 1);
        }
        return null;
    }

    public int size() {
        ArrayList arrayList = items;
        return arrayList != null ? arrayList.size() : 0;
    }
}
