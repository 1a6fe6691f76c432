/*
 * Data binding base for the round banner layout, holding its current-position and total-count
 * TextViews and a ViewPager2. Three bound variables, current position, slidable flag and total
 * count, live in fields whose setters a concrete subclass supplies, while the getters here read
 * those fields back. Every static inflate and bind overload funnels into ViewDataBinding with this
 * layout resource, using the default binding component unless one is passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class RoundBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through the abstract setter; the getter returns the last value stored, or null
   * before any set.
   */
  public String mCurrentPosition;

  public Boolean mIsSlidable;

  public String mTotalCount;

  public RoundBannerLayoutBinding(DataBindingComponent component, View view,
      TextView currentTextView, TextView totalTextView, ViewPager2 viewPager) {
    // The 0 is the number of observable local fields this binding tracks.
    super((Object) component, view, 0);
    this.currentTextView = currentTextView;
    this.totalTextView = totalTextView;
    this.viewPager = viewPager;
  }

  public abstract void setCurrentPosition(@Nullable String currentPosition);

  @Nullable
  public String getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setIsSlidable(@Nullable Boolean isSlidable);

  @Nullable
  public Boolean getIsSlidable() {
    return mIsSlidable;
  }

  public abstract void setTotalCount(@Nullable String totalCount);

  @Nullable
  public String getTotalCount() {
    return mTotalCount;
  }

  @NonNull
  public static RoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, resolving the layout through LayoutResources2.
    return ViewDataBinding.<RoundBannerLayoutBinding>inflateInternal(inflater, LayoutResources2.view_round_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoundBannerLayoutBinding>inflateInternal(inflater, LayoutResources2.view_round_banner_layout, null, false, component);
  }

  public static RoundBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the generic binding result is cast to
    // this type.
    return (RoundBannerLayoutBinding)bind(component, view, LayoutResources2.view_round_banner_layout);
  }
}
