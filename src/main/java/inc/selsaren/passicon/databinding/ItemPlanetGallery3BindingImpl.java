/*
 * Drives the three-image gallery card: it writes name, date, photo count and like count into text
 * views, and shows or hides the photo-count text from the show-more flag. Setters store a value,
 * set a bit in mDirtyFlags under the object lock, notify the property id and request a rebind.
 * executeBindings snapshots and clears the bits, derives visibility when the flag or a full
 * refresh is pending, and updates only the views whose mask matches.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class ItemPlanetGallery3BindingImpl extends ItemPlanetGallery3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.centerGuide, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.image3, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        // Id-only views occupy slots 5 to 10, behind the root at 0 and the four texts at 1 to 4;
        // the private constructor casts by these slot numbers.
        sViewsWithIds.put(R.id.image1, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPlanetGallery3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root 0, photo-count text 1, name 2, date 3, like count 4, then card,
        // guideline, image2, image3, barrier and image1 at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPlanetGallery3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Lookup tags are cleared on the root and the four text views once they are resolved.
        this.dateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this makes the next pass
                // compute visibility and write all four texts.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Ids 32, 2, 25, 37 and 30 go to name, date, show-more, photo count and like count; any
        // other id returns false.
        if (32 == variableId) {
            setName((String) variable);
        }
        else if (2 == variableId) {
            setDate((String) variable);
        }
        else if (25 == variableId) {
            // Unboxing the Object means a null or non-Boolean value for id 25 throws instead of
            // being stored.
            setIsShowMore((boolean) variable);
        }
        else if (37 == variableId) {
            setPhotoCount((String) variable);
        }
        else if (30 == variableId) {
            setLikeCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsShowMore(boolean IsShowMore) {
        this.mIsShowMore = IsShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // In this class name uses bit 0x1 while date uses 0x2, the reverse of the other
            // gallery cards, so masks cannot be copied between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPhotoCount(@Nullable String PhotoCount) {
        this.mPhotoCount = PhotoCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable String LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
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
            // The snapshot is taken and cleared under the lock before the fields are read, so a
            // value set during this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = this.mName;
        java.lang.String mDate = this.mDate;
        boolean mIsShowMore = this.mIsShowMore;
        java.lang.String mPhotoCount = this.mPhotoCount;
        java.lang.String mLikeCount = this.mLikeCount;
        // Only read under the same 0x24 mask that assigns it, so its starting value is never
        // written to a view.
        int mboundView1VISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            // mark which branch of isShowMore was taken
            dirtyFlags |= mIsShowMore ? 0x80L : 0x40L;

            // read mIsShowMore ? View.VISIBLE : View.GONE
            mboundView1VISIBLEViewGONE = mIsShowMore ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, mDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Photo count shares mboundView1 with the visibility update, but its mask 0x28 omits
            // the show-more bit, so toggling visibility alone never rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mPhotoCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setVisibility(mboundView1VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: setLikeCount alone gives 0x10, and only 0x10 & 0x30 is nonzero, so
            // mboundView4 is the sole view touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mLikeCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): date
        flag 2 (0x4L): isShowMore
        flag 3 (0x8L): photoCount
        flag 4 (0x10L): likeCount
        flag 5 (0x20L): null
        flag 6 (0x40L): isShowMore ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): isShowMore ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
