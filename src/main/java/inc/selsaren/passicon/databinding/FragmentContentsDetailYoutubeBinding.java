/*
 * Defines typed, final references to twenty-six views of fragment_contents_detail_youtube, plus
 * the bind and inflate methods that produce them. The views are ImageViews, ConstraintLayout
 * containers, a CardView, a RadioGroup with two RadioButtons, TextViews, a NestedScrollView, a
 * SwipeRefreshLayout, a RecyclerView, five plain View fields and a YouTubePlayerView. It declares
 * no bindable variables. A concrete subclass passes every view through the protected constructor,
 * and the static methods reach that subclass through the layout id.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsaren.youtube.YouTubePlayerView;

import inc.selsaren.passicon.R;

public abstract class FragmentContentsDetailYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * divider1, divider2 and the three layerSortTransparent fields are typed as plain View, so
   * nothing narrower is assumed about them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivDecArrow;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ConstraintLayout layerList;

  @NonNull
  public final ConstraintLayout layerSite;

  @NonNull
  public final CardView layerSort;

  @NonNull
  public final View layerSortTransparent1;

  @NonNull
  public final View layerSortTransparent2;

  @NonNull
  public final View layerSortTransparent3;

  @NonNull
  public final ConstraintLayout layerYoutubeDesc;

  @NonNull
  public final ConstraintLayout layerYoutubeTitle;

  @NonNull
  public final NestedScrollView nsYoutubeDesc;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RadioButton sortLike;

  @NonNull
  public final RadioButton sortNew;

  @NonNull
  public final RadioGroup sortRadiogroup;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSiteNm;

  @NonNull
  public final TextView tvYoutubeDesc;

  @NonNull
  public final TextView tvYoutubeTitle;

  @NonNull
  public final TextView txSort;

  @NonNull
  public final TextView txVideo;

  /**
   * Typed as the imported YouTubePlayerView. It is a view reference like the rest, set once at
   * construction.
   */
  @NonNull
  public final YouTubePlayerView youtubeFragment;

  /**
   * All twenty-six views arrive by position. Five are plain View and six are TextView, so swapping
   * two of the same type compiles and runs but binds the wrong view. The order must match the
   * subclass's casts exactly.
   */
  protected FragmentContentsDetailYoutubeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, View divider1, View divider2, ImageView ivDecArrow,
      ImageView ivSort, ConstraintLayout layerList, ConstraintLayout layerSite, CardView layerSort,
      View layerSortTransparent1, View layerSortTransparent2, View layerSortTransparent3,
      ConstraintLayout layerYoutubeDesc, ConstraintLayout layerYoutubeTitle,
      NestedScrollView nsYoutubeDesc, RecyclerView rvMain, RadioButton sortLike,
      RadioButton sortNew, RadioGroup sortRadiogroup, SwipeRefreshLayout srRefresh,
      TextView tvLikeCount, TextView tvSiteNm, TextView tvYoutubeDesc, TextView tvYoutubeTitle,
      TextView txSort, TextView txVideo, YouTubePlayerView youtubeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivDecArrow = ivDecArrow;
    this.ivSort = ivSort;
    this.layerList = layerList;
    this.layerSite = layerSite;
    this.layerSort = layerSort;
    this.layerSortTransparent1 = layerSortTransparent1;
    this.layerSortTransparent2 = layerSortTransparent2;
    this.layerSortTransparent3 = layerSortTransparent3;
    this.layerYoutubeDesc = layerYoutubeDesc;
    this.layerYoutubeTitle = layerYoutubeTitle;
    this.nsYoutubeDesc = nsYoutubeDesc;
    this.rvMain = rvMain;
    this.sortLike = sortLike;
    this.sortNew = sortNew;
    this.sortRadiogroup = sortRadiogroup;
    this.srRefresh = srRefresh;
    this.tvLikeCount = tvLikeCount;
    this.tvSiteNm = tvSiteNm;
    this.tvYoutubeDesc = tvYoutubeDesc;
    this.tvYoutubeTitle = tvYoutubeTitle;
    this.txSort = txSort;
    this.txVideo = txVideo;
    this.youtubeFragment = youtubeFragment;
  }

  /**
   * Relies on the default component from DataBindingUtil, which is null unless one was registered.
   */
  public static FragmentContentsDetailYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentsDetailYoutubeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_contents_detail_youtube.
    return (FragmentContentsDetailYoutubeBinding)bind(component, view, R.layout.fragment_contents_detail_youtube);
  }

  @NonNull
  public static FragmentContentsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. Either way, root supplies the layout
    // parameters if one is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends here, and the layout id picks the concrete class that
    // inflateInternal returns.
    return (FragmentContentsDetailYoutubeBinding)inflateInternal(inflater, R.layout.fragment_contents_detail_youtube, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContentsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (FragmentContentsDetailYoutubeBinding)inflateInternal(inflater, R.layout.fragment_contents_detail_youtube, null, false, component);
  }
}
