/*
 * Declares the typed handle for the performances section layout: three public views found in it, a
 * bindable HomeViewModel slot, and static factories that inflate or bind that layout. The
 * overloads without a component fall back to DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call into ViewDataBinding with
 * R.layout.fragment_home_performances_section. The concrete subclass in this document supplies
 * setViewModel, which only stores the value.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.ui.main.view.RoundBannerLayout;

public abstract class FragmentHomePerformancesSectionBinding extends ViewDataBinding {
  @NonNull
  public final RoundBannerLayout bannerLayout;

  @NonNull
  public final TextView sectionSubTitle;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until that
   * runs.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views arrive in the order bannerLayout, sectionSubTitle, sectionTitle. The two TextViews share
   * a type, so passing them swapped still compiles but attaches each field to the wrong text.
   */
  protected FragmentHomePerformancesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundBannerLayout bannerLayout, TextView sectionSubTitle,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.sectionSubTitle = sectionSubTitle;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePerformancesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent the
    // inflated view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePerformancesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is returned detached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePerformancesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on to inflateInternal together with the fixed layout id.
    return ViewDataBinding.<FragmentHomePerformancesSectionBinding>inflateInternal(inflater, R.layout.fragment_home_performances_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePerformancesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePerformancesSectionBinding>inflateInternal(inflater, R.layout.fragment_home_performances_section, null, false, component);
  }

  public static FragmentHomePerformancesSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePerformancesSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of this layout, passing the layout id so the binding for this
    // layout is produced before the cast.
    return (FragmentHomePerformancesSectionBinding)bind(component, view, R.layout.fragment_home_performances_section);
  }
}
