/*
 * Gives a fragment typed, non-null references to six views of the fragment_charging_paid layout,
 * plus the static methods that produce them. Callers get an instance through bind, for a view
 * already inflated from that layout, or through inflate, which inflates it first. Both paths end
 * in the ViewDataBinding helpers with the layout id, and the concrete subclass fills the fields
 * through the protected constructor. Every field is final, so the references are fixed once
 * construction ends.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import inc.selsaren.passicon.ui.main.view.BulletTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.util.BannerLayout;

public abstract class FragmentChargingPaidBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout adBanner;

  @NonNull
  public final BulletTextView cautionTextView;

  @NonNull
  public final FrameLayout flNotService;

  @NonNull
  public final NestedScrollView nsContents;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  /**
   * Takes the views in a fixed order that the subclass must match. Each argument becomes a final
   * field, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentChargingPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout adBanner, BulletTextView cautionTextView, FrameLayout flNotService, NestedScrollView nsContents,
      RecyclerView recyclerView, SwipeRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.cautionTextView = cautionTextView;
    this.flNotService = flNotService;
    this.nsContents = nsContents;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
  }

  /**
   * Uses the component DataBindingUtil holds as its default, which is null unless one was set.
   */
  public static FragmentChargingPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingPaidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_charging_paid, because the layout id decides
    // which concrete binding is created.
    return (FragmentChargingPaidBinding)bind(component, view, R.layout.fragment_charging_paid);
  }

  @NonNull
  public static FragmentChargingPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargingPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargingPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChargingPaidBinding)inflateInternal(inflater, R.layout.fragment_charging_paid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChargingPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view stays unattached
    // until the caller adds it.
    return (FragmentChargingPaidBinding)inflateInternal(inflater, R.layout.fragment_charging_paid, null, false, component);
  }
}
