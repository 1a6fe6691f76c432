/*
 * Gives callers typed access to the gallery cell layout: the image view as a public field and a
 * bindable title whose setter a subclass must supply. Every static factory ends in ViewDataBinding
 * with R.layout.item_home_gallery_cell, so a caller either inflates a new view tree or wraps one
 * that already exists, and then calls setTitle.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class ItemHomeGalleryCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Only the subclass's setTitle writes this field. getTitle returns it without starting a rebind.
   */
  @Bindable
  protected String mTitle;

  protected ItemHomeGalleryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHomeGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but passes the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGalleryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and it becomes the parent only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemHomeGalleryCellBinding>inflateInternal(inflater, R.layout.item_home_gallery_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGalleryCellBinding>inflateInternal(inflater, R.layout.item_home_gallery_cell, null, false, component);
  }

  public static ItemHomeGalleryCellBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGalleryCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeGalleryCellBinding)bind(component, view, R.layout.item_home_gallery_cell);
  }
}
