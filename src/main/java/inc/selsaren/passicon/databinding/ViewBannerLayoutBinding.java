/*
 * Holds the banner layout's views (a ViewPager2, its ConstraintLayout container and a RadioGroup)
 * as final fields, and provides static methods that inflate or bind view_banner_layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which creates the binding and
 * fills the fields.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import inc.selsaren.passicon.R;

public abstract class ViewBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout pagerLayout;

  @NonNull
  public final RadioGroup rgAdDots;

  /**
   * _localFieldCount is how many observable slots the concrete binding tracks; the views arrive
   * already found and cast, and are only stored here.
   */
  protected ViewBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, ConstraintLayout pagerLayout, RadioGroup rgAdDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.pagerLayout = pagerLayout;
    this.rgAdDots = rgAdDots;
  }

  @NonNull
  public static ViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated layout to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerLayoutBinding>inflateInternal(inflater, R.layout.view_banner_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ViewBannerLayoutBinding>inflateInternal(inflater, R.layout.view_banner_layout, null, false, component);
  }

  @Deprecated
  public static ViewBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBannerLayoutBinding)bind(component, view, R.layout.view_banner_layout);
  }
}
