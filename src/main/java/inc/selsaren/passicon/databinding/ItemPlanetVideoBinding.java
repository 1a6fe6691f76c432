/*
 * Declares the base binding for the item_planet_video layout, exposing a card, a single image and
 * the date and name text views as final fields. It holds date, like-count and name strings read by
 * plain getters. Storing them and refreshing the views is left to the abstract setters a subclass
 * provides, and static factories inflate or bind the layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class ItemPlanetVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mLikeCount;

  @Bindable
  protected String mName;

  /**
   * Stores views already resolved from the inflated layout after passing the root and local field
   * count to ViewDataBinding.
   */
  protected ItemPlanetVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView dateView, ImageView image, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
    this.image = image;
    this.nameView = nameView;
  }

  /**
   * The getters below read the fields directly, and those fields start as null.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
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

  @NonNull
  public static ItemPlanetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlanetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlanetVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanetVideoBinding>inflateInternal(inflater, R.layout.item_planet_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlanetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemPlanetVideoBinding>inflateInternal(inflater, R.layout.item_planet_video, null, false, component);
  }

  @Deprecated
  public static ItemPlanetVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is the root of item_planet_video and casts the result to this type.
    return (ItemPlanetVideoBinding)bind(component, view, R.layout.item_planet_video);
  }
}
