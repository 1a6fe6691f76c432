/*
 * Inflates activity_inquiry_detail and holds its reply list RecyclerView. inflate passes the root
 * to the constructor, which looks the list up by id. The binding lifecycle overrides do nothing,
 * so nothing is bound or rebound after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_inquiry_detail (InquiryDetailActivity), written from the fields its caller reads.
 * Built by inflate; no variables.
 */
public class InquiryDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public InquiryDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Zero observable local fields, so onFieldChange is never asked to track one.
        super(component, root, 0);
        this.recyclerView = root.findViewById(ResourceIds.recyclerView);
    }

    @NonNull
    public static InquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached, and its layout params are left for whatever
        // later hosts it.
        return new InquiryDetailBinding(null, inflater.inflate(LayoutResources2.activity_inquiry_detail, null, false));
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
        // Every variable id is reported as accepted, although nothing is stored or bound.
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
