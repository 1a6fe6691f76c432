/*
 * Binds the home screen layout, whose root is a SwipeRefreshLayout holding a shimmer placeholder,
 * a banner container, an icon/text/arrow row, a switch and a content container. The constructor
 * maps the nine views into slots and hands them to the parent. It then marks the binding dirty,
 * and executeBindings later consumes that flag and rounds the shimmer view's corners. The view
 * model is stored, but nothing here reads it, so setting it never schedules a rebind.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.extensions.ViewBindingAdapterKt;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.ui.main.fragment.home.SkeletonShimmerView;
import inc.selsaren.passicon.ui.main.view.TextableSwitch;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids get entries here, keyed by id with their slot index. Slots 0 and 1,
        // the root and the shimmer view, are absent, so mapBindings finds them by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBannerContainer, 2);
        sViewsWithIds.put(R.id.getFreeJellyLayout, 3);
        sViewsWithIds.put(R.id.getFreeJellyIconView, 4);
        sViewsWithIds.put(R.id.getFreeJellyTextView, 5);
        sViewsWithIds.put(R.id.getFreeJellyArrow, 6);
        sViewsWithIds.put(R.id.switchSimpleUi, 7);
        sViewsWithIds.put(R.id.contentContainer, 8);
    }

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8. The count must exceed the largest index in
        // sViewsWithIds, or the mapped array is too short to hold that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange just returns
        // false. Slot order here must follow the parent constructor's parameter order, because
        // each slot is cast to the type of its position.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (SkeletonShimmerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextableSwitch) bindings[7]
            , (FragmentContainerView) bindings[2]
            );
        // The tags used to locate these two views are cleared once the views are mapped.
        this.skeletonShimmerView.setTag(null);
        this.srRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only bit 0x2, which executeBindings tests
        // before applying the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped and only the
                // full-rebind bit remains; that is enough because 0x2 is the only bit
                // executeBindings tests.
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
        // 51: viewModel variable id
        if (51 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding
            // marks a fresh bit instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so
                // the 18 dp radius is applied. A later pass with no new invalidation sees 0 and
                // skips this step.
                ViewBindingAdapterKt.setCornerRadiusDp(this.skeletonShimmerView, 18.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
