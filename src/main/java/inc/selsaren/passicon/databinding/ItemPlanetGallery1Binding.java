/*
 * Binding base for the gallery item layout: the public final fields hold its card, date, image and
 * name views, and the protected bindable fields back the getters. The static helpers inflate or
 * bind item_planet_gallery_1 through ViewDataBinding, and the shorter overloads pass
 * DataBindingUtil's default component on to the deprecated ones.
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

/**
 * Holds the views of item_planet_gallery_1 and three bindable strings. Subclasses implement the
 * setters. The getters return the last value set, which is null until a setter runs.
 */
public abstract class ItemPlanetGallery1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mLikeCount;

  @Bindable
  protected String mName;

  protected ItemPlanetGallery1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView dateView, ImageView image1, TextView nameView) {
    // The local field count from the subclass goes straight to ViewDataBinding, which sizes its
    // tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned once here from the argument, so the non-null promise depends on
    // what the caller passes.
    this.cardView = cardView;
    this.dateView = dateView;
    this.image1 = image1;
    this.nameView = nameView;
  }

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
  public static ItemPlanetGallery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlanetGallery1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from item_planet_gallery_1.
   */
  public static ItemPlanetGallery1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanetGallery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true, and the binding
    // comes back cast to this type.
    return ViewDataBinding.<ItemPlanetGallery1Binding>inflateInternal(inflater, R.layout.item_planet_gallery_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlanetGallery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of the layout gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<ItemPlanetGallery1Binding>inflateInternal(inflater, R.layout.item_planet_gallery_1, null, false, component);
  }

  @Deprecated
  public static ItemPlanetGallery1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, the reverse of this method's own argument
    // order.
    return (ItemPlanetGallery1Binding)bind(component, view, R.layout.item_planet_gallery_1);
  }
}
