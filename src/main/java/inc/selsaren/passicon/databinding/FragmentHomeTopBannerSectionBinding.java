/*
 * Declares the binding type for the top banner section, which exposes the pager and its circle
 * indicator, along with static helpers that inflate or bind that layout. The helpers that take no
 * component forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those
 * overloads call into ViewDataBinding with R.layout.fragment_home_top_banner_section and cast the
 * result to this type.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.CircleIndicator;

public abstract class FragmentHomeTopBannerSectionBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator topBannerIndicator;

    @NonNull
    public final ViewPager2 topBannerPager;

    /**
     * Subclasses pass in the views they located; both fields are final and assigned only here.
     */
    protected FragmentHomeTopBannerSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleIndicator topBannerIndicator, ViewPager2 topBannerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBannerIndicator = topBannerIndicator;
        this.topBannerPager = topBannerPager;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
     * default binding component.
     */
    @NonNull
    public static FragmentHomeTopBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object instead of
     * {@link androidx.databinding.DataBindingComponent}.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentHomeTopBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding returned by the base class to this abstract type.
        return (FragmentHomeTopBannerSectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_top_banner_section, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, going through the default component.
     */
    @NonNull
    public static FragmentHomeTopBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object instead of
     * {@link androidx.databinding.DataBindingComponent}.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentHomeTopBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as the parent and false for attaching, so the returned root view is not
        // added to any view group.
        return (FragmentHomeTopBannerSectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_top_banner_section, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static FragmentHomeTopBannerSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object instead of
     * {@link androidx.databinding.DataBindingComponent}.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentHomeTopBannerSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Performs no check of its own: the binding the base class produces for view and this
        // layout id is cast straight to this type.
        return (FragmentHomeTopBannerSectionBinding)bind(component, view, R.layout.fragment_home_top_banner_section);
    }
}
