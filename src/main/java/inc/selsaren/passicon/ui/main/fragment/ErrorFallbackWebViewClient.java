/*
 * Blanks a WebView by loading about:blank when the main frame fails, and ignores errors from
 * subframes and subresources. Every main-frame HTTP error blanks the page. Load errors with the
 * codes ERROR_UNKNOWN, ERROR_FILE, ERROR_FILE_NOT_FOUND, ERROR_IO or ERROR_TOO_MANY_REQUESTS leave
 * the page untouched.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Fallback client to show blank page on main-frame errors. */
public final class ErrorFallbackWebViewClient extends WebViewClient {
  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    if (request == null || !request.isForMainFrame()) {
      return;
    }
    // A null error leaves errorCode null, which passes every check below, so the page is blanked.
    Integer errorCode = error != null ? error.getErrorCode() : null;
    if (errorCode == null || errorCode != WebViewClient.ERROR_UNKNOWN) {
      if (errorCode == null
          || errorCode != WebViewClient.ERROR_FILE) {
        if (errorCode == null
            || errorCode != WebViewClient.ERROR_FILE_NOT_FOUND) {
          if (errorCode == null
              || errorCode != WebViewClient.ERROR_IO) {
            if (errorCode == null
                || errorCode != WebViewClient.ERROR_TOO_MANY_REQUESTS) {
              if (view != null) {
                view.loadUrl("about:blank");
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    if (request == null || !request.isForMainFrame()) {
      return;
    }
    // The response status is not inspected, so a 404 and a 500 on the main frame are handled
    // alike.
    if (view != null) {
      view.loadUrl("about:blank");
    }
  }
}
