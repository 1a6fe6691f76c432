/*
 * Concrete binding for fragment_rankingmain. One walk of the inflated tree fills a four-slot
 * array: the root RelativeLayout goes in slot 0 and the three id-listed views follow it. The slots
 * are then cast into the parent's fields. With no variables in the layout, invalidateAll sets one
 * dirty bit, requestRebind schedules a pass, and executeBindings merely clears the bit.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.R;

public class FragmentRankingmainBindingImpl extends FragmentRankingmainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutarea, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.ranking_viewpager, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentRankingmainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, then tabLayoutarea in slot 1, tabLayout in slot 2 and
        // ranking_viewpager in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRankingmainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes rankingViewpager, tabLayout and tabLayoutarea in that order, so the
        // slots go in as 3, 2, 1. A swapped index can fail at the cast. Because TabLayout is
        // itself a FrameLayout, a swap can also silently bind the wrong view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (TabLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. One bit covers the whole layout because nothing here depends
                // on variables.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
