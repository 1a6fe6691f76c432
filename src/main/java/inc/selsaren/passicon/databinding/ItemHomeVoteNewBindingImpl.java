/*
 * Writes four strings into four TextViews of the vote item, using a five-bit dirty mask so each
 * pass touches only the views whose source changed. Bits 0x1, 0x2, 0x4 and 0x8 belong to title,
 * name, rank and voteState, and 0x10 is set by invalidateAll to mean every view. Each setter
 * stores its string, ORs in its bit under the lock, notifies property listeners with its id and
 * requests a rebind. executeBindings later snapshots and clears the mask, then tests each view
 * against its own bit combined with 0x10. The constructor ends with invalidateAll, so the first
 * pass fills every view.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeVoteNewBindingImpl extends ItemHomeVoteNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry ids but no expressions, so they fill slots 5 and 6 of the
        // seven-slot array. Slots 0 to 4 are the root and the four text views.
        sViewsWithIds.put(inc.selsaren.passicon.R.id.imageLayout, 5);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.voteImage, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeVoteNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeVoteNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // voteTitle is declared in the parent class but bound here, so its tag is cleared like the
        // local text views.
        this.voteTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each id to the setter that reports the same id to notifyPropertyChanged. An unknown
        // id returns false, and a value that is not a String fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setTitle((String) variable);
        }
        else if (32 == variableId) {
            setName((String) variable);
        }
        else if (40 == variableId) {
            setRank((String) variable);
        }
        else if (52 == variableId) {
            setVoteState((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        // The lock keeps this OR from interleaving with executeBindings while it reads and zeroes
        // the mask.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable String Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setVoteState(@Nullable String VoteState) {
        this.mVoteState = VoteState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setter arriving after this point sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String name = mName;
        java.lang.String rank = mRank;
        java.lang.String voteState = mVoteState;
        // Example: setName followed by setRank leaves the mask at 0x6. Here 0x6 & 0x12 = 0x2 and
        // 0x6 & 0x14 = 0x4, so the name and rank views update. 0x6 & 0x18 and 0x6 & 0x11 are both
        // 0, so the voteState and title views keep their text.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voteState);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rank);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): name
        flag 2 (0x4L): rank
        flag 3 (0x8L): voteState
        flag 4 (0x10L): null
    flag mapping end*/
}
