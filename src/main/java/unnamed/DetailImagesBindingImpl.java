/*
 * Data-binding implementation for a ConstraintLayout root with three ImageViews: close, detail and
 * hall of fame. There are no variables or expressions, so binding only tracks a dirty flag that
 * invalidateAll sets and executeBindings clears. The constructor hands the mapped views to the
 * superclass, clears the root's tag, tags the view with this binding and requests an initial
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailImagesBindingImpl extends RankExplanationBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids fill slots 1 to 3 in this order, matching the casts passed to the superclass
        // constructor. Slot 0 is the root, so mapBindings is asked for 4 slots.
        sparseIntArray.put(ResourceIds.iv_close, 1);
        sViewsWithIds.put(ResourceIds.iv_detail, 2);
        sViewsWithIds.put(ResourceIds.iv_hall_of_fame, 3);
    }

    public DetailImagesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private DetailImagesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the rootLayer tag before setRootTag stores this binding on the root view.
        this.rootLayer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
