/*
 * Binds the best products section of the home screen. It finds the section's one RecyclerView
 * through mapBindings and stores a HomeViewModel variable. setViewModel, and setVariable with id
 * 61, store the model and request a rebind. executeBindings is empty, so the stored model is only
 * returned by getViewModel.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

/** Binding of fragment_home_best_products_section: its views by id and its variables. */
public class FragmentHomeBestProductsSectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until a model is set, and setting null is accepted.
     */
    @Nullable
    protected HomeViewModel mViewModel;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentHomeBestProductsSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 1 holds recyclerView from the table, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHomeBestProductsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Tags the root so DataBindingUtil.getBinding can return this binding for it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentHomeBestProductsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its type from the return type, so the mapper must produce
        // this class for the layout or the call fails at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_best_products_section, root, attachToRoot);
    }

    @NonNull
    public static FragmentHomeBestProductsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller must attach the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_best_products_section, null, false);
    }

    @NonNull
    public static FragmentHomeBestProductsSectionBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_best_products_section);
    }

    /**
     * Every call replaces the model and schedules a rebind, even when the same object is passed
     * again.
     */
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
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
        // Only variable id 61 is handled. Its value is cast to HomeViewModel, so a different type
        // under that id throws ClassCastException. Any other id returns false and stores nothing.
        if (61 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
