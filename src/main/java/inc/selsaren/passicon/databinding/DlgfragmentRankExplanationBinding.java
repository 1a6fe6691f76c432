/*
 * Gives typed access to the dlgfragment_rank_explanation layout: three image views (ivClose,
 * ivDetail, ivHallOfFame) and the ConstraintLayout that is the layout's root. Static factories
 * inflate the layout or attach to an existing view of it. The overloads without a component supply
 * DataBindingUtil's default and delegate, and the overloads with one call ViewDataBinding with the
 * fixed layout id. The concrete subclass supplies all four views through the protected
 * constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class DlgfragmentRankExplanationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivHallOfFame;

  /**
   * This field holds the layout's root view rather than one of its children.
   */
  @NonNull
  public final ConstraintLayout rootLayer;

  protected DlgfragmentRankExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivDetail, ImageView ivHallOfFame,
      ConstraintLayout rootLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDetail = ivDetail;
    this.ivHallOfFame = ivHallOfFame;
    this.rootLayer = rootLayer;
  }

  @NonNull
  public static DlgfragmentRankExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentRankExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the returned root detached.
    return ViewDataBinding.<DlgfragmentRankExplanationBinding>inflateInternal(inflater, R.layout.dlgfragment_rank_explanation, null, false, component);
  }

  @NonNull
  public static DlgfragmentRankExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentRankExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The returned binding is the
    // same either way.
    return ViewDataBinding.<DlgfragmentRankExplanationBinding>inflateInternal(inflater, R.layout.dlgfragment_rank_explanation, root, attachToRoot, component);
  }

  public static DlgfragmentRankExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgfragmentRankExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, so nothing new is inflated.
    return (DlgfragmentRankExplanationBinding)bind(component, view, R.layout.dlgfragment_rank_explanation);
  }
}
