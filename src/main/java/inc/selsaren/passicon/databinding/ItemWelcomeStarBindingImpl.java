/*
 * Shows one star entry in a welcome list: four variables (nickname, star name, a my-star flag and
 * group name) feed five views, which are three texts, a frame background and one text's
 * visibility. Each setter stores its value, raises one dirty bit, reports the property change and
 * asks for a rebind. executeBindings later takes and clears the bits under the object lock, then
 * writes only the views whose inputs changed. The bits are 0x1 nickname, 0x2 star name, 0x4
 * my-star flag, 0x8 group name and 0x10 full refresh.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import unnamed.ItemWelcomeStarBinding;

public class ItemWelcomeStarBindingImpl extends ItemWelcomeStarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id. Slots 0 to 5 hold the tagged bound views, so
        // mapBindings fills a seven-slot array.
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemWelcomeStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWelcomeStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view in slot 6 goes to the superclass constructor, while slots 0 to 5 are kept
        // in this class's own fields.
        super(bindingComponent, root

                , (android.widget.ImageView) bindings[6]

        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even while
        // all variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full-refresh bit alone is enough:
                // every mask tested in executeBindings includes 0x10.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 34, 44, 20 and 7 select the four variables; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (34 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setStarName((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setIsMyStar((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        // The value is stored before its bit is raised, so a pass that sees the bit also reads
        // this value.
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setStarName(@Nullable java.lang.String StarName) {
        this.mStarName = StarName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsMyStar(@Nullable java.lang.Boolean IsMyStar) {
        this.mIsMyStar = IsMyStar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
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
            // Copies and clears the flags in one locked step, so a bit a setter raises during the
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        java.lang.String starName = mStarName;
        java.lang.Boolean isMyStar = mIsMyStar;
        java.lang.String groupName = mGroupName;
        int frameBackgroundRsc4 = 0;

        // Runs when the flag changed or on a full refresh. For example, setIsMyStar(true) sets
        // 0x4; 0x4 & 0x14 is nonzero, so the frame gets the my-star drawable, while 0x4 & 0x12 is
        // zero, so the star-name text is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // a null isMyStar unboxes to false
            boolean viewModelIsMyStar = ViewDataBinding.safeUnbox(isMyStar);
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelIsMyStar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (viewModelIsMyStar) {
                // read R.drawable.bg_item_welcome_star_my
                frameBackgroundRsc4 = R.drawable.bg_item_welcome_star_my;
            }
            else {
                // read @android:color/transparent
                frameBackgroundRsc4 = android.R.color.transparent;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, starName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nickName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The background resource and the visibility both depend on isMyStar, so they share
            // the 0x14 test; the visibility adapter receives the boxed value, null included.
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setBackgroundDrawableRes(this.mboundView4, frameBackgroundRsc4);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.mboundView5, isMyStar);
        }
    }
}
