package unnamed;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Folds every fine-grained adapter notification into onChanged. The range methods are final, so
 * subclasses cannot handle ranges separately.
 */
public abstract class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public abstract void onChanged();

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    /**
     * The payload variant also drops its payload.
     */
    @Override
    public final void onItemRangeChanged(int i, int i2, @Nullable Object obj) {
        onChanged();
    }
}
