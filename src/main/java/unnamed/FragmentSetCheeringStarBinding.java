/*
 * Typed view holder for the fragment_set_cheering_star layout, exposing its child views as final
 * fields. Each static inflate and bind entry point ends in ViewDataBinding with that layout id.
 * The overloads without a component fill in DataBindingUtil's default component. Because the class
 * is abstract, the data binding library supplies the concrete instance, and it is cast to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSetCheeringStarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView delete;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout myStarLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public static FragmentSetCheeringStarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSetCheeringStarBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetCheeringStarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This path never attaches to a parent, because the two-argument overload passes a null
        // parent and false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public FragmentSetCheeringStarBinding(DataBindingComponent dataBindingComponent, View view, ImageView delete, View divider, LinearLayout myStarLayout, TextView name, ViewPager pager, TabLayout tabLayout) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super((Object) dataBindingComponent, view, 0);
        this.delete = delete;
        this.divider = divider;
        this.myStarLayout = myStarLayout;
        this.name = name;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    @Deprecated
    public static FragmentSetCheeringStarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent, LayoutInflater has no container to build the root's XML layout
        // parameters against.
        return (FragmentSetCheeringStarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_set_cheering_star, null, false, component);
    }

    @Deprecated
    public static FragmentSetCheeringStarBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id explicitly, so the library looks up the binding for this layout
        // instead of reading it from the view.
        return (FragmentSetCheeringStarBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_set_cheering_star);
    }

    @NonNull
    @Deprecated
    public static FragmentSetCheeringStarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to viewGroup; with false, viewGroup is used
        // only to build the root's layout parameters.
        return (FragmentSetCheeringStarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_set_cheering_star, viewGroup, attachToParent, component);
    }
}
