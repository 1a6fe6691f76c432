/*
 * Data binding for a star list item layout. A static table maps 21 view ids to slots in the array
 * produced by mapBindings. The constructor casts each of the 22 slots to its view type and hands
 * them to the base class. The binding has no variables: setVariable accepts any id, field changes
 * are ignored, and executeBindings only clears the dirty flags, so a rebind writes no view data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyStarAdapterItemBinding extends ViewDataBindingBase {
    /**
     * Maps each child view id to its slot in the mapBindings array; slot 0 is absent here and is
     * read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdByIndex;
    /**
     * Pending-binding bits; nonzero means a rebind is pending. Guarded by this object's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdByIndex = sparseIntArray;
        sparseIntArray.put(ResourceIds.adapter_layer_mystar_end, 1);
        viewIdByIndex.put(ResourceIds.adapter_iv_star_end, 2);
        viewIdByIndex.put(ResourceIds.tx_star_info_end, 3);
        viewIdByIndex.put(ResourceIds.adapter_tv_cate_nm_end, 4);
        viewIdByIndex.put(ResourceIds.adapter_tv_name_end, 5);
        viewIdByIndex.put(ResourceIds.adapter_tv_group_nm_end, 6);
        viewIdByIndex.put(ResourceIds.adapter_tv_vote_count_end, 7);
        viewIdByIndex.put(ResourceIds.adapter_tv_rank_no_end, 8);
        viewIdByIndex.put(ResourceIds.adapter_layer_mystar_ing, 9);
        viewIdByIndex.put(ResourceIds.adapter_tv_rank_no_ing, 10);
        viewIdByIndex.put(ResourceIds.adapter_iv_star_ing, 11);
        viewIdByIndex.put(ResourceIds.adapter_iv_vote, 12);
        viewIdByIndex.put(ResourceIds.adapter_tv_cate_nm_ing, 13);
        viewIdByIndex.put(ResourceIds.tx_star_info, 14);
        viewIdByIndex.put(ResourceIds.adapter_tv_name_ing, 15);
        viewIdByIndex.put(ResourceIds.adapter_tv_group_nm_ing, 16);
        viewIdByIndex.put(ResourceIds.adapter_layer_progress, 17);
        viewIdByIndex.put(ResourceIds.adapter_progress_ing, 18);
        viewIdByIndex.put(ResourceIds.adapter_view_margin, 19);
        viewIdByIndex.put(ResourceIds.adapter_tv_vote_count_ing, 20);
        viewIdByIndex.put(ResourceIds.position_vote_tx, 21);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so executing bindings only clears the pending
            // state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock, then schedules the rebind outside it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every variable id and ignores the value.
        return true;
    }

    public MyStarAdapterItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 22 is the number of view slots: the root in slot 0 plus slots 1 to 21 from the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, null, viewIdByIndex));
    }

    private MyStarAdapterItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[2], (ImageView) objArr[11], (ImageView) objArr[12], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[17], (ConstraintLayout) objArr[0], (ProgressBar) objArr[18], (TextView) objArr[4], (TextView) objArr[13], (TextView) objArr[6], (TextView) objArr[16], (TextView) objArr[5], (TextView) objArr[15], (TextView) objArr[8], (TextView) objArr[10], (TextView) objArr[7], (TextView) objArr[20], (View) objArr[19], (View) objArr[21], (LinearLayout) objArr[14], (ConstraintLayout) objArr[3]);
        // Starts with all bits set; invalidateAll below sets it to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        // Clears the tag on the root layout, then setRootTag attaches this binding to view.
        this.adapterLayerRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
