/*
 * Reacts to load failures of the main frame only: it blanks the WebView and, if the activity is
 * still running, shows a network-error dialog. Failures of sub-resources are ignored. The two
 * callbacks differ only in the error-code filter, which only the transport-error callback applies,
 * and in the code given to the dialog's click listener: 2 for transport errors, 1 for HTTP errors.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

public final class ErrorDialogWebViewClient extends WebViewClient {
    public final FragmentActivity activity;

    public ErrorDialogWebViewClient(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Integer num;
        // A null request is handled like a sub-resource failure and ignored.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            if (webResourceError != null) {
                num = Integer.valueOf(webResourceError.getErrorCode());
            } else {
                // A null error gives no code. That does not match the ignore list, so the page is
                // still blanked and the dialog shown.
                num = null;
            }
            // Unknown, file, file-not-found, I/O and too-many-requests errors are ignored
            if (num != null && (num.intValue() == -1 || num.intValue() == -13 || num.intValue() == -14 || num.intValue() == -7 || num.intValue() == -15)) {
                return;
            }
            if (webView != null) {
                webView.loadUrl("about:blank");
            }
            FragmentActivity fragmentActivity = this.activity;
            // The dialog is skipped when no activity was given or the activity is finishing.
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                CommonUtils.showErrorNetworkStateDialog(fragmentActivity, new LogoutDialogClickListener(fragmentActivity, 2));
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            if (webView != null) {
                webView.loadUrl("about:blank");
            }
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                CommonUtils.showErrorNetworkStateDialog(fragmentActivity, new LogoutDialogClickListener(fragmentActivity, 1));
            }
        }
    }
}
