/*
 * WebViewClient that logs page, navigation and error callbacks through AppLog and forwards most of
 * them to a WebEventListener supplied at construction. Resource loads and page starts keep the
 * default behavior and are not forwarded. Whether a URL is overridden is decided entirely by the
 * listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoggingWebViewClient extends WebViewClient {

    @NotNull
    public final WebEventListener listener;

    public LoggingWebViewClient(@NotNull WebEventListener listener) {
        this.listener = listener;
    }

    @NotNull
    public final WebEventListener getListener() {
        return this.listener;
    }

    @Override
    public void onLoadResource(@Nullable WebView webView, @Nullable String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
        // Logs first, then notifies the listener; the superclass handling is not invoked here.
        AppLog.d("onPageFinished " + url);
        this.listener.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(@Nullable WebView webView, @Nullable String url, @Nullable Bitmap bitmap) {
        AppLog.d("onPageStarted " + url);
        // Page starts are only logged; the listener never hears of them.
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError) {
        // The request may be null, in which case the URL is logged as null.
        Uri uri = null;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        // A missing error yields null for both code and description, so the message ends in ">>
        // null : null".
        AppLog.e("onReceivedError " + uri + " >> " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + " : " + (webResourceError != null ? webResourceError.getDescription() : null));
        this.listener.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceResponse webResourceResponse) {
        Uri uri;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        // Only the HTTP status code is logged, such as 404; a null response prints null.
        AppLog.e("onReceivedHttpError " + uri + " >> " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null));
        this.listener.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedSslError(@Nullable WebView webView, @Nullable SslErrorHandler sslErrorHandler, @Nullable SslError sslError) {
        // The superclass's default handling cancels the load before the listener sees the error,
        // so the listener is informed after that decision.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        this.listener.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest) {
        Uri uri;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        AppLog.d("shouldOverrideUrlLoading " + uri);
        // Returning true keeps the WebView from loading the URL itself, while false lets it load
        // as usual; the choice is the listener's alone.
        return this.listener.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable String url) {
        // String overload used by the older callback path; it is logged with an OLD prefix and
        // delegated the same way.
        AppLog.d("OLD shouldOverrideUrlLoading " + url);
        return this.listener.shouldOverrideUrlLoading(webView, url);
    }
}
