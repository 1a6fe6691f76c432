/*
 * Looks up the image and close views by id on the given root and keeps them in final fields; the
 * layout has no variables, so all binding hooks report no work.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dlg_simple_image: its image and close views; the layout binds no variables. */
public class DlgSimpleImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final View close;


    public DlgSimpleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both lookups return null if the id is absent from the root's tree.
        this.image = root.findViewById(ResourceIds.image);
        this.close = root.findViewById(ResourceIds.close);
        // Lets the binding be found again from the root view's tag.
        setRootTag(root);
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

