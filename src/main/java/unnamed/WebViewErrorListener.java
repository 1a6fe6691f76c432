/*
 * Callbacks for WebView failures: an error message with a fatal flag, a lost rendering process
 * with an optional crash flag, and an unresponsive render process.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewErrorListener {
    void onReceivedError(@NotNull String message, boolean isFatal);

    boolean onWebRenderingProcessGone(@Nullable WebView webView, @Nullable Boolean didCrash);

    void onRenderProcessUnresponsive(@Nullable WebView webView, @Nullable WebViewRenderProcess renderProcess);
}
