/*
 * Concrete binding for the home star-info view. The two ImageViews found by id go to the
 * MyStarInfoGroupBinding constructor, while this class keeps the name TextView. setViewModel or
 * setVariable stores the model and marks the binding dirty, and executeBindings clears the flag
 * and writes the model's star name into that TextView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo;

/** Binding of view_home_my_star_info: maps the layout's views by id into the fields MyStarInfoGroupBinding declares. */
public class ViewHomeMyStarInfoBinding extends MyStarInfoGroupBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two view ids to array slots 1 and 2, so mapBindings places those views there
        // even though they carry no binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconStarHome, 1);
        sViewsWithIds.put(R.id.myStarProfileIcon, 2);
    }

    /** The star's name (binding_3). */
    @NonNull
    private final TextView mboundView3;

    private boolean mDirty;

    public ViewHomeMyStarInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: slots 1 and 2 come from sViewsWithIds, and slot 3 comes from the
        // binding_3 tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewHomeMyStarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ImageView) bindings[2]);
        this.mboundView3 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (61 == variableId) {
            setViewModel((HomeStarInfoVo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeStarInfoVo viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null view model writes null, which leaves the name text empty.
        mboundView3.setText(mViewModel == null ? null : mViewModel.getStarNm());
    }
}

