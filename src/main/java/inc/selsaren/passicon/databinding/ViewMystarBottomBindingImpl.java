/*
 * Concrete binding for view_mystar_bottom that maps the inflated tree into an indexed array and
 * casts each slot to its view type. It passes the views up in the order the parent constructor
 * expects. The layout declares no variables and no observed fields, so no method here writes to
 * any view. The single dirty bit only marks that a first pass is pending, and executeBindings
 * clears it.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;

public class ViewMystarBottomBindingImpl extends ViewMystarBottomBinding {

    /**
     * The layout includes no other layouts, so the mapping pass gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
     * fill slots 1 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_layer_mystar_end, 1);
        sViewsWithIds.put(R.id.adapter_iv_star_end, 2);
        sViewsWithIds.put(R.id.tx_star_info_end, 3);
        sViewsWithIds.put(R.id.adapter_tv_cate_nm_end, 4);
        sViewsWithIds.put(R.id.adapter_tv_name_end, 5);
        sViewsWithIds.put(R.id.adapter_tv_group_nm_end, 6);
        sViewsWithIds.put(R.id.adapter_tv_vote_count_end, 7);
        sViewsWithIds.put(R.id.adapter_tv_rank_no_end, 8);
        sViewsWithIds.put(R.id.adapter_layer_mystar_ing, 9);
        sViewsWithIds.put(R.id.adapter_tv_rank_no_ing, 10);
        sViewsWithIds.put(R.id.adapter_iv_star_ing, 11);
        sViewsWithIds.put(R.id.adapter_iv_vote, 12);
        sViewsWithIds.put(R.id.adapter_tv_cate_nm_ing, 13);
        sViewsWithIds.put(R.id.tx_star_info, 14);
        sViewsWithIds.put(R.id.adapter_tv_name_ing, 15);
        sViewsWithIds.put(R.id.adapter_tv_group_nm_ing, 16);
        sViewsWithIds.put(R.id.adapter_layer_progress, 17);
        sViewsWithIds.put(R.id.adapter_progress_ing, 18);
        sViewsWithIds.put(R.id.adapter_view_margin, 19);
        sViewsWithIds.put(R.id.adapter_tv_vote_count_ing, 20);
        sViewsWithIds.put(R.id.position_vote_tx, 21);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewMystarBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 is the 21 id slots plus the root. It must stay one above the highest
        // index in sViewsWithIds, or storing slot 21 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewMystarBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the id table assigned. For example, adapter_iv_star_end
        // was put at 2, so bindings[2] becomes adapterIvStarEnd, and bindings[0] is the root
        // passed as adapterLayerRoot. Zero local fields are passed because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );

        // Clears the root's mapping tag before setRootTag stores this binding on the root view,
        // where DataBindingUtil can later find it.
        this.adapterLayerRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. There are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound in the layout, clearing the flags is the whole pass. Afterward
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
