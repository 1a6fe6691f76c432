/*
 * Logs page loads, navigation and errors for a WebView through AppLog, and recovers from
 * main-frame failures by loading about:blank. Subresource failures are only logged. Links starting
 * with one fixed app-link prefix are handed to CommonUtils.moveBrowserUrl, which uses the stored
 * Context, and the WebView does not load them itself. The WebView calls each callback; the class
 * keeps no state besides the Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppWebViewClient extends WebViewClient {
    public final Context context;

    public AppWebViewClient(@NotNull Context context) {
        super();
        // getClass() serves as a null check, so a null context throws NullPointerException before
        // the field is assigned.
        context.getClass();
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onLoadResource(@Nullable WebView webView, @Nullable String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
        StringBuilder sb = new StringBuilder();
        sb.append("onPageFinished ");
        sb.append(url);
        AppLog.d(sb.toString());
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(@Nullable WebView webView, @Nullable String url, @Nullable Bitmap bitmap) {
        StringBuilder sb = new StringBuilder();
        sb.append("onPageStarted ");
        sb.append(url);
        AppLog.d(sb.toString());
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    @Deprecated
    public void onReceivedError(@Nullable WebView webView, int errorCode, @Nullable String description, @Nullable String failingUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedError ");
        sb.append(errorCode);
        sb.append(" : ");
        sb.append(description);
        sb.append(" >> ");
        sb.append(failingUrl);
        AppLog.e(sb.toString());
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    @Deprecated
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable String url) {
        StringBuilder sb = new StringBuilder();
        sb.append("OLD shouldOverrideUrlLoading ");
        sb.append(url);
        AppLog.d(sb.toString());
        // The deprecated string overload only logs and then leaves the decision to the default
        // handling.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onReceivedError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError) {
        // Stays null unless the request is for the main frame and an error object is present.
        Integer mainFrameErrorCode = null;
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        Integer errorCode = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
        CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedError ");
        sb.append(url);
        sb.append(" >> ");
        sb.append(errorCode);
        sb.append(" : ");
        sb.append(description);
        AppLog.e(sb.toString());
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            if (webResourceError != null) {
                mainFrameErrorCode = Integer.valueOf(webResourceError.getErrorCode());
            }
            // Each check passes when the code is null, so the page is blanked unless the code is
            // ERROR_UNKNOWN, ERROR_FILE, ERROR_FILE_NOT_FOUND, ERROR_IO or
            // ERROR_TOO_MANY_REQUESTS. For example, ERROR_HOST_LOOKUP loads about:blank, while
            // ERROR_IO leaves the failed page shown.
            if (mainFrameErrorCode == null || mainFrameErrorCode.intValue() != WebViewClient.ERROR_UNKNOWN) {
                if (mainFrameErrorCode == null || mainFrameErrorCode.intValue() != WebViewClient.ERROR_FILE) {
                    if (mainFrameErrorCode == null || mainFrameErrorCode.intValue() != WebViewClient.ERROR_FILE_NOT_FOUND) {
                        if (mainFrameErrorCode == null || mainFrameErrorCode.intValue() != WebViewClient.ERROR_IO) {
                            if ((mainFrameErrorCode == null || mainFrameErrorCode.intValue() != WebViewClient.ERROR_TOO_MANY_REQUESTS) && webView != null) {
                                webView.loadUrl("about:blank");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onReceivedHttpError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceResponse webResourceResponse) {
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedHttpError ");
        sb.append(url);
        sb.append(" >> ");
        sb.append(statusCode);
        AppLog.e(sb.toString());
        // Any HTTP error status on the main document, such as 404 or 500, replaces the page. A
        // failing image or script request is only logged.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame() && webView != null) {
            webView.loadUrl("about:blank");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        StringBuilder sb = new StringBuilder();
        sb.append("shouldOverrideUrlLoading ");
        sb.append(url);
        AppLog.d(sb.toString());
        // A null request or URL skips the prefix check and uses the default result.
        if (url != null) {
            String urlString = url.toString();
            // getClass() throws if toString() returned null, before the prefix test runs.
            urlString.getClass();
            // The match ignores case (third argument true). Returning true tells the WebView not
            // to load this URL itself, because it has been passed to an external browser.
            if (StringsKt.startsWith(urlString, "https://twitter.app.link/", true)) {
                CommonUtils.moveBrowserUrl(this.context, url.toString());
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
