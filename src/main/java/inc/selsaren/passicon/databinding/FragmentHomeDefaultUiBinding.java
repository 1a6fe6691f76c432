/*
 * Holds typed references to the views of the fragment_home_default_ui layout and the variables
 * bound to it: three Boolean ad-visibility flags and a HomeViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_default_ui, filling in DataBindingUtil's default component when none is
 * given. The setters are abstract so that a subclass such as FragmentHomeDefaultUiBindingImpl can
 * record dirty state and schedule a rebind. The getters here only return the stored fields.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.util.BannerLayout;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class FragmentHomeDefaultUiBinding extends ViewDataBinding {
  // Banner views passed in from the subclass's bindings array; the isVisibleAd flags change the
  // visibility of separate container views in the subclass, not of these fields.
  @NonNull
  public final BannerLayout adBanner01;

  @NonNull
  public final BannerLayout adBanner02;

  @NonNull
  public final BannerLayout adBanner03;

  // Hosts for child fragments, one per home section; this class keeps the references but attaches
  // no fragments to them.
  @NonNull
  public final FragmentContainerView chartContainer;

  @NonNull
  public final FragmentContainerView eventContainer;

  @NonNull
  public final FragmentContainerView galleryContainer;

  @NonNull
  public final FragmentContainerView monthPerformancesContainer;

  @NonNull
  public final FragmentContainerView myStarContainer;

  @NonNull
  public final FragmentContainerView playNowContainer;

  @NonNull
  public final FragmentContainerView todayAblumContainer;

  @NonNull
  public final FragmentContainerView videoContainer;

  @NonNull
  public final FragmentContainerView welcomeStarContainer;

  // Boxed Boolean rather than boolean, so the flag stays null until a setter runs, and the
  // subclass hands that null to its visibility adapter as is.
  @Bindable
  protected Boolean mIsVisibleAd2;

  @Bindable
  protected Boolean mIsVisibleAd1;

  @Bindable
  protected Boolean mIsVisibleAd3;

  // Read back through getViewModel; the subclass's setter only assigns it and requests no rebind,
  // so changing it refreshes no view.
  @Bindable
  protected HomeViewModel mViewModel;

  // _localFieldCount is the number of observable fields the subclass tracks
  // (FragmentHomeDefaultUiBindingImpl passes 0); the view arguments are in alphabetical order by
  // field name, and a subclass must pass them in exactly that order.
  protected FragmentHomeDefaultUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout adBanner01, BannerLayout adBanner02, BannerLayout adBanner03,
      FragmentContainerView chartContainer, FragmentContainerView eventContainer,
      FragmentContainerView galleryContainer, FragmentContainerView monthPerformancesContainer,
      FragmentContainerView myStarContainer, FragmentContainerView playNowContainer,
      FragmentContainerView todayAblumContainer, FragmentContainerView videoContainer,
      FragmentContainerView welcomeStarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner01 = adBanner01;
    this.adBanner02 = adBanner02;
    this.adBanner03 = adBanner03;
    this.chartContainer = chartContainer;
    this.eventContainer = eventContainer;
    this.galleryContainer = galleryContainer;
    this.monthPerformancesContainer = monthPerformancesContainer;
    this.myStarContainer = myStarContainer;
    this.playNowContainer = playNowContainer;
    this.todayAblumContainer = todayAblumContainer;
    this.videoContainer = videoContainer;
    this.welcomeStarContainer = welcomeStarContainer;
  }

  // The implementation stores the flag, marks its dirty bit and requests a rebind, so the
  // visibility change is applied later in executeBindings, not during this call.
  public abstract void setIsVisibleAd2(@Nullable Boolean isVisibleAd2);

  @Nullable
  public Boolean getIsVisibleAd2() {
    return mIsVisibleAd2;
  }

  public abstract void setIsVisibleAd1(@Nullable Boolean isVisibleAd1);

  @Nullable
  public Boolean getIsVisibleAd1() {
    return mIsVisibleAd1;
  }

  public abstract void setIsVisibleAd3(@Nullable Boolean isVisibleAd3);

  @Nullable
  public Boolean getIsVisibleAd3() {
    return mIsVisibleAd3;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeDefaultUiBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_home_default_ui instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones above are
    // the path that fills in the default.
    return ViewDataBinding.<FragmentHomeDefaultUiBinding>inflateInternal(inflater, R.layout.fragment_home_default_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDefaultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDefaultUiBinding>inflateInternal(inflater, R.layout.fragment_home_default_ui, null, false, component);
  }

  @Deprecated
  public static FragmentHomeDefaultUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeDefaultUiBinding)bind(component, view, R.layout.fragment_home_default_ui);
  }
}
