/*
 * Holds the tour-list section's root and a HomeViewModel reference that callers set and read back.
 * The binding writes nothing into its views, so it keeps no dirty state and its bind step is
 * empty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

/** Binding of fragment_home_tour_list_section: its root and the view model that TourListSectionFragment sets. */
public class FragmentHomeTourListSectionBinding extends ViewDataBinding {

    public FragmentHomeTourListSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    protected HomeViewModel mViewModel;

    @NonNull
    public static FragmentHomeTourListSectionBinding bind(@NonNull View view) {
        // Binds through the default component and the layout id, so the view must have been
        // inflated from fragment_home_tour_list_section.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_tour_list_section);
    }

    /**
     * Only stores the model: no rebind is requested, and setVariable never routes a value here.
     */
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

