package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IvEmptyBinding extends BaseIvEmptyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the first executeBindings; invalidateAll then sets 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.iv_empty, 1);
    }

    public IvEmptyBinding(@Nullable DataBindingComponent $component, @NonNull View $root) {
        // Two slots: 0 is the untagged root layout, and 1 is the image registered in
        // sViewsWithIds.
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 2, null, sViewsWithIds));
    }

    private IvEmptyBinding(DataBindingComponent $component, View $root, Object[] bindings) {
        super($component, $root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag($root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so executing only clears the dirty flag.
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
