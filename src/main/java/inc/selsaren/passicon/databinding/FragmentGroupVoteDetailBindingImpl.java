/*
 * Maps the group vote detail layout's views into one binding object and keeps only the rebind
 * bookkeeping, since it holds no variables. The public constructor has mapBindings walk the root
 * view and fill a 22-slot array, using sViewsWithIds to put each view with an id at a fixed slot.
 * The private constructor then casts those slots into the superclass fields. A single dirty-flag
 * long, guarded by the instance lock, records whether a rebind is pending, and executeBindings
 * only clears it.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class FragmentGroupVoteDetailBindingImpl extends inc.selsaren.passicon.databinding.FragmentGroupVoteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids take slots 1
     * to 21 and the array needs 22 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_fragment, 1);
        sViewsWithIds.put(R.id.sr_refresh, 2);
        sViewsWithIds.put(R.id.ns_candidate, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.back_color, 5);
        sViewsWithIds.put(R.id.image_ing, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.period, 8);
        sViewsWithIds.put(R.id.result_layer, 9);
        sViewsWithIds.put(R.id.result, 10);
        sViewsWithIds.put(R.id.tv_result, 11);
        sViewsWithIds.put(R.id.content_layer, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.candidate_btn_layer, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.tv_description, 16);
        sViewsWithIds.put(R.id.award, 17);
        sViewsWithIds.put(R.id.recycler_view_menu, 18);
        sViewsWithIds.put(R.id.candidate_guide_title, 19);
        sViewsWithIds.put(R.id.candidate_guide_content, 20);
        sViewsWithIds.put(R.id.recycler_view_item, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupVoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 plus slots 1 to 21; a smaller count would leave no room for the highest
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGroupVoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: bindings[17], the
        // view with R.id.award, is passed first. The 0 is the count of observed fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.selsaren.youtube.YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root so later lookups from that
        // view return this object; invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value means a rebind is pending. The field starts as all ones and this replaces
     * it with 0x1, so the constructor's call leaves hasPendingBindings true until executeBindings
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is released before requestRebind, which later leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (count 0), so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the pending flags under the lock; no view value is written, and
     * hasPendingBindings reads false after each pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
