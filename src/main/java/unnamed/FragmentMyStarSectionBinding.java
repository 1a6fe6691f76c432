/*
 * Feeds the my-star section from a HomeViewModel. executeBindings reads starInfo and hasMyStar,
 * registers both as observed LiveData, and switches between the registered card and the empty
 * state. Calling setViewModel, or a change in either LiveData, raises the dirty flag and requests
 * a rebind, and the next executeBindings clears the flag and redraws. The two included layouts
 * have their own bindings, which receive their models here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.GetStarInfoRes;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

/**
 * Binding of fragment_my_star_section: its views by id and its variables. The view model's starInfo
 * goes to the my-star card, shown while hasMyStar is true; the empty state with its recommended
 * stars shows otherwise.
 */
public class FragmentMyStarSectionBinding extends ViewDataBinding {

    @NonNull
    public final MyStarInfoGroupBinding registeredMyStarLayout;

    @NonNull
    public final MyStarEmptyBinding unregisteredMyStarLayout;

    @Nullable
    protected HomeViewModel mViewModel;

    /** The two included layouts, bound through their own bindings (slots 1 and 2). */
    @Nullable
    private static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(3);
        // Both includes sit under the root at index 0 and take slots 1 and 2. So mapBindings gets
        // 3 slots, and the constructor reads bindings[1] and bindings[2].
        sIncludes.setIncludes(0, new String[]{"view_home_my_star_info", "view_home_my_star_empty"}, new int[]{1, 2},
                new int[]{R.layout.view_home_my_star_info, R.layout.view_home_my_star_empty});
    }

    public FragmentMyStarSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentMyStarSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0, which watches starInfo, and slot 1, which watches
        // hasMyStar, matching the updateLiveDataRegistration calls below.
        super(bindingComponent, root, 2);
        this.registeredMyStarLayout = (MyStarInfoGroupBinding) bindings[1];
        this.unregisteredMyStarLayout = (MyStarEmptyBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMyStarSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout parameters only; passing true
        // also adds the inflated view to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_star_section, root, attachToRoot);
    }

    @NonNull
    public static FragmentMyStarSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_star_section, null, false);
    }

    @NonNull
    public static FragmentMyStarSectionBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_star_section);
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    private boolean mDirty;

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 61 carries the view model, and a value that is not a HomeViewModel throws
        // ClassCastException. Any other id returns false.
        if (61 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in either LiveData marks the binding dirty, whatever the field id. Returning
        // true makes the library request a rebind.
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        HomeViewModel viewModel = mViewModel;
        LiveData<GetStarInfoRes> starInfo = viewModel == null ? null : viewModel.getStarInfo();
        LiveData<Boolean> hasMyStar = viewModel == null ? null : viewModel.getHasMyStar();
        // Registration is renewed on every pass, so a new view model switches which LiveData
        // objects are watched, and a null value drops the old observation. LiveData is observed
        // only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, starInfo);
        updateLiveDataRegistration(1, hasMyStar);
        GetStarInfoRes res = starInfo == null ? null : starInfo.getValue();
        // Only an explicit TRUE counts as registered. A null model, null LiveData or null value
        // all select the empty state; for example, when hasMyStar holds false, the card is set to
        // GONE and unregisteredMyStarLayout is shown.
        boolean registered = hasMyStar != null && Boolean.TRUE.equals(hasMyStar.getValue());
        // The card receives the star info inside the response, or null until a response has
        // arrived.
        registeredMyStarLayout.setViewModel(res == null ? null : res.getStarInfo());
        registeredMyStarLayout.getRoot().setVisibility(registered ? View.VISIBLE : View.GONE);
        // The empty state receives the whole view model, even while it is hidden.
        unregisteredMyStarLayout.setViewModel(viewModel);
        unregisteredMyStarLayout.getRoot().setVisibility(registered ? View.GONE : View.VISIBLE);
    }
}
