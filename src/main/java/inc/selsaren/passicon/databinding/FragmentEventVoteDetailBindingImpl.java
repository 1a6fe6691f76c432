/*
 * Builds the event vote detail binding and forwards each lifecycle step to the two included
 * comment-row bindings. Static tables tell mapBindings where each view lands in an 18-slot array.
 * Slots 0 and 1 hold layouts kept locally, 2 and 3 hold the included bindings, and 4 through 17
 * hold the id-mapped views. mDirtyFlags is shared by invalidateAll, the change callbacks and
 * executeBindings under this object's lock. Invalidation, pending checks, the lifecycle owner and
 * rebinding each reach commentRow and commentMyrow as well.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class FragmentEventVoteDetailBindingImpl extends FragmentEventVoteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 must equal the array size later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The includes sit inside the view at slot 1. Their bindings go to slots 2 and 3, which
        // the constructor casts to AdapterPhotocommentRowBinding and
        // AdapterPhotocommentMinerowBinding in that order.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_photocomment_row", "adapter_photocomment_minerow"},
            new int[] {2, 3},
            new int[] { R.layout.adapter_photocomment_row,
                R.layout.adapter_photocomment_minerow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_detail, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.btn_participation, 7);
        sViewsWithIds.put(R.id.btn_result, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.comment_count, 10);
        sViewsWithIds.put(R.id.view_comment_layout, 11);
        sViewsWithIds.put(R.id.comment_nodata_layout, 12);
        sViewsWithIds.put(R.id.comment_nodata_text, 13);
        sViewsWithIds.put(R.id.bottom_btnarea, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.bottom_comment_layout, 16);
        sViewsWithIds.put(R.id.bottom_comment_count, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentEventVoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEventVoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included binding, numbered 0 for commentRow and 1
        // for commentMyrow in onFieldChange. Each slot index below must match its sViewsWithIds
        // entry; for example, bindings[14] is bottom_btnarea.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[14]
            , (TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[10]
            , (AdapterPhotocommentMinerowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (AdapterPhotocommentRowBinding) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        // This runs after super has assigned the fields, because it reads commentMyrow and
        // commentRow; it marks each child as contained in this binding.
        setContainedBinding(this.commentMyrow);
        setContainedBinding(this.commentRow);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the children are invalidated separately on the next
                // lines.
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
        // Children are checked after the own flags, so a pending change in either included row
        // also counts as pending here.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers in the included layouts follow the same lifecycle owner as this
        // binding.
        commentRow.setLifecycleOwner(lifecycleOwner);
        commentMyrow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentRow(((AdapterPhotocommentRowBinding) object), fieldId);
            case 1 :
                return onChangeCommentMyrow(((AdapterPhotocommentMinerowBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCommentRow(AdapterPhotocommentRowBinding CommentRow, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object, and other ids return
        // false. Example: commentRow reports 0, so the flags become 0x1 and hasPendingBindings
        // returns true until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCommentMyrow(AdapterPhotocommentMinerowBinding CommentMyrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change raised during their rebind sets a
        // fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, commentRow before commentMyrow.
        executeBindingsOn(commentRow);
        executeBindingsOn(commentMyrow);
    }
    // 0x1L: commentRow, 0x2L: commentMyrow, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
