/*
 * Gives callers typed access to the recommended-star item layout: a public image view plus two
 * bindable strings, a fan count and a name, whose setters a subclass implements. Every static
 * factory ends in ViewDataBinding with R.layout.item_home_mystar_recommended. The short forms only
 * add the default component from DataBindingUtil. Callers inflate or wrap a view and then set both
 * strings. A string that is never set stays null.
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

public abstract class ItemHomeMystarRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The count is held as a String, so the binding writes whatever text the caller passes and does
   * no number formatting.
   */
  @Bindable
  protected String mFanCount;

  @Bindable
  protected String mName;

  protected ItemHomeMystarRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setFanCount(@Nullable String fanCount);

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getFanCount() {
    return mFanCount;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemHomeMystarRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMystarRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMystarRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and it becomes the parent only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemHomeMystarRecommendedBinding>inflateInternal(inflater, R.layout.item_home_mystar_recommended, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeMystarRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned tree has no parent and no layout params from one until it is
    // added to a container.
    return ViewDataBinding.<ItemHomeMystarRecommendedBinding>inflateInternal(inflater, R.layout.item_home_mystar_recommended, null, false, component);
  }

  public static ItemHomeMystarRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMystarRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeMystarRecommendedBinding)bind(component, view, R.layout.item_home_mystar_recommended);
  }
}
