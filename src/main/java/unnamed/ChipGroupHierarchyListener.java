/*
 * Keeps a chip group's checkable set in step with its direct Chip children. A chip added to the
 * group gets an id if it has none and is registered, and a removed chip is unregistered. Each add
 * or remove event is then passed on to the optional delegate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final p92 chipGroup;
    /**
     * Optional listener that gets each event after the group's own handling; null means none.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(p92 chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only direct children of this group that are Chips are tracked; nested views and other
        // children go straight to the delegate.
        if (this.chipGroup == parent && (child instanceof Chip)) {
            // A chip with no id (-1) gets a generated one before it is registered.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            this.chipGroup.i.addCheckable((Chip) child);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (this.chipGroup == parent && (child instanceof Chip)) {
            this.chipGroup.i.removeCheckable((Chip) child);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
