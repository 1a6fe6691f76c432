/*
 * Reports a community WebView's page lifecycle to the owning fragment. Page start clears the
 * fragment's pageError flag. Page finish turns off the binding's loading state and installs a
 * URL-change script tied to the item's name. Network errors and HTTP errors are formatted into a
 * message and passed to the fragment's onPageError, together with whether the failing request was
 * for the main frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import inc.selsaren.passicon.ui.main.community.CommunityFragment;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;
import inc.selsaren.passicon.databinding.FragmentCommunityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityWebViewClient extends WebViewClient {

    public final CommunityFragment fragment;
    public final CommunityInterface.WebAppInterface urlItem;

    public CommunityWebViewClient(CommunityFragment fragment, CommunityInterface.WebAppInterface urlItem) {
        super();
        this.fragment = fragment;
        this.urlItem = urlItem;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        AppLog.debug("onPageFinished: " + url);

        // A null WebView skips the loading reset and the script install; only the log line above
        // runs.
        if (webView == null) {
            return;
        }

        FragmentCommunityBinding binding = this.fragment.binding;
        // The fragment's binding must be set before any page finishes; if it is still null,
        // throwUninitializedPropertyAccessException throws an error naming binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.setIsLoading(false);

        // Runs after every finished page, so the script is installed again on each navigation.
        CommunityInterface.Companion.setOnUrlChangedScript(webView, urlItem.getName());
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        AppLog.debug("onPageStarted: " + url);

        // Cleared at the start of each load; errors during the load are reported through
        // onPageError.
        this.fragment.pageError = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors on redirect requests return here and never reach the fragment.
        if (request.isRedirect()) {
            return;
        }
        // The message has the form "PageError: <code>, <description>, message: <url>".
        String message = "PageError: " + error.getErrorCode() + ", " + error.getDescription() + ", message: " + request.getUrl();
        this.fragment.onPageError(message, request.isForMainFrame());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Unlike onReceivedError, redirects are not filtered here, so every HTTP error response is
        // passed on.
        String message = "HttpError: " + errorResponse.getStatusCode() + ", " + errorResponse.getReasonPhrase() + ", message: " + request.getUrl();
        this.fragment.onPageError(message, request.isForMainFrame());
    }
}
