/*
 * Declares the views of the page_my_star_search layout and two bindable variables, a
 * MyStarSearchPageModel and a MyStarSearchPage. Their getters are here, while the abstract setters
 * are left to a subclass that stores the value and schedules a rebind. Instances come from the
 * static inflate and bind methods, which pass DataBindingUtil's default component to deprecated
 * overloads naming R.layout.page_my_star_search.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.contents.MyStarSearchPageModel;

public abstract class PageMyStarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final AppCompatButton checkboxMystar;

  /**
   * dimCover1 to dimCover3 and initDimCover are plain View references; this class only holds them.
   */
  @NonNull
  public final View dimCover1;

  @NonNull
  public final View dimCover2;

  @NonNull
  public final View dimCover3;

  @NonNull
  public final TextView fanCount;

  @NonNull
  public final Button floatingHeart;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final View initDimCover;

  @NonNull
  public final RelativeLayout myStarFrame;

  @NonNull
  public final View progressLineView;

  /**
   * resultListView is exposed as a RecyclerView, so callers can set its adapter and layout manager
   * directly.
   */
  @NonNull
  public final RecyclerView resultListView;

  @NonNull
  public final AppCompatEditText searchBox;

  @NonNull
  public final FrameLayout searchButton;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final ImageButton toolbarBtnRight;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvName;

  /**
   * It is protected so the subclass's setModel can assign it, and it stays null until a value is
   * stored.
   */
  @Bindable
  protected MyStarSearchPageModel mModel;

  /**
   * Follows the same contract as mModel: the subclass's setPage fills it, and it is null before
   * that.
   */
  @Bindable
  protected MyStarSearchPage mPage;

  /**
   * View parameters come sorted by field name. Each must be passed in its own position, because
   * several share the View, TextView or FrameLayout type and a swap would still compile.
   */
  protected PageMyStarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, LinearLayout checkboxLayout, AppCompatButton checkboxMystar,
      View dimCover1, View dimCover2, View dimCover3, TextView fanCount, Button floatingHeart,
      FrameLayout headerView, View initDimCover, RelativeLayout myStarFrame,
      View progressLineView, RecyclerView resultListView, AppCompatEditText searchBox,
      FrameLayout searchButton, ImageView starImg, ImageButton toolbarBtnRight, TextView tvAgency,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.checkboxLayout = checkboxLayout;
    this.checkboxMystar = checkboxMystar;
    this.dimCover1 = dimCover1;
    this.dimCover2 = dimCover2;
    this.dimCover3 = dimCover3;
    this.fanCount = fanCount;
    this.floatingHeart = floatingHeart;
    this.headerView = headerView;
    this.initDimCover = initDimCover;
    this.myStarFrame = myStarFrame;
    this.progressLineView = progressLineView;
    this.resultListView = resultListView;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
    this.starImg = starImg;
    this.toolbarBtnRight = toolbarBtnRight;
    this.tvAgency = tvAgency;
    this.tvName = tvName;
  }

  /**
   * Abstract: storing the model and requesting a rebind are the subclass's job.
   */
  public abstract void setModel(@Nullable MyStarSearchPageModel model);

  @Nullable
  public MyStarSearchPageModel getModel() {
    // Returns mModel as last stored by the subclass; the result may be null.
    return mModel;
  }

  @NonNull
  public static PageMyStarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root still supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMyStarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PageMyStarSearchBinding bind(@NonNull View view) {
    // The view must be the root of a page_my_star_search layout for the cast in the deprecated
    // bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setPage(@Nullable MyStarSearchPage page);

  @Nullable
  public MyStarSearchPage getPage() {
    return mPage;
  }

  @Deprecated
  @NonNull
  public static PageMyStarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this fixed layout id.
    return ViewDataBinding.<PageMyStarSearchBinding>inflateInternal(inflater, R.layout.page_my_star_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageMyStarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMyStarSearchBinding>inflateInternal(inflater, R.layout.page_my_star_search, null, false, component);
  }

  @Deprecated
  public static PageMyStarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageMyStarSearchBinding)bind(component, view, R.layout.page_my_star_search);
  }
}
