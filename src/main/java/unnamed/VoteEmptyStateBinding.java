/*
 * Binds the home vote section layout. mapBindings fills an eleven-slot array from the view tree,
 * and the constructor passes those views to the base class and keeps the included empty-contents
 * binding. Changes set bits in mDirtyFlags (1 for isEmpty, 2 for a full refresh) and request a
 * rebind. executeBindings then takes the bits, applies corner radius and empty message on a full
 * refresh, updates the empty view's visibility when either bit is set, and runs the included
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.ui.main.fragment.home.NoFlingRecyclerView;
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton;
import inc.selsaren.passicon.ui.main.view.indicator.PageCircleIndicator;

import inc.selsaren.passicon.R;

public class VoteEmptyStateBinding extends FragmentHomeVoteSectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ViewEmptyContentsBinding emptyContentsBinding;

    static {
        // The root, slot 0, holds one include: view_empty_contents, whose binding lands in
        // bindings[2].
        sIncludes.setIncludes(0, new String[]{"view_empty_contents"}, new int[]{2}, new int[]{R.layout.view_empty_contents});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, slots 3 to 10 here.
        sViewsWithIds.put(R.id.sectionTitle, 3);
        sViewsWithIds.put(R.id.getFreeJellyIconView, 4);
        sViewsWithIds.put(R.id.getFreeJellyTextView, 5);
        sViewsWithIds.put(R.id.getFreeJellyArrow, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.btnVoteNotify, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.pageIndicator, 10);
    }

    public VoteEmptyStateBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private VoteEmptyStateBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The casts must match those slots: btnVoteNotify is mapped to 8, so bindings[8] is cast
        // to HomeVoteNotifyButton, and any mismatch throws ClassCastException.
        super(component, view, (HomeVoteNotifyButton) bindings[8], (ImageView) bindings[6], (ImageView) bindings[4],
                (ConstraintLayout) bindings[1], (TextView) bindings[5], (PageCircleIndicator) bindings[10],
                (NoFlingRecyclerView) bindings[9], (TextView) bindings[3], (TabLayout) bindings[7]);
        getFreeJellyLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        emptyContentsBinding = (ViewEmptyContentsBinding) bindings[2];
        setContainedBinding(emptyContentsBinding);
        setRootTag(view);
        // Sets the full-refresh bit so the first pass applies radius, text and visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a bit set by a concurrent setter after
        // this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isEmpty = mIsEmpty;
        // Mask 3 covers both bits, so a full refresh also reapplies visibility. Flags 2 give 2 and
        // flags 1 give 1; only 0 skips it.
        long isEmptyChanged = 3L & dirtyFlags;
        // Bit 2 is set only by invalidateAll, so radius and message are applied on the first pass
        // and after invalidation, not when isEmpty changes.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setCornerRadiusDp(getFreeJellyLayout, 18.0F);
            emptyContentsBinding.setText(getRoot().getResources().getString(R.string.home_vote_empty_message));
        }
        if (isEmptyChanged != 0L) {
            BindingAdapters.bindIsVisible(emptyContentsBinding.getRoot(), isEmpty);
        }
        // Runs on every pass, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(emptyContentsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyContentsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending bit 1 is dropped; executeBindings still reapplies
            // isEmpty because it tests mask 3.
            mDirtyFlags = 2L;
        }
        emptyContentsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean isEmpty) {
        // The value is written before the bit is set under the lock, so the pass that takes bit 1
        // reads the new value.
        mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner as this one.
        emptyContentsBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 19, isEmpty, is handled, and a non-Boolean value throws ClassCastException.
        // Returning false tells the caller the variable is unknown.
        if (19 == variableId) {
            setIsEmpty((Boolean) variable);
            return true;
        }
        return false;
    }
}
