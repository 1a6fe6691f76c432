/*
 * Builds the home screen binding from an inflated root. mapBindings walks the views and puts each
 * id listed in sViewsWithIds into its slot of a four-element array. The private constructor then
 * casts those slots into the superclass fields. The view model is the only variable that can be
 * set, and because executeBindings is empty, setting it only stores the model and schedules a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

/** Binding of fragment_home: maps the layout's views by id into the fields FragmentHomeBinding declares. */
public class FragmentHomeBinding2 extends FragmentHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed here, yet the constructor casts it to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.topBannerContainer, 3);
    }

    public FragmentHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (FragmentContainerView) bindings[1],
                (NestedScrollView) bindings[2],
                (SwipeRefreshLayout) bindings[0],
                (FragmentContainerView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 61 is the only id accepted; any other id returns false without storing anything.
        if (61 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        // The rebind runs executeBindings, which is empty, so the model is only kept in the field.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

