/*
 * Binds the inquiry home layout's TabLayout and ViewPager2 by looking each one up by id in the
 * root. The layout has no variables, so every rebinding hook is empty or returns false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_inquiry_home (InquiryHomeActivity): the tab row and the pager of the compose
 * and list tabs. Built by DataBinderMapperImpl with (component, root), or by inflate; no variables.
 */
public class ActivityInquiryHomeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 pager;

    public ActivityInquiryHomeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 is the number of observable fields this binding tracks.
        super(component, root, 0);
        // These lookups rely on both ids being present in the inflated layout.
        this.tabLayout = root.findViewById(ResourceIds.tabLayout);
        this.pager = root.findViewById(ResourceIds.pager);
    }

    @NonNull
    public static ActivityInquiryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container until it is
        // attached.
        return new ActivityInquiryHomeBinding(null, inflater.inflate(LayoutResources2.activity_inquiry_home, null, false));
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
