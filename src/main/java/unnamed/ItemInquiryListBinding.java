/*
 * Holds the four text views of an inquiry list row, found by id when the binding is built, and
 * binds no variables. It extends ViewDataBinding so that it can be built as a data binding. Every
 * override does nothing or returns a constant, and none of its methods schedules a rebind.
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
 * Binding of item_inquiry_list (InquiryListFragment), written from the fields its callers read.
 * Built by DataBinderMapperImpl with (component, root), or by inflate; no variables.
 */
public class ItemInquiryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView inquiryCategory;
    @NonNull
    public final TextView inquiryTitle;
    @NonNull
    public final TextView inquiryStat;
    @NonNull
    public final TextView inquiryRegTime;

    public ItemInquiryListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // These views are looked up with findViewById under root rather than with mapBindings. A
        // missing id leaves the field null despite the @NonNull annotation.
        this.inquiryCategory = root.findViewById(ResourceIds.inquiry_category);
        this.inquiryTitle = root.findViewById(ResourceIds.inquiry_title);
        this.inquiryStat = root.findViewById(ResourceIds.inquiry_stat);
        this.inquiryRegTime = root.findViewById(ResourceIds.inquiry_regTime);
    }

    @NonNull
    public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching takes layout params from the parent.
        // Attachment, when requested, is done afterwards by addView, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutResources2.item_inquiry_list, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemInquiryListBinding(null, root);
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
        // Every id is reported as accepted, and the value is dropped.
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
