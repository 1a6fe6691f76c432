/*
 * Holds the views of the fragment_home_new layout: a SwipeRefreshLayout, a SkeletonShimmerView, a
 * TextableSwitch, two FragmentContainerViews, and a ConstraintLayout, two ImageViews and a
 * TextView, plus a bindable HomeViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.fragment_home_new, using DataBindingUtil's default component when
 * none is passed. Whether setting the model refreshes any view is decided by the subclass that
 * implements setViewModel, since this class only stores references.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.ui.main.fragment.home.SkeletonShimmerView;
import inc.selsaren.passicon.ui.main.view.TextableSwitch;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  // Fragment hosts; this class keeps the references but attaches no fragments.
  @NonNull
  public final FragmentContainerView contentContainer;

  // Fields whose names start with get are plain fields, not getter methods, so they are read as
  // binding.getFreeJellyArrow without parentheses.
  @NonNull
  public final ImageView getFreeJellyArrow;

  @NonNull
  public final ImageView getFreeJellyIconView;

  @NonNull
  public final ConstraintLayout getFreeJellyLayout;

  @NonNull
  public final TextView getFreeJellyTextView;

  @NonNull
  public final SkeletonShimmerView skeletonShimmerView;

  // Only the reference is held; no refresh listener or refreshing state is set here.
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextableSwitch switchSimpleUi;

  @NonNull
  public final FragmentContainerView topBannerContainer;

  // Read back through getViewModel; nothing in this class updates views when it changes.
  @Bindable
  protected HomeViewModel mViewModel;

  // Each argument goes into the field of the same name; the parameters are in alphabetical order
  // by field name, and a subclass must pass them in exactly that order.
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView contentContainer, ImageView getFreeJellyArrow,
      ImageView getFreeJellyIconView, ConstraintLayout getFreeJellyLayout,
      TextView getFreeJellyTextView, SkeletonShimmerView skeletonShimmerView,
      SwipeRefreshLayout srRefresh, TextableSwitch switchSimpleUi,
      FragmentContainerView topBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.getFreeJellyArrow = getFreeJellyArrow;
    this.getFreeJellyIconView = getFreeJellyIconView;
    this.getFreeJellyLayout = getFreeJellyLayout;
    this.getFreeJellyTextView = getFreeJellyTextView;
    this.skeletonShimmerView = skeletonShimmerView;
    this.srRefresh = srRefresh;
    this.switchSimpleUi = switchSimpleUi;
    this.topBannerContainer = topBannerContainer;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout parameters until
    // the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from fragment_home_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component; the non-deprecated ones above pass
    // DataBindingUtil's default.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
