/*
 * Builds FragmentVoteDetailBinding from the inflated vote-detail layout, including two nested
 * comment-row bindings. mapBindings fills a 30-slot array: slot 0 is the root, slot 1 is the
 * container holding both includes, slots 2 and 3 are the included bindings, and slots 4 to 29 are
 * views found by ID. The two includes are registered as observed local fields 0 and 1. A change in
 * either one sets its own dirty bit, while invalidateAll sets bit 0x4. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings all pass through to both child bindings.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsaren.youtube.YouTubePlayerView;

import inc.selsaren.passicon.R;

public class FragmentVoteDetailBindingImpl extends FragmentVoteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array size 30 covers slots 0 to 29. Under parent slot 1, the row layout goes to slot 2
        // and the mine-row layout to slot 3, each with its own layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"adapter_photocomment_row", "adapter_photocomment_minerow"},
            new int[] {2, 3},
            new int[] {R.layout.adapter_photocomment_row,
                R.layout.adapter_photocomment_minerow});
        // View IDs start at slot 4 because slots 0 to 3 are taken by the root, the include
        // container and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube_fragment, 4);
        sViewsWithIds.put(R.id.sr_refresh, 5);
        sViewsWithIds.put(R.id.ns_candidate, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.back_color, 8);
        sViewsWithIds.put(R.id.image_ing, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.period, 11);
        sViewsWithIds.put(R.id.result_layer, 12);
        sViewsWithIds.put(R.id.result, 13);
        sViewsWithIds.put(R.id.tv_result, 14);
        sViewsWithIds.put(R.id.content_layer, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.candidate_btn_layer, 17);
        sViewsWithIds.put(R.id.description, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.award, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.comment_count, 22);
        sViewsWithIds.put(R.id.view_comment_layout, 23);
        sViewsWithIds.put(R.id.comment_nodata_layout, 24);
        sViewsWithIds.put(R.id.comment_nodata_text, 25);
        sViewsWithIds.put(R.id.bottom_btnarea, 26);
        sViewsWithIds.put(R.id.share, 27);
        sViewsWithIds.put(R.id.bottom_comment_layout, 28);
        sViewsWithIds.put(R.id.bottom_comment_count, 29);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentVoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 30 as sIncludes so that both the include slots and the ID slots fit in one
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentVoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots for the two included bindings. The view
        // arguments follow the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 2
            , (CardView) bindings[20]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[22]
            , (AdapterPhotocommentMinerowBinding) bindings[3]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (AdapterPhotocommentRowBinding) bindings[2]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (CardView) bindings[18]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[21]
            , (CardView) bindings[13]
            , (CardView) bindings[12]
            , (ImageView) bindings[27]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[23]
            , (YouTubePlayerView) bindings[4]
            );
        // Makes each included binding a child of this one, so the child's changes and rebinds are
        // routed through this binding.
        setContainedBinding(this.commentMyrow);
        setContainedBinding(this.commentRow);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag on the include container once mapping has used it to place the two
        // child bindings.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, distinct from the child-change bits 0x1 and 0x2.
                // The children are invalidated as well, so every level rebinds.
                mDirtyFlags = 0x4L;
        }
        commentRow.invalidateAll();
        commentMyrow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flags
        // are 0.
        if (commentRow.hasPendingBindings()) {
            return true;
        }
        if (commentMyrow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any variable as set without storing it; the layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children so they observe with the same lifecycle as this
        // binding.
        commentRow.setLifecycleOwner(lifecycleOwner);
        commentMyrow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is commentRow and 1 is commentMyrow, matching the two observer slots
        // reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentRow((AdapterPhotocommentRowBinding) object, fieldId);
            case 1 :
                return onChangeCommentMyrow((AdapterPhotocommentMinerowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. For example, a change in commentRow sets bit 0x1 and returns
     * true, so hasPendingBindings reports true until executeBindings clears the flags.
     */
    private boolean onChangeCommentRow(AdapterPhotocommentRowBinding CommentRow, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as for commentRow but sets bit 0x2, so both children can be dirty at once, giving 0x3.
     */
    private boolean onChangeCommentMyrow(AdapterPhotocommentMinerowBinding CommentMyrow, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the children. No views of this layout depend on
            // variables, so the only work is rebinding the two included layouts.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commentRow);
        executeBindingsOn(commentMyrow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
