/*
 * Data binding class for the activity_store layout that exposes its divider, ViewPager2 and
 * TabLayout as final fields. Every factory funnels into ViewDataBinding.bind or inflateInternal
 * with that layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent. The casts assume the binding built for that layout id is of
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStoreBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;

    public ActivityStoreBinding(DataBindingComponent dataBindingComponent, View view, View divider, ViewPager2 pager, TabLayout tabLayout) {
        // The 0 is the local field count, so this binding observes no variable fields of its own.
        super((Object) dataBindingComponent, view, 0);
        this.divider = divider;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public static ActivityStoreBinding bind(@NonNull View view) {
        // Uses the default component, then the deprecated two-argument bind binds the existing
        // view tree rather than inflating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup.
        return (ActivityStoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.activity_store, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated, so no new views are created here.
        return (ActivityStoreBinding) ViewDataBinding.bind(component, view, LayoutResources2.activity_store);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent nothing is attached, and the root gets no layout params from a
        // parent.
        return (ActivityStoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.activity_store, null, false, component);
    }
}
