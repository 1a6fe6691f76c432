/*
 * Runnable that performs one of five actions on a WebView, chosen by the id given at construction.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final int id;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int i) {
        this.id = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        int i = this.id;
        WebView webView = this.webView;
        // Id 1 destroys the WebView directly; 0, 2 and 3 pass it to static helpers, and any other
        // value passes it to s2.a.
        switch (i) {
            case 0:
                com.applovin.impl.adview.a_2.d(webView);
                return;
            case 1:
                webView.destroy();
                return;
            case 2:
                com.applovin.impl.l8.c(webView);
                return;
            case 3:
                WebViewTasks.handle(webView);
                return;
            default:
                com.inmobi.media.s2.a(webView);
                return;
        }
    }
}
