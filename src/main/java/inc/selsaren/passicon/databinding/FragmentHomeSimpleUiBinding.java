/*
 * Declares the typed handle for the simple home layout: a banner, a grid of six nested button
 * bindings, a how-to-use text, a star profile icon with name and group texts, a fan count, two
 * buttons and a vote list. It also holds three bindable Boolean flags. Callers reach the views
 * through the public final fields after inflate or bind. Factory overloads without a component use
 * DataBindingUtil's default component and pass R.layout.fragment_home_simple_ui to
 * ViewDataBinding. The flag setters are abstract and left to a subclass.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.util.BannerLayout;

public abstract class FragmentHomeSimpleUiBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * Six of these fields, this one included, are ViewHomeSimpleuiButtonBinding objects rather than
   * views, so code reaches a button's inner views through the nested binding's own fields.
   */
  @NonNull
  public final ViewHomeSimpleuiButtonBinding btnAudienceTicket;

  @NonNull
  public final ViewHomeSimpleuiButtonBinding btnChaingJelly;

  @NonNull
  public final ViewHomeSimpleuiButtonBinding btnGoTheShow;

  @NonNull
  public final ViewHomeSimpleuiButtonBinding btnGoTrotShow;

  /**
   * A plain TextView, unlike the six nested button bindings.
   */
  @NonNull
  public final TextView btnHowToUse;

  @NonNull
  public final ViewHomeSimpleuiButtonBinding btnInquiry;

  @NonNull
  public final ViewHomeSimpleuiButtonBinding btnVisitShoppingMall;

  /**
   * This is the framework android.widget GridLayout imported above, not an androidx one.
   */
  @NonNull
  public final GridLayout buttonGridLayout;

  @NonNull
  public final TextView fanCount;

  @NonNull
  public final Button goStarHomeButton;

  @NonNull
  public final TextView myStarGroupName;

  @NonNull
  public final TextView myStarName;

  @NonNull
  public final ImageView myStarProfileIcon;

  @NonNull
  public final Button registerMyStarButton;

  @NonNull
  public final RecyclerView voteListView;

  /**
   * The three flags are boxed and start as null. Each getter returns the stored value unchanged,
   * so callers that unbox it must handle null.
   */
  @Bindable
  protected Boolean mHasMyStar;

  @Bindable
  protected Boolean mIsEmptyVoteList;

  @Bindable
  protected Boolean mIsShowBanner;

  /**
   * Fields are assigned by position from sixteen view arguments, and several share a type: four
   * TextViews, two Buttons and six button bindings. A subclass that passes two same-typed views
   * swapped still compiles and attaches each field to the wrong view.
   */
  protected FragmentHomeSimpleUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayout bannerLayout, ViewHomeSimpleuiButtonBinding btnAudienceTicket,
      ViewHomeSimpleuiButtonBinding btnChaingJelly, ViewHomeSimpleuiButtonBinding btnGoTheShow,
      ViewHomeSimpleuiButtonBinding btnGoTrotShow, TextView btnHowToUse,
      ViewHomeSimpleuiButtonBinding btnInquiry, ViewHomeSimpleuiButtonBinding btnVisitShoppingMall,
      GridLayout buttonGridLayout, TextView fanCount, Button goStarHomeButton,
      TextView myStarGroupName, TextView myStarName, ImageView myStarProfileIcon,
      Button registerMyStarButton, RecyclerView voteListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btnAudienceTicket = btnAudienceTicket;
    this.btnChaingJelly = btnChaingJelly;
    this.btnGoTheShow = btnGoTheShow;
    this.btnGoTrotShow = btnGoTrotShow;
    this.btnHowToUse = btnHowToUse;
    this.btnInquiry = btnInquiry;
    this.btnVisitShoppingMall = btnVisitShoppingMall;
    this.buttonGridLayout = buttonGridLayout;
    this.fanCount = fanCount;
    this.goStarHomeButton = goStarHomeButton;
    this.myStarGroupName = myStarGroupName;
    this.myStarName = myStarName;
    this.myStarProfileIcon = myStarProfileIcon;
    this.registerMyStarButton = registerMyStarButton;
    this.voteListView = voteListView;
  }

  /**
   * getHasMyStar reads mHasMyStar, so an implementation must store the value there for the getter
   * to see it.
   */
  public abstract void setHasMyStar(@Nullable Boolean hasMyStar);

  @Nullable
  public Boolean getHasMyStar() {
    return mHasMyStar;
  }

  /**
   * As with setHasMyStar, getIsEmptyVoteList only sees what an implementation writes to
   * mIsEmptyVoteList.
   */
  public abstract void setIsEmptyVoteList(@Nullable Boolean isEmptyVoteList);

  @Nullable
  public Boolean getIsEmptyVoteList() {
    return mIsEmptyVoteList;
  }

  /**
   * getIsShowBanner returns mIsShowBanner, so an implementation must store the value in that
   * field.
   */
  public abstract void setIsShowBanner(@Nullable Boolean isShowBanner);

  @Nullable
  public Boolean getIsShowBanner() {
    return mIsShowBanner;
  }

  @NonNull
  public static FragmentHomeSimpleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, if attachToRoot is true, also becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSimpleUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSimpleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed on to inflateInternal with the fixed layout id.
    return ViewDataBinding.<FragmentHomeSimpleUiBinding>inflateInternal(inflater, R.layout.fragment_home_simple_ui, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSimpleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSimpleUiBinding>inflateInternal(inflater, R.layout.fragment_home_simple_ui, null, false, component);
  }

  public static FragmentHomeSimpleUiBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of fragment_home_simple_ui.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSimpleUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeSimpleUiBinding)bind(component, view, R.layout.fragment_home_simple_ui);
  }
}
