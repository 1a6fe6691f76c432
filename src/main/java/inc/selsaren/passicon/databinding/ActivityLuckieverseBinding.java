/*
 * Declares the typed binding of activity_luckieverse that callers use. Its static inflate and bind
 * methods go through ViewDataBinding with the layout id and the default DataBindingComponent, and
 * data binding's mapper returns ActivityLuckieverseBindingImpl, whose constructor fills webView.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/**
 * Holds the views of activity_luckieverse that have an id: the reward page's WebView. The layout
 * declares no variables.
 */
public abstract class ActivityLuckieverseBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Protected, so only a subclass creates it; _localFieldCount, the number of observed fields, is
   * passed straight to ViewDataBinding.
   */
  protected ActivityLuckieverseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityLuckieverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; root also supplies layout
    // params.
    return ViewDataBinding.<ActivityLuckieverseBinding>inflateInternal(inflater, R.layout.activity_luckieverse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuckieverseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLuckieverseBinding>inflateInternal(inflater, R.layout.activity_luckieverse, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper is chosen by this layout id, so the cast holds when view is the root of
   * activity_luckieverse.
   */
  public static ActivityLuckieverseBinding bind(@NonNull View view) {
    return (ActivityLuckieverseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_luckieverse);
  }
}
