/*
 * Lets the activity decide how the WebView handles navigation requests.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import inc.selsaren.passicon.ui.main.luckievers.LuckieverseActivity;

public final class LuckieverseWebViewClient extends WebViewClientCompat {
    public final LuckieverseActivity activity;

    public LuckieverseWebViewClient(LuckieverseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Any non-empty URL goes to the activity, whose return value is the result, and true stops
        // the WebView from loading it; an empty URL falls back to the default, which lets the
        // WebView load.
        if (!TextUtils.isEmpty(url)) {
            return activity.handleUrl(url);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
