/*
 * Data-binding class for the home fragment layout, holding its content container, scroll view,
 * swipe-refresh view, top banner container and a HomeViewModel variable. All inflate overloads end
 * in ViewDataBinding.inflateInternal with the fragment_home layout, and both bind overloads end in
 * ViewDataBinding.bind with it. The shorter overloads only fill in DataBindingUtil's default
 * component before delegating. A subclass must implement setViewModel; getViewModel just returns
 * the field.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView contentContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout srRefresh;
    @NonNull
    public final FragmentContainerView topBannerContainer;
    /**
     * Stays null until a view model is assigned, so getViewModel can return null.
     */
    public HomeViewModel viewModel;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, FragmentContainerView contentContainer, NestedScrollView scrollView, SwipeRefreshLayout srRefresh, FragmentContainerView topBannerContainer) {
        // The 0 is the ViewDataBinding local field count, meaning this binding registers no
        // observable local fields.
        super((Object) bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.srRefresh = srRefresh;
        this.topBannerContainer = topBannerContainer;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources2.fragment_home, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the root view of the layout gets no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources2.fragment_home, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the generic binding result, so the view is expected to be the root of the
        // fragment_home layout.
        return (FragmentHomeBinding) bind(bindingComponent, view, LayoutResources2.fragment_home);
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
