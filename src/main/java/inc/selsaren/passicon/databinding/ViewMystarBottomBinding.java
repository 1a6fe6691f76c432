/*
 * Holds typed references to the views of the view_mystar_bottom layout and gives static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every entry
 * point ends in the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.view_mystar_bottom, and the concrete subclass's constructor supplies the view
 * references. The class sets no text, images or visibility itself; it only exposes the views as
 * final fields for other code to drive.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.R;

public abstract class ViewMystarBottomBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once in the constructor. The End and Ing
   * fields form two parallel groups of star icon, container, category, name, group, rank and
   * vote-count views, with txStarInfo and txStarInfoEnd as the info containers of the two groups.
   */
  @NonNull
  public final ImageView adapterIvStarEnd;

  @NonNull
  public final ImageView adapterIvStarIng;

  @NonNull
  public final ImageView adapterIvVote;

  @NonNull
  public final ConstraintLayout adapterLayerMystarEnd;

  @NonNull
  public final ConstraintLayout adapterLayerMystarIng;

  @NonNull
  public final ConstraintLayout adapterLayerProgress;

  /**
   * Root container of the layout; the subclass fills it from slot 0 of the mapped views, the slot
   * reserved for the root.
   */
  @NonNull
  public final ConstraintLayout adapterLayerRoot;

  @NonNull
  public final ProgressBar adapterProgressIng;

  @NonNull
  public final TextView adapterTvCateNmEnd;

  @NonNull
  public final TextView adapterTvCateNmIng;

  @NonNull
  public final TextView adapterTvGroupNmEnd;

  @NonNull
  public final TextView adapterTvGroupNmIng;

  @NonNull
  public final TextView adapterTvNameEnd;

  @NonNull
  public final TextView adapterTvNameIng;

  @NonNull
  public final TextView adapterTvRankNoEnd;

  @NonNull
  public final TextView adapterTvRankNoIng;

  @NonNull
  public final TextView adapterTvVoteCountEnd;

  @NonNull
  public final TextView adapterTvVoteCountIng;

  @NonNull
  public final View adapterViewMargin;

  @NonNull
  public final View positionVoteTx;

  @NonNull
  public final LinearLayout txStarInfo;

  @NonNull
  public final ConstraintLayout txStarInfoEnd;

  /**
   * The base class uses _localFieldCount to size its tracking of observed fields, and the subclass
   * passes 0. Every view argument is positional and many share a type, so a swapped argument in
   * the subclass call would still compile but wire the wrong view to the field.
   */
  protected ViewMystarBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adapterIvStarEnd, ImageView adapterIvStarIng, ImageView adapterIvVote,
      ConstraintLayout adapterLayerMystarEnd, ConstraintLayout adapterLayerMystarIng,
      ConstraintLayout adapterLayerProgress, ConstraintLayout adapterLayerRoot,
      ProgressBar adapterProgressIng, TextView adapterTvCateNmEnd, TextView adapterTvCateNmIng,
      TextView adapterTvGroupNmEnd, TextView adapterTvGroupNmIng, TextView adapterTvNameEnd,
      TextView adapterTvNameIng, TextView adapterTvRankNoEnd, TextView adapterTvRankNoIng,
      TextView adapterTvVoteCountEnd, TextView adapterTvVoteCountIng, View adapterViewMargin,
      View positionVoteTx, LinearLayout txStarInfo, ConstraintLayout txStarInfoEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterIvStarEnd = adapterIvStarEnd;
    this.adapterIvStarIng = adapterIvStarIng;
    this.adapterIvVote = adapterIvVote;
    this.adapterLayerMystarEnd = adapterLayerMystarEnd;
    this.adapterLayerMystarIng = adapterLayerMystarIng;
    this.adapterLayerProgress = adapterLayerProgress;
    this.adapterLayerRoot = adapterLayerRoot;
    this.adapterProgressIng = adapterProgressIng;
    this.adapterTvCateNmEnd = adapterTvCateNmEnd;
    this.adapterTvCateNmIng = adapterTvCateNmIng;
    this.adapterTvGroupNmEnd = adapterTvGroupNmEnd;
    this.adapterTvGroupNmIng = adapterTvGroupNmIng;
    this.adapterTvNameEnd = adapterTvNameEnd;
    this.adapterTvNameIng = adapterTvNameIng;
    this.adapterTvRankNoEnd = adapterTvRankNoEnd;
    this.adapterTvRankNoIng = adapterTvRankNoIng;
    this.adapterTvVoteCountEnd = adapterTvVoteCountEnd;
    this.adapterTvVoteCountIng = adapterTvVoteCountIng;
    this.adapterViewMargin = adapterViewMargin;
    this.positionVoteTx = positionVoteTx;
    this.txStarInfo = txStarInfo;
    this.txStarInfoEnd = txStarInfoEnd;
  }

  /**
   * Wraps a view already inflated from view_mystar_bottom, using whatever default component
   * DataBindingUtil currently holds.
   */
  public static ViewMystarBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMystarBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding registered for this layout id, and the cast relies
    // on that layout mapping to this type's subclass.
    return (ViewMystarBottomBinding)bind(component, view, R.layout.view_mystar_bottom);
  }

  @NonNull
  public static ViewMystarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMystarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent and is not added to any container.
    return (ViewMystarBottomBinding)inflateInternal(inflater, R.layout.view_mystar_bottom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewMystarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the parent supplies the layout params of the inflated root. The root
    // is added to that parent only when attachToRoot is true.
    return (ViewMystarBottomBinding)inflateInternal(inflater, R.layout.view_mystar_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMystarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
