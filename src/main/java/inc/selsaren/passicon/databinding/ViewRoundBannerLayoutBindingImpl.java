/*
 * Concrete binding for the round banner layout. It maps the view tree, keeps the root and the
 * LinearLayout at slot 1 as private fields, and pushes three variables into views. Each setter
 * stores its value, sets one dirty bit, notifies the property id and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set. The bits are 0x1 for isSlidable, 0x2 for totalCount, 0x4 for currentPosition and
 * 0x8 for a full invalidate.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.extensions.ViewBindingAdapter;

public class ViewRoundBannerLayoutBindingImpl extends ViewRoundBannerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only viewPager is looked up by id, at slot 4. Slots 0 to 3 are filled by the mapping
        // pass from the tagged views that carry binding expressions.
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    /**
     * All bits set at start, so a pass is pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewRoundBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the tagged views at 1 to 3, and viewPager at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRoundBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the mapping tags of the tagged views once they are captured, along with the
        // root's tag below, before setRootTag records the binding.
        this.currentTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.totalTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit, and every mask in executeBindings includes
                // it. For example, 0x8 & 0xc = 0x8, so all three views refresh on the first pass.
                mDirtyFlags = 0x8L;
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
        // The ids 26, 49 and 1 match the ids each setter passes to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast, and an unknown id returns
        // false.
        if (26 == variableId) {
            setIsSlidable((Boolean) variable);
        }
        else if (49 == variableId) {
            setTotalCount((String) variable);
        }
        else if (1 == variableId) {
            setCurrentPosition((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, flags it, notifies observers and then schedules a rebind. The flag must be
     * set before the rebind runs, or executeBindings would skip the text view.
     */
    public void setCurrentPosition(@Nullable String CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks registered with addOnPropertyChangedCallback that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIsSlidable(@Nullable Boolean IsSlidable) {
        this.mIsSlidable = IsSlidable;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTotalCount(@Nullable String TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by a setter during the pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a value set during the pass is shown by
        // this pass or the next one.
        java.lang.Boolean isSlidable = mIsSlidable;
        java.lang.String totalCount = mTotalCount;
        java.lang.String currentPosition = mCurrentPosition;

        // 0xc is currentPosition (0x4) or invalidate-all (0x8). After only setTotalCount, the
        // flags are 0x2: this test and the 0x9 test give 0, and only the 0xa test passes.
        if ((dirtyFlags & 0xcL) != 0) {
            // The library adapter skips the set when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTextView, currentPosition);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the boxed flag, which may be null, to the app's visibility adapter for the
            // slot-1 container.
            ViewBindingAdapter.setVisibility(this.mboundView1, (isSlidable));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is totalCount (0x2) or invalidate-all (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, totalCount);
        }
    }
}
