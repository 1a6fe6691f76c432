package inc.selsaren.passicon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import inc.selsaren.passicon.R;

/** Binding of view_home_simpleui_button: maps the layout's views by id into the fields ViewHomeSimpleuiButtonBinding declares. */
public class ViewHomeSimpleuiButtonBindingImpl extends ViewHomeSimpleuiButtonBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public ViewHomeSimpleuiButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ViewHomeSimpleuiButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0);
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
        if (13 == variableId) {
            setIcon((Drawable) variable);
        } else if (14 == variableId) {
            setIconBackgroundColor((Integer) variable);
        } else if (57 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        requestRebind();
    }

    @Override
    public void setIconBackgroundColor(@Nullable Integer iconBackgroundColor) {
        this.mIconBackgroundColor = iconBackgroundColor;
        requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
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

