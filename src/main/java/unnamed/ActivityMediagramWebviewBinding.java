package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;

/**
 * Holds the views of activity_mediagram_webview that have an id, and its two variables: the web
 * view model and the page (the ticket screen) that the layout's handlers call.
 */
public abstract class ActivityMediagramWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewModel mModel;

  @Bindable
  protected TicketWebViewActivity mPage;

  protected ActivityMediagramWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable WebViewModel model);

  @Nullable
  public WebViewModel getModel() {
    return mModel;
  }

  public abstract void setPage(@Nullable TicketWebViewActivity page);

  @Nullable
  public TicketWebViewActivity getPage() {
    return mPage;
  }
}
