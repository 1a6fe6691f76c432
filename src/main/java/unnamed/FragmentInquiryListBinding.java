/*
 * Finds the inquiry list's RecyclerView and pull-to-refresh layout by id when the binding is
 * built. inflate creates both the root and the binding, and attaches the root to the parent on
 * request. Nothing is bound after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_inquiry_list (InquiryListFragment), written from the fields its callers read.
 * Built by DataBinderMapperImpl with (component, root), or by inflate; no variables.
 */
public class FragmentInquiryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout srRefresh;

    public FragmentInquiryListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Each lookup runs once, and a missing id leaves its field null.
        this.recyclerView = root.findViewById(ResourceIds.recyclerView);
        this.srRefresh = root.findViewById(ResourceIds.sr_refresh);
    }

    @NonNull
    public static FragmentInquiryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the root is not added twice; it is added by hand
        // below when requested. Passing true for attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(LayoutResources2.fragment_inquiry_list, parent, false);
        if (attachToParent) parent.addView(root);
        // The component is null because this binding uses none.
        return new FragmentInquiryListBinding(null, root);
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
