/*
 * Declares the views and bindable variables of the home screen's empty my-star layout. Final
 * fields hold the refresh/cancel button, divider, two backgrounds, list, register button and
 * label. Protected @Bindable fields hold an error message, a select-mode flag, two titles and a
 * HomeViewModel. Getters return those fields directly, while the setters are abstract, so a
 * subclass decides how each value is stored and what gets rebound. The static inflate and bind
 * methods load view_home_my_star_empty through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

public abstract class ViewHomeMyStarEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRefreshAndCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final View myStarBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button registerMyStarButton;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View starListBackground;

  /**
   * Written only by subclass setters and returned unchanged by getErrorMessage; it may be null.
   */
  @Bindable
  protected String mErrorMessage;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and code that unboxes it must
   * check for null first.
   */
  @Bindable
  protected Boolean mIsSelectMode;

  @Bindable
  protected String mRecommendedTitle;

  @Bindable
  protected String mSelectStarTitle;

  /**
   * Starts null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views must be passed in this order, already found and cast; the constructor only stores them.
   */
  protected ViewHomeMyStarEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnRefreshAndCancel, View divider, View myStarBackground,
      RecyclerView recyclerView, Button registerMyStarButton, TextView secondLabel,
      View starListBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshAndCancel = btnRefreshAndCancel;
    this.divider = divider;
    this.myStarBackground = myStarBackground;
    this.recyclerView = recyclerView;
    this.registerMyStarButton = registerMyStarButton;
    this.secondLabel = secondLabel;
    this.starListBackground = starListBackground;
  }

  /**
   * Abstract, so how the new value reaches mErrorMessage and the views depends on the subclass.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setIsSelectMode(@Nullable Boolean isSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    return mIsSelectMode;
  }

  public abstract void setRecommendedTitle(@Nullable String recommendedTitle);

  @Nullable
  public String getRecommendedTitle() {
    return mRecommendedTitle;
  }

  public abstract void setSelectStarTitle(@Nullable String selectStarTitle);

  @Nullable
  public String getSelectStarTitle() {
    return mSelectStarTitle;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeMyStarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the layout to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeMyStarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomeMyStarEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeMyStarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeMyStarEmptyBinding>inflateInternal(inflater, R.layout.view_home_my_star_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeMyStarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<ViewHomeMyStarEmptyBinding>inflateInternal(inflater, R.layout.view_home_my_star_empty, null, false, component);
  }

  @Deprecated
  public static ViewHomeMyStarEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_home_my_star_empty.
    return (ViewHomeMyStarEmptyBinding)bind(component, view, R.layout.view_home_my_star_empty);
  }
}
