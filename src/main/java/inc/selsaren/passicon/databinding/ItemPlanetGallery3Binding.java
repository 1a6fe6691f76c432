/*
 * Declares the base binding for the item_planet_gallery_3 layout, exposing its id-bearing views as
 * final fields, among them three images, a barrier and a center guideline. It holds five bindable
 * values (date, name, like count, photo count and a show-more flag), each with a getter that only
 * reads the field. The abstract setters that store values and refresh views are left to a
 * subclass, and static factories inflate or bind the layout.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class ItemPlanetGallery3Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected String mDate;

  @Bindable
  protected boolean mIsShowMore;

  @Bindable
  protected String mLikeCount;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhotoCount;

  /**
   * Views arrive already resolved from the inflated layout; the constructor stores them after
   * handing the root and local field count to ViewDataBinding.
   */
  protected ItemPlanetGallery3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView cardView, Guideline centerGuide, TextView dateView,
      ImageView image1, ImageView image2, ImageView image3, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardView = cardView;
    this.centerGuide = centerGuide;
    this.dateView = dateView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.nameView = nameView;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Takes a primitive, so unlike the string values the flag cannot be null and reads false until
   * it is set.
   */
  public abstract void setIsShowMore(boolean isShowMore);

  public boolean getIsShowMore() {
    return mIsShowMore;
  }

  public abstract void setLikeCount(@Nullable String likeCount);

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPhotoCount(@Nullable String photoCount);

  @Nullable
  public String getPhotoCount() {
    return mPhotoCount;
  }

  @NonNull
  public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones using
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlanetGallery3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanetGallery3Binding>inflateInternal(inflater, R.layout.item_planet_gallery_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller adds
    // it to a container.
    return ViewDataBinding.<ItemPlanetGallery3Binding>inflateInternal(inflater, R.layout.item_planet_gallery_3, null, false, component);
  }

  @Deprecated
  public static ItemPlanetGallery3Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of item_planet_gallery_3 and casts the result of the base
    // bind to this type.
    return (ItemPlanetGallery3Binding)bind(component, view, R.layout.item_planet_gallery_3);
  }
}
