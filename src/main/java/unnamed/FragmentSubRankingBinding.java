/*
 * Holds one TabLayout looked up from the root by an id from ResourceIds. It binds no data, so each
 * override is a no-op or returns false.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_sub_ranking (SubRankingFragment): the tab row above ranking_viewpager.
 * Built by DataBinderMapperImpl with (component, root); no variables.
 */
public class FragmentSubRankingBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    public FragmentSubRankingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Looked up once at construction; the field stays null if the root has no view with that
        // id.
        this.tabLayout = root.findViewById(ResourceIds.tabLayout);
    }

    /**
     * Left empty: executeBindings does nothing and hasPendingBindings reports false, so there is
     * no pass worth scheduling.
     */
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
