/*
 * Looks up the star list's RecyclerView once, when the binding is built, and does nothing else:
 * there are no variables, no observed fields and no bind step.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_idol (IdolFragment's star list), written from the field its caller reads.
 * Built by DataBinderMapperImpl with (component, root); no variables.
 */
public class FragmentIdolBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    public FragmentIdolBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // findViewById returns null when the layout lacks that id, so recyclerview can be null
        // despite its annotation.
        this.recyclerview = root.findViewById(ResourceIds.recyclerview);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
