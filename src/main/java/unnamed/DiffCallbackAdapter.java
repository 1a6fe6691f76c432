/*
 * Adapts a DiffRequest's old and new item lists to the position-based DiffCallback API. Each
 * method looks up the items at the given positions and delegates the comparison to the item
 * callback from the request's config. Nulls are handled here and never passed on. Two nulls count
 * as the same item with the same contents, one null counts as different items, and a payload
 * request with any null triggers an assertion failure.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DiffCallbackAdapter extends DiffCallback {
    public final DiffRequest holder;

    public DiffCallbackAdapter(DiffRequest request) {
        super();
        this.holder = request;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.holder.oldItems.get(oldItemPosition);
        Object newItem = this.holder.newItems.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return this.holder.config.callbackHolder.getDiffCallback().areContentsTheSame(oldItem, newItem);
        } else if (oldItem == null && newItem == null) {
            return true;
        } else {
            // Reached only when exactly one item is null; the assertion runs before false is
            // returned.
            Preconditions3.failAssertion();
            return false;
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.holder.oldItems.get(oldItemPosition);
        Object newItem = this.holder.newItems.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return this.holder.config.callbackHolder.getDiffCallback().areItemsTheSame(oldItem, newItem);
        } else {
            return oldItem == null && newItem == null;
        }
    }

    @Override
    @Nullable
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.holder.oldItems.get(oldItemPosition);
        Object newItem = this.holder.newItems.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return this.holder.config.callbackHolder.getDiffCallback().getChangePayload(oldItem, newItem);
        } else {
            Preconditions3.failAssertion();
            return null;
        }
    }

    @Override
    public int getNewListSize() {
        return this.holder.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.holder.oldItems.size();
    }
}
