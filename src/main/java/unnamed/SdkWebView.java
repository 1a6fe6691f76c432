/*
 * Wraps a WebView so that the screen set through setOnWebHandleListener handles link loads, page
 * errors and certificate errors. The constructor turns on JavaScript and DOM storage and installs
 * a WebViewClient. Each of that client's callbacks reads the listener field when the event
 * arrives, so the listener can be set, swapped or cleared at any time. Without a listener, links
 * load inside the view, page errors are dropped and certificate errors are cancelled.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import sdk.web.BaseWebActivity;

/**
 * The sign-in SDK's web view: JavaScript and DOM storage on; page errors of the main frame, SSL
 * errors and link loads go to the screen set with setOnWebHandleListener.
 */
public final class SdkWebView extends WebView {
    /**
     * Null until setOnWebHandleListener is called; a null value selects the default behaviour in
     * each callback below.
     */
    public BaseWebActivity listener;

    public SdkWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the view load the URL itself, which happens when there is
                // no listener or the listener declines.
                return listener != null && listener.shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images or scripts are not forwarded; only a
                // failed main page reaches the listener.
                if (listener != null && request.isForMainFrame()) {
                    listener.onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (listener != null) {
                    listener.onReceivedSslError(view, handler, error);
                } else {
                    // With nobody to decide, the load with the bad certificate is refused.
                    handler.cancel();
                }
            }
        });
    }

    public void setOnWebHandleListener(BaseWebActivity listener) {
        this.listener = listener;
    }
}
