/*
 * Exposes typed references to the dlgfragment_multi_image layout's close image, a CustomViewPager
 * and three text views (num, slash, totalNum), plus static factories that inflate the layout or
 * bind to an existing view of it. Every path ends in ViewDataBinding: the inflate overloads go
 * through inflateInternal with the fixed layout id, and the bind overloads go through the base
 * bind lookup. The short forms supply DataBindingUtil's default component.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.CustomViewPager;

public abstract class DlgfragmentMultiImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView num;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView totalNum;

  /**
   * The subclass passes each view already cast to its declared type. The argument order here, not
   * the order of views in the layout, decides which view lands in which field.
   */
  protected DlgfragmentMultiImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView num, CustomViewPager pager, TextView slash,
      TextView totalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.num = num;
    this.pager = pager;
    this.slash = slash;
    this.totalNum = totalNum;
  }

  @NonNull
  public static DlgfragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container's layout params are applied and the
    // caller must attach the root view itself.
    return ViewDataBinding.<DlgfragmentMultiImageBinding>inflateInternal(inflater, R.layout.dlgfragment_multi_image, null, false, component);
  }

  @NonNull
  public static DlgfragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgfragmentMultiImageBinding>inflateInternal(inflater, R.layout.dlgfragment_multi_image, root, attachToRoot, component);
  }

  /**
   * Use this on a view that came from dlgfragment_multi_image. It does not inflate anything.
   */
  public static DlgfragmentMultiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgfragmentMultiImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgfragmentMultiImageBinding)bind(component, view, R.layout.dlgfragment_multi_image);
  }
}
