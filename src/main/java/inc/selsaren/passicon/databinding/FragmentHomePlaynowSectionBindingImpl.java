/*
 * Concrete binding for the play-now section that toggles two views from one Boolean. setIsEmpty
 * records the value, sets dirty bit 0x1, notifies observers of property 14 and requests a rebind.
 * executeBindings then sends the value to the empty text and its negation to the list.
 * invalidateAll sets bit 0x2, which makes the same visibility step run with whatever value is
 * stored, including null.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.extensions.ViewBindingAdapter;

public class FragmentHomePlaynowSectionBindingImpl extends FragmentHomePlaynowSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are located by tag, the tabs and the alert toggle by id.
        sViewsWithIds = new SparseIntArray();
        // R is fully qualified because this file does not import it.
        sViewsWithIds.put(inc.selsaren.passicon.R.id.tabLayout, 3);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.btnVoteNotify, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomePlaynowSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, emptyView, recyclerView, tabLayout and btnVoteNotify.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomePlaynowSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 come from tags and are cast to the text and list types; slots 3 and 4 come
        // from the ids above.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton) bindings[4]
            );
        // Clears the locating tags from the three tag-mapped views once they are held in fields.
        this.emptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 14: isEmpty variable id
        if (14 == variableId) {
            // A value that is not a Boolean fails this cast with a ClassCastException.
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable accepts, so observers of isEmpty are told at once;
        // the views change on the scheduled rebind.
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A concurrent setIsEmpty sets a new bit, so the next
        // pass picks up the newer value.
        Boolean isEmpty = mIsEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;

        // Mask 0x3 matches when isEmpty changed (0x1) or everything was invalidated (0x2).
        // safeUnbox turns null into false, so a null flag passes true to the list.
        if ((dirtyFlags & 0x3L) != 0) {
            // read not (isEmpty)
            androidxDatabindingViewDataBindingSafeUnboxIsEmpty = !(ViewDataBinding.safeUnbox(isEmpty));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isEmpty TRUE passes TRUE to the empty text and false to the list, and FALSE
            // passes FALSE and true. The empty text receives the boxed value itself, null
            // included.
            ViewBindingAdapter.setVisibility(this.emptyView, isEmpty);
            ViewBindingAdapter.setVisibility(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
