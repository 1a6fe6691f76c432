/*
 * Holds the views of the activity_crawling_webview layout as typed final fields: the previous,
 * next and reload buttons, the frame that hosts the web content, the controller layer and the
 * toolbar. The class declares no bindable variable, so callers use it only for direct view access.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout resource. When no binding component is given, the
 * factories use DataBindingUtil's default one.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class ActivityCrawlingWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPre;

  @NonNull
  public final ImageButton btnReload;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ConstraintLayout layerController;

  @NonNull
  public final View toolbar;

  /**
   * Receives views already located by the subclass. The subclass passes 0 for _localFieldCount
   * because nothing here is observed.
   */
  protected ActivityCrawlingWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnNext, ImageButton btnPre, ImageButton btnReload,
      FrameLayout flWebview, ConstraintLayout layerController, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnReload = btnReload;
    this.flWebview = flWebview;
    this.layerController = layerController;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root is only used as
    // the parent reference.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCrawlingWebviewBinding>inflateInternal(inflater, R.layout.activity_crawling_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrawlingWebviewBinding>inflateInternal(inflater, R.layout.activity_crawling_webview, root, attachToRoot, component);
  }

  public static ActivityCrawlingWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrawlingWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_crawling_webview.
    return (ActivityCrawlingWebviewBinding)bind(component, view, R.layout.activity_crawling_webview);
  }
}
