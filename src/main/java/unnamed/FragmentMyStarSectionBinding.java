package unnamed;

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

/** Binding of fragment_my_star_section: its views by id and its variables. */
public class FragmentMyStarSectionBinding extends ViewDataBinding {

    @NonNull
    public final MyStarInfoGroupBinding registeredMyStarLayout;

    @NonNull
    public final MyStarEmptyBinding unregisteredMyStarLayout;

    @Nullable
    protected HomeViewModel mViewModel;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registeredMyStarLayout, 1);
        sViewsWithIds.put(R.id.unregisteredMyStarLayout, 2);
    }

    public FragmentMyStarSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMyStarSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.registeredMyStarLayout = bindings[1] == null ? null : MyStarInfoGroupBinding.bind((View) bindings[1]);
        this.unregisteredMyStarLayout = bindings[2] == null ? null : MyStarEmptyBinding.bind((View) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMyStarSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
