/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of the fragment_ranking_ing
 * layout. The inflate overloads without a component fetch DataBindingUtil's default one and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_ranking_ing. bind does the same for a view that is already inflated.
 * FragmentRankingIngBindingImpl supplies the views through the protected constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;

public abstract class FragmentRankingIngBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Both views are final and set once here. The Impl passes the root view itself as swipeLayout.
   */
  protected FragmentRankingIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentRankingIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingIngBinding>inflateInternal(inflater, R.layout.fragment_ranking_ing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankingIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingIngBinding>inflateInternal(inflater, R.layout.fragment_ranking_ing, root, attachToRoot, component);
  }

  public static FragmentRankingIngBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_ranking_ing; this wraps it without
    // inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingIngBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingIngBinding>bind(component, view, R.layout.fragment_ranking_ing);
  }
}
