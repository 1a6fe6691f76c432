/*
 * Concrete binding for a photo comment screen that embeds two included row layouts, each with its
 * own child binding. The static tables tell mapBindings where to store each view: included rows
 * sit inside slot 1 and fill slots 2 and 3, while views found by resource id fill slots 4 to 17.
 * Row changes set bits in mDirtyFlags. executeBindings clears the flags and runs each child's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to both
 * children.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class PhotoCommentBinding extends FragmentEventVoteDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of binding slots and must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The row layout fills slot 2 and the minerow layout fills slot 3, and the private
        // constructor casts those slots to the matching binding types.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_photocomment_row", "adapter_photocomment_minerow"},
            new int[] {2, 3},
            new int[] {LayoutResources2.adapter_photocomment_row,
                LayoutResources2.adapter_photocomment_minerow});
        // Slots 0 and 1 have no id entry here. They hold the two RelativeLayouts whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.layout_detail, 4);
        sViewsWithIds.put(ResourceIds.image, 5);
        sViewsWithIds.put(ResourceIds.content, 6);
        sViewsWithIds.put(ResourceIds.btn_participation, 7);
        sViewsWithIds.put(ResourceIds.btn_result, 8);
        sViewsWithIds.put(ResourceIds.recycler_view, 9);
        sViewsWithIds.put(ResourceIds.comment_count, 10);
        sViewsWithIds.put(ResourceIds.view_comment_layout, 11);
        sViewsWithIds.put(ResourceIds.comment_nodata_layout, 12);
        sViewsWithIds.put(ResourceIds.comment_nodata_text, 13);
        sViewsWithIds.put(ResourceIds.bottom_btnarea, 14);
        sViewsWithIds.put(ResourceIds.share, 15);
        sViewsWithIds.put(ResourceIds.bottom_comment_layout, 16);
        sViewsWithIds.put(ResourceIds.bottom_comment_count, 17);
    }

    // bit 0: commentRow changed, bit 1: commentMyrow changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once to fill an 18-entry array, which is then handed to the
     * private constructor.
     */
    public PhotoCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must follow the superclass constructor. For example, slot 14 (bottom_btnarea)
     * is cast to RelativeLayout and passed first.
     */
    private PhotoCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (PhotoCommentMinerowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (PhotoCommentRowBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Marks both child bindings as contained, so their rebind requests are routed through this
        // binding.
        setContainedBinding(this.commentMyrow);
        setContainedBinding(this.commentRow);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
            // Tags the root with this binding so a later lookup on that view returns it.
            setRootTag(root);
        // Starts with a full rebind pending for this binding and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because the full-rebind bit covers the per-row bits.
                mDirtyFlags = 0x4L;
        }
        // Both children also get a full rebind, then a single rebind is requested for this
        // binding.
        commentRow.invalidateAll();
        commentMyrow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, as does pending work in either child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        commentRow.setLifecycleOwner(lifecycleOwner);
        commentMyrow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the row binding and 1 is the minerow binding. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentRow((PhotoCommentRowBinding) object, fieldId);
            case 1 :
                return onChangeCommentMyrow((PhotoCommentMinerowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentRow(PhotoCommentRowBinding CommentRow, int fieldId) {
        // Only field id 0 marks the row dirty. Other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentMyrow(PhotoCommentMinerowBinding CommentMyrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during execution
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        // No views here carry expressions of their own. The work is running each child's pending
        // bindings, row first.
        executeBindingsOn(commentRow);
        executeBindingsOn(commentMyrow);
    }
}
