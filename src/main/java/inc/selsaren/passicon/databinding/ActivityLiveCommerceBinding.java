/*
 * Exposes the two views of the activity_live_commerce layout, a FrameLayout and a close ImageView,
 * as final fields, and offers static factories that either inflate that layout or bind a view that
 * already exists. Each factory without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one. Every path
 * therefore ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_live_commerce, and the result is cast to this type.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class ActivityLiveCommerceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ImageView ivClose;

  /**
   * Subclasses pass in views they have already located in the inflated hierarchy. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ActivityLiveCommerceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebview, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebview = flWebview;
    this.ivClose = ivClose;
  }

  public static ActivityLiveCommerceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCommerceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to bind the existing view, so the view must be the root of an
    // activity_live_commerce hierarchy.
    return (ActivityLiveCommerceBinding)bind(component, view, R.layout.activity_live_commerce);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveCommerceBinding)inflateInternal(inflater, R.layout.activity_live_commerce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root comes back detached and takes no
    // layout params from a parent.
    return (ActivityLiveCommerceBinding)inflateInternal(inflater, R.layout.activity_live_commerce, null, false, component);
  }
}
