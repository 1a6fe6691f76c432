/*
 * Holds the views of the fragment_trot_ranking layout as public final fields, so callers reach
 * them without lookups. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_trot_ranking. The concrete
 * subclass finds the views and passes them through the protected constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;

public abstract class FragmentTrotRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layerTrotList;

  @NonNull
  public final RecyclerView rvTrot;

  @NonNull
  public final SwipeRefreshLayout sr;

  @NonNull
  public final TextView txNetworkError;

  /**
   * Views are taken by position. The subclass must pass them in this order. _localFieldCount is
   * the number of observable fields the binding watches, and FragmentTrotRankingBindingImpl passes
   * 0.
   */
  protected FragmentTrotRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layerTrotList, RecyclerView rvTrot, SwipeRefreshLayout sr,
      TextView txNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerTrotList = layerTrotList;
    this.rvTrot = rvTrot;
    this.sr = sr;
    this.txNetworkError = txNetworkError;
  }

  @NonNull
  public static FragmentTrotRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless one
    // was set. It also uses no parent view, so the inflated root gets no LayoutParams from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate. root supplies the layout params, and
    // true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrotRankingBinding>inflateInternal(inflater, R.layout.fragment_trot_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the caller has to attach the returned root
    // itself.
    return ViewDataBinding.<FragmentTrotRankingBinding>inflateInternal(inflater, R.layout.fragment_trot_ranking, null, false, component);
  }

  public static FragmentTrotRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrotRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_trot_ranking layout.
    return (FragmentTrotRankingBinding)bind(component, view, R.layout.fragment_trot_ranking);
  }
}
