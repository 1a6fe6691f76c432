/*
 * Holds typed references to the views of the home screen layout and supplies static factories that
 * inflate or bind R.layout.fragment_home into a binding of this type. It declares no bindable
 * variable, so it exposes only views: banners, tab bars, lists, a refresh control, labels and the
 * containers around them. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding and cast the result.
 * Every field is final and is set exactly once by the protected constructor, which a concrete
 * subclass calls with the views it supplies.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.util.BannerLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The three ad banner slots use the app's BannerLayout type rather than a platform view, and
   * nothing here configures them.
   */
  @NonNull
  public final BannerLayout adBanner01;

  @NonNull
  public final BannerLayout adBanner02;

  @NonNull
  public final BannerLayout adBanner03;

  @NonNull
  public final TextView btnChartSeeMore;

  @NonNull
  public final TextView btnTwitterSeeMore;

  /**
   * flBanner, the two ImageButtons and vpBanner are separate references, and this class links none
   * of them to the others.
   */
  @NonNull
  public final ConstraintLayout flBanner;

  @NonNull
  public final ImageButton ibBannerLeft;

  @NonNull
  public final ImageButton ibBannerRight;

  @NonNull
  public final ImageView ivCloseMystarDetail;

  @NonNull
  public final ImageView ivRefreshMystar;

  @NonNull
  public final ImageView ivTwitterError;

  @NonNull
  public final ConstraintLayout layerContents;

  @NonNull
  public final ConstraintLayout layerLatestNewsEmpty;

  /**
   * layerMystarDetail is a CardView while the neighbouring layer fields are ConstraintLayouts, so
   * code that handles the layers alike must use the common View type.
   */
  @NonNull
  public final CardView layerMystarDetail;

  @NonNull
  public final ConstraintLayout layerMystarInfo;

  @NonNull
  public final ConstraintLayout layerMystarRegister;

  @NonNull
  public final ConstraintLayout layerPhoto;

  @NonNull
  public final ConstraintLayout layerPhotoTitle;

  @NonNull
  public final ConstraintLayout layerYoutube;

  @NonNull
  public final ConstraintLayout layerYoutubeTitle;

  @NonNull
  public final LinearLayout llLatestNews;

  @NonNull
  public final LinearLayout llMonthlyChart;

  @NonNull
  public final TextView llMonthlyChartError;

  @NonNull
  public final LinearLayout llPlayVote;

  @NonNull
  public final LinearLayout llVote;

  /**
   * Eight RecyclerView fields follow, and nothing in this class sets an adapter or layout manager
   * on any of them.
   */
  @NonNull
  public final RecyclerView rvChartList;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvLatestNewsList;

  @NonNull
  public final RecyclerView rvMystarCommendDetailList;

  @NonNull
  public final RecyclerView rvMystarCommendList;

  @NonNull
  public final RecyclerView rvMystarInfoList;

  @NonNull
  public final RecyclerView rvShortcutList;

  @NonNull
  public final RecyclerView rvYoutube;

  /**
   * Shows a pull-to-refresh indicator that stays visible until setRefreshing(false) is called on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TabLayout tlChartTap;

  @NonNull
  public final TabLayout tlLatestNewsTap;

  @NonNull
  public final TextView tvAllPhoto;

  @NonNull
  public final TextView tvAllYoutube;

  @NonNull
  public final TextView tvBannerEd;

  @NonNull
  public final TextView tvBannerSt;

  @NonNull
  public final TextView tvLatestNewsTitle;

  @NonNull
  public final TextView tvMonthlyChartTitle;

  @NonNull
  public final TextView txLatestNewsError;

  @NonNull
  public final TextView txMystar;

  @NonNull
  public final TextView txMystar02;

  @NonNull
  public final TextView txMystarAll;

  /**
   * txMystarHint is declared as a CardView, not a TextView, so text cannot be set on it directly.
   */
  @NonNull
  public final CardView txMystarHint;

  @NonNull
  public final TextView txMystarRegister;

  @NonNull
  public final TextView txMystarRegister02;

  /**
   * The only ViewPager2 here; it shows no pages until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Parameters are in alphabetical order of field name, and a caller must pass each view in the
   * matching position. Several neighbours share a type, so a swap, for example of adBanner01 and
   * adBanner02, would compile but bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout adBanner01, BannerLayout adBanner02, BannerLayout adBanner03,
      TextView btnChartSeeMore, TextView btnTwitterSeeMore, ConstraintLayout flBanner,
      ImageButton ibBannerLeft, ImageButton ibBannerRight, ImageView ivCloseMystarDetail,
      ImageView ivRefreshMystar, ImageView ivTwitterError, ConstraintLayout layerContents,
      ConstraintLayout layerLatestNewsEmpty, CardView layerMystarDetail,
      ConstraintLayout layerMystarInfo, ConstraintLayout layerMystarRegister,
      ConstraintLayout layerPhoto, ConstraintLayout layerPhotoTitle, ConstraintLayout layerYoutube,
      ConstraintLayout layerYoutubeTitle, LinearLayout llLatestNews, LinearLayout llMonthlyChart,
      TextView llMonthlyChartError, LinearLayout llPlayVote, LinearLayout llVote,
      RecyclerView rvChartList, RecyclerView rvGallery, RecyclerView rvLatestNewsList,
      RecyclerView rvMystarCommendDetailList, RecyclerView rvMystarCommendList,
      RecyclerView rvMystarInfoList, RecyclerView rvShortcutList, RecyclerView rvYoutube,
      SwipeRefreshLayout srRefresh, TabLayout tlChartTap, TabLayout tlLatestNewsTap,
      TextView tvAllPhoto, TextView tvAllYoutube, TextView tvBannerEd, TextView tvBannerSt,
      TextView tvLatestNewsTitle, TextView tvMonthlyChartTitle, TextView txLatestNewsError,
      TextView txMystar, TextView txMystar02, TextView txMystarAll, CardView txMystarHint,
      TextView txMystarRegister, TextView txMystarRegister02, ViewPager2 vpBanner) {
    // ViewDataBinding keeps the component and root; _localFieldCount is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner01 = adBanner01;
    this.adBanner02 = adBanner02;
    this.adBanner03 = adBanner03;
    this.btnChartSeeMore = btnChartSeeMore;
    this.btnTwitterSeeMore = btnTwitterSeeMore;
    this.flBanner = flBanner;
    this.ibBannerLeft = ibBannerLeft;
    this.ibBannerRight = ibBannerRight;
    this.ivCloseMystarDetail = ivCloseMystarDetail;
    this.ivRefreshMystar = ivRefreshMystar;
    this.ivTwitterError = ivTwitterError;
    this.layerContents = layerContents;
    this.layerLatestNewsEmpty = layerLatestNewsEmpty;
    this.layerMystarDetail = layerMystarDetail;
    this.layerMystarInfo = layerMystarInfo;
    this.layerMystarRegister = layerMystarRegister;
    this.layerPhoto = layerPhoto;
    this.layerPhotoTitle = layerPhotoTitle;
    this.layerYoutube = layerYoutube;
    this.layerYoutubeTitle = layerYoutubeTitle;
    this.llLatestNews = llLatestNews;
    this.llMonthlyChart = llMonthlyChart;
    this.llMonthlyChartError = llMonthlyChartError;
    this.llPlayVote = llPlayVote;
    this.llVote = llVote;
    this.rvChartList = rvChartList;
    this.rvGallery = rvGallery;
    this.rvLatestNewsList = rvLatestNewsList;
    this.rvMystarCommendDetailList = rvMystarCommendDetailList;
    this.rvMystarCommendList = rvMystarCommendList;
    this.rvMystarInfoList = rvMystarInfoList;
    this.rvShortcutList = rvShortcutList;
    this.rvYoutube = rvYoutube;
    this.srRefresh = srRefresh;
    this.tlChartTap = tlChartTap;
    this.tlLatestNewsTap = tlLatestNewsTap;
    this.tvAllPhoto = tvAllPhoto;
    this.tvAllYoutube = tvAllYoutube;
    this.tvBannerEd = tvBannerEd;
    this.tvBannerSt = tvBannerSt;
    this.tvLatestNewsTitle = tvLatestNewsTitle;
    this.tvMonthlyChartTitle = tvMonthlyChartTitle;
    this.txLatestNewsError = txLatestNewsError;
    this.txMystar = txMystar;
    this.txMystar02 = txMystar02;
    this.txMystarAll = txMystarAll;
    this.txMystarHint = txMystarHint;
    this.txMystarRegister = txMystarRegister;
    this.txMystarRegister02 = txMystarRegister02;
    this.vpBanner = vpBanner;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_home so the library builds the binding for that layout; the component
   * may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Calls ViewDataBinding's static bind with the fragment_home id and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
