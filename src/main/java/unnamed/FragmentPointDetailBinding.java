/*
 * Data binding class for the fragment_point_detail layout that holds typed references to that
 * layout's views. The bind overloads attach to an existing view tree, and the inflate overloads
 * create a new one through inflateInternal. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, so the default component is used
 * unless a caller supplies one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPointDetailBinding extends ViewDataBinding {
    /**
     * Each field holds the view bound for this layout and is set once in the constructor; data
     * binding derives the field names from the views' ids.
     */
    @NonNull
    public final AppCompatButton btnCharge;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivJellyIcon;
    @NonNull
    public final LinearLayout layoutDesc;
    @NonNull
    public final LinearLayout layoutDesc1;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvJellyTitle;
    @NonNull
    public final TextView tvPointInfo;

    public FragmentPointDetailBinding(DataBindingComponent component, View rootElement, AppCompatButton btnCharge, View divider,
                                      ImageView ivJellyIcon, LinearLayout layoutDesc, LinearLayout layoutDesc1, NestedScrollView nestedScrollView,
                                      ViewPager pager, TabLayout tabLayout, TextView tvDesc1, TextView tvJellyTitle, TextView tvPointInfo) {
        // A local field count of 0 means this binding tracks no observable variables.
        super((Object) component, rootElement, 0);
        this.btnCharge = btnCharge;
        this.divider = divider;
        this.ivJellyIcon = ivJellyIcon;
        this.layoutDesc = layoutDesc;
        this.layoutDesc1 = layoutDesc1;
        this.nestedScrollView = nestedScrollView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvDesc1 = tvDesc1;
        this.tvJellyTitle = tvJellyTitle;
        this.tvPointInfo = tvPointInfo;
    }

    public static FragmentPointDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_point_detail layout, because binding
        // goes through that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPointDetailBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_point_detail);
    }

    @NonNull
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root is returned detached, and no parent layout
        // params are applied to it.
        return inflateInternal(inflater, LayoutIds.fragment_point_detail, null, false, component);
    }

    @NonNull
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to viewGroup; otherwise viewGroup only
        // supplies layout params for the root.
        return inflateInternal(inflater, LayoutIds.fragment_point_detail, viewGroup, attachToParent, component);
    }
}
