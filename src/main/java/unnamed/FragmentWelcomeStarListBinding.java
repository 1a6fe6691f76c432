package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment;

/** Binding of fragment_welcome_star_list: maps the layout's views by id into the fields WelcomeStarListBinding declares. */
public class FragmentWelcomeStarListBinding extends WelcomeStarListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSearch, 1);
        sViewsWithIds.put(R.id.inputEditText, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
    }

    public FragmentWelcomeStarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentWelcomeStarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageButton) bindings[1],
                (TextInputEditText) bindings[2],
                (RecyclerView) bindings[3],
                (TextInputLayout) bindings[4]);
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
        if (61 == variableId) {
            setViewModel((WelcomeStarListFragment.StarListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable WelcomeStarListFragment.StarListViewModel starListViewModel) {
        this.mViewModel = starListViewModel;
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

