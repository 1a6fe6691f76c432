/*
 * Binds the vote detail layout: mapBindings walks the root once and fills a 19-slot array, with
 * slot 0 holding the root ConstraintLayout and slots 1 to 18 the views listed in viewIdMap, and
 * the private constructor casts each slot for the base class. No variables or observed fields
 * exist, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsaren.youtube.YouTubePlayerView;

/**
 * Data binding for the vote detail layout.
 */
public class VoteDetailBinding extends ViewDataBindingBase3 {

    /**
     * Slot numbers here must match the indices cast in the private constructor; for example award
     * maps to 17, which is cast as the first CardView argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.youtube_fragment, 1);
        viewIdMap.put(R.id.sr_refresh, 2);
        viewIdMap.put(R.id.ns_candidate, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.voteEndedView, 5);
        viewIdMap.put(R.id.back_color, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.period, 8);
        viewIdMap.put(R.id.result_layer, 9);
        viewIdMap.put(R.id.result, 10);
        viewIdMap.put(R.id.tv_result, 11);
        viewIdMap.put(R.id.content_layer, 12);
        viewIdMap.put(R.id.content, 13);
        viewIdMap.put(R.id.candidate_btn_layer, 14);
        viewIdMap.put(R.id.description, 15);
        viewIdMap.put(R.id.tv_description, 16);
        viewIdMap.put(R.id.award, 17);
        viewIdMap.put(R.id.recycler_view, 18);
    }

    public long dirtyFlags;

    public VoteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the 18 mapped ids; adding a view means a new map entry and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private VoteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; a cast that does not fit
        // the inflated view throws ClassCastException here.
        super(bindingComponent, root,
                (CardView) bindings[17],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[14],
                (TextView) bindings[13],
                (LinearLayout) bindings[12],
                (CardView) bindings[15],
                (ImageView) bindings[4],
                (NestedScrollView) bindings[3],
                (TextView) bindings[8],
                (RecyclerView) bindings[18],
                (CardView) bindings[10],
                (CardView) bindings[9],
                (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (YouTubePlayerView) bindings[1]);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the flags dirty and requests a rebind so executeBindings runs once.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing needs binding, so executing only clears the flags and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
