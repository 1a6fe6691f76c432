/*
 * Holds typed references to a FrameLayout, a tab strip and a RelativeLayout in the
 * fragment_rankingmain layout. The inflate overloads without a component pull DataBindingUtil's
 * default one and forward to the deprecated overloads. Those run ViewDataBinding.inflateInternal
 * with R.layout.fragment_rankingmain, while bind wraps a view that was inflated earlier.
 * FragmentRankingmainBindingImpl fills the fields through the protected constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.R;

public abstract class FragmentRankingmainBinding extends ViewDataBinding {

  /**
   * Typed as a FrameLayout, so only FrameLayout methods are reachable through this field.
   */
  @NonNull
  public final FrameLayout rankingViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutarea;

  protected FragmentRankingmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rankingViewpager, TabLayout tabLayout, RelativeLayout tabLayoutarea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingViewpager = rankingViewpager;
    this.tabLayout = tabLayout;
    this.tabLayoutarea = tabLayoutarea;
  }

  @NonNull
  public static FragmentRankingmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, and the layout params on the root element in
    // XML are dropped.
    return ViewDataBinding.<FragmentRankingmainBinding>inflateInternal(inflater, R.layout.fragment_rankingmain, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankingmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingmainBinding>inflateInternal(inflater, R.layout.fragment_rankingmain, root, attachToRoot, component);
  }

  public static FragmentRankingmainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_rankingmain.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingmainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind instead of passing a type argument; both forms
    // return the same binding object.
    return (FragmentRankingmainBinding)bind(component, view, R.layout.fragment_rankingmain);
  }
}
