/*
 * Base data binding for the home screen layout. It holds references to three banner views and ten
 * fragment containers from the layout, exposes a HomeViewModel variable and offers bind and
 * inflate factories. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding with the fragment_home_default_ui layout id. Subclasses implement setViewModel.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import inc.selsaren.passicon.util.BannerLayout;

public abstract class FragmentHomeDefaultUiBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout adBanner01;
    @NonNull
    public final BannerLayout adBanner02;
    @NonNull
    public final BannerLayout adBanner03;
    @NonNull
    public final FragmentContainerView chartContainer;
    @NonNull
    public final FragmentContainerView eventContainer;
    @NonNull
    public final FragmentContainerView galleryContainer;
    @NonNull
    public final FragmentContainerView monthPerformancesContainer;
    @NonNull
    public final FragmentContainerView monthTourListContainer;
    @NonNull
    public final FragmentContainerView myStarContainer;
    @NonNull
    public final FragmentContainerView todayAblumContainer;
    @NonNull
    public final FragmentContainerView videoContainer;
    @NonNull
    public final FragmentContainerView voteContainer;
    @NonNull
    public final FragmentContainerView welcomeStarContainer;
    /**
     * Starts as null; getViewModel returns whatever was last assigned here.
     */
    public HomeViewModel viewModel;

    public FragmentHomeDefaultUiBinding(DataBindingComponent component, View view, BannerLayout adBanner01, BannerLayout adBanner02, BannerLayout adBanner03, FragmentContainerView chartContainer, FragmentContainerView eventContainer, FragmentContainerView galleryContainer, FragmentContainerView monthPerformancesContainer, FragmentContainerView monthTourListContainer, FragmentContainerView myStarContainer, FragmentContainerView todayAblumContainer, FragmentContainerView videoContainer, FragmentContainerView voteContainer, FragmentContainerView welcomeStarContainer) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so it gets no
        // field change callbacks.
        super((Object) component, view, 0);
        this.adBanner01 = adBanner01;
        this.adBanner02 = adBanner02;
        this.adBanner03 = adBanner03;
        this.chartContainer = chartContainer;
        this.eventContainer = eventContainer;
        this.galleryContainer = galleryContainer;
        this.monthPerformancesContainer = monthPerformancesContainer;
        this.monthTourListContainer = monthTourListContainer;
        this.myStarContainer = myStarContainer;
        this.todayAblumContainer = todayAblumContainer;
        this.videoContainer = videoContainer;
        this.voteContainer = voteContainer;
        this.welcomeStarContainer = welcomeStarContainer;
    }

    public static FragmentHomeDefaultUiBinding bind(@NonNull View view) {
        return FragmentHomeDefaultUiBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeDefaultUiBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeDefaultUiBinding)ViewDataBinding.bind(component, view, LayoutResources2.fragment_home_default_ui);
    }

    @NonNull
    public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentHomeDefaultUiBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent set to false, the returned root view is not attached
        // to any view group.
        return (FragmentHomeDefaultUiBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.fragment_home_default_ui, null, false, component);
    }

    @NonNull
    public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentHomeDefaultUiBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated view is added to parent; otherwise parent only
        // supplies layout parameters.
        return (FragmentHomeDefaultUiBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.fragment_home_default_ui, parent, attachToParent, component);
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
