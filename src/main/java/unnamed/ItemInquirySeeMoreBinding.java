/*
 * Holds the button view of item_inquiry_see_more, found by id under the root. The layout binds no
 * variables, and none of its methods schedules a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_inquiry_see_more (InquiryListFragment), written from the fields its callers read.
 * Built by DataBinderMapperImpl with (component, root), or by inflate; no variables.
 */
public class ItemInquirySeeMoreBinding extends ViewDataBinding {
    @NonNull
    public final View btnSeeMore;

    public ItemInquirySeeMoreBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // The field is typed as plain View, so any kind of view with that id fits. If no view has
        // the id, the field is null.
        this.btnSeeMore = root.findViewById(ResourceIds.btn_see_more);
    }

    @NonNull
    public static ItemInquirySeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources2.item_inquiry_see_more, parent, false);
        if (attachToParent) parent.addView(root);
        // The binding is built with a null DataBindingComponent.
        return new ItemInquirySeeMoreBinding(null, root);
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
        // This returns true for any id and ignores the value, so setVariable never reports an
        // unknown variable.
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
