/*
 * Declares the main screen's binding. Its final fields hold the drawer, app bar, view pager and
 * overlay container, the five-tab bottom menu (an image, a checked text and a click area for each
 * tab), and two nested bindings for included layouts. It also declares three bindable variables
 * whose setters a subclass implements. The static bind and inflate overloads fill in the default
 * component when none is given, then call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_main and cast the result to this type. The getters read the protected fields
 * directly, so they return whatever the last setter stored.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bottomMenu0Image;

  @NonNull
  public final CheckedTextView bottomMenu0Text;

  @NonNull
  public final ImageView bottomMenu1Image;

  @NonNull
  public final CheckedTextView bottomMenu1Text;

  @NonNull
  public final ImageView bottomMenu2Image;

  @NonNull
  public final CheckedTextView bottomMenu2Text;

  @NonNull
  public final ImageView bottomMenu3Image;

  @NonNull
  public final CheckedTextView bottomMenu3Text;

  @NonNull
  public final ImageView bottomMenu4Image;

  @NonNull
  public final CheckedTextView bottomMenu4Text;

  @NonNull
  public final FrameLayout bottomMenuClickArea0;

  @NonNull
  public final FrameLayout bottomMenuClickArea1;

  @NonNull
  public final FrameLayout bottomMenuClickArea2;

  @NonNull
  public final FrameLayout bottomMenuClickArea3;

  @NonNull
  public final FrameLayout bottomMenuClickArea4;

  /**
   * The name is spelled as in the layout id. Renaming the field means renaming that id too.
   */
  @NonNull
  public final FrameLayout bottomNaviagtion;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * Holds the binding of an included layout, not a view. The included layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final NavigationLoginBinding naviLogin;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final FragmentContainerView overlayContentView;

  /**
   * This is also a nested binding. The subclass links it to this binding and refreshes it in the
   * same pass.
   */
  @NonNull
  public final ViewMystarBottomBinding viewMystarBottom;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsShowBottomNavigation;

  /**
   * The activity that receives bottom menu clicks. It stays null until setPage runs, and the
   * subclass ignores clicks while it is null.
   */
  @Bindable
  protected MainActivity mPage;

  /**
   * Index of the highlighted bottom tab. The subclass highlights tab N only when this field equals
   * N, for N from 0 to 4, so any other value highlights no tab.
   */
  @Bindable
  protected int mSelectedTabIndex;

  /**
   * Stores every view and nested binding the subclass has already located, unchanged. The argument
   * order must match the order in the subclass's call.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, AppBarLayout appbar, ImageView bottomMenu0Image,
      CheckedTextView bottomMenu0Text, ImageView bottomMenu1Image,
      CheckedTextView bottomMenu1Text, ImageView bottomMenu2Image,
      CheckedTextView bottomMenu2Text, ImageView bottomMenu3Image,
      CheckedTextView bottomMenu3Text, ImageView bottomMenu4Image,
      CheckedTextView bottomMenu4Text, FrameLayout bottomMenuClickArea0,
      FrameLayout bottomMenuClickArea1, FrameLayout bottomMenuClickArea2,
      FrameLayout bottomMenuClickArea3, FrameLayout bottomMenuClickArea4,
      FrameLayout bottomNaviagtion, DrawerLayout drawerLayout, ViewPager2 mainViewPager,
      NavigationLoginBinding naviLogin, NavigationView nvView,
      FragmentContainerView overlayContentView, ViewMystarBottomBinding viewMystarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.appbar = appbar;
    this.bottomMenu0Image = bottomMenu0Image;
    this.bottomMenu0Text = bottomMenu0Text;
    this.bottomMenu1Image = bottomMenu1Image;
    this.bottomMenu1Text = bottomMenu1Text;
    this.bottomMenu2Image = bottomMenu2Image;
    this.bottomMenu2Text = bottomMenu2Text;
    this.bottomMenu3Image = bottomMenu3Image;
    this.bottomMenu3Text = bottomMenu3Text;
    this.bottomMenu4Image = bottomMenu4Image;
    this.bottomMenu4Text = bottomMenu4Text;
    this.bottomMenuClickArea0 = bottomMenuClickArea0;
    this.bottomMenuClickArea1 = bottomMenuClickArea1;
    this.bottomMenuClickArea2 = bottomMenuClickArea2;
    this.bottomMenuClickArea3 = bottomMenuClickArea3;
    this.bottomMenuClickArea4 = bottomMenuClickArea4;
    this.bottomNaviagtion = bottomNaviagtion;
    this.drawerLayout = drawerLayout;
    this.mainViewPager = mainViewPager;
    this.naviLogin = naviLogin;
    this.nvView = nvView;
    this.overlayContentView = overlayContentView;
    this.viewMystarBottom = viewMystarBottom;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implementation decides whether setting this value marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setIsShowBottomNavigation(@Nullable Boolean isShowBottomNavigation);

  @Nullable
  public Boolean getIsShowBottomNavigation() {
    return mIsShowBottomNavigation;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  /**
   * Because the field is a primitive int, it starts at 0 before any setter runs, which is the
   * first tab's index.
   */
  public abstract void setSelectedTabIndex(int selectedTabIndex);

  public int getSelectedTabIndex() {
    return mSelectedTabIndex;
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the main layout id, so the view must be the root of an
    // activity_main hierarchy.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument inflate with no parent, so the returned root is not
    // attached to any ViewGroup.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
