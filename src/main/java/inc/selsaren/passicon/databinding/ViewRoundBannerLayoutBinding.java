/*
 * Exposes a ViewPager2 and two text views of view_round_banner_layout, plus three bindable
 * variables: current position and total count as strings, and a boxed slidable flag. The getters
 * read the protected fields directly. The setters are abstract so that the subclass can record a
 * dirty bit and schedule a rebind along with storing the value. The static bind and inflate
 * overloads delegate to the ViewDataBinding helpers with R.layout.view_round_banner_layout.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import inc.selsaren.passicon.R;

public abstract class ViewRoundBannerLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Text view the subclass fills from mCurrentPosition.
   */
  @NonNull
  public final TextView currentTextView;

  /**
   * Text view the subclass fills from mTotalCount.
   */
  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected String mCurrentPosition;

  /**
   * Boxed, so null is a possible value alongside true and false. The subclass passes it as is to a
   * visibility adapter.
   */
  @Bindable
  protected Boolean mIsSlidable;

  @Bindable
  protected String mTotalCount;

  /**
   * View arguments are positional; the subclass supplies them from mapped slots 2, 3 and 4.
   */
  protected ViewRoundBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentTextView, TextView totalTextView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTextView = currentTextView;
    this.totalTextView = totalTextView;
    this.viewPager = viewPager;
  }

  /**
   * Wraps an already-inflated banner view with the default component.
   */
  public static ViewRoundBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoundBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoundBannerLayoutBinding)bind(component, view, R.layout.view_round_banner_layout);
  }

  @NonNull
  public static ViewRoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return (ViewRoundBannerLayoutBinding)inflateInternal(inflater, R.layout.view_round_banner_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewRoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return (ViewRoundBannerLayoutBinding)inflateInternal(inflater, R.layout.view_round_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getCurrentPosition() {
    // Returns the last value set, which is null until a setter or setVariable has run. Reading it
    // does not trigger a rebind.
    return mCurrentPosition;
  }

  @Nullable
  public Boolean getIsSlidable() {
    return mIsSlidable;
  }

  @Nullable
  public String getTotalCount() {
    return mTotalCount;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter only reads the field.
   */
  public abstract void setCurrentPosition(@Nullable String currentPosition);

  public abstract void setIsSlidable(@Nullable Boolean isSlidable);

  public abstract void setTotalCount(@Nullable String totalCount);
}
