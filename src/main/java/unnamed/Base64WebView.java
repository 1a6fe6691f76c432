/*
 * A WebView that shows a given HTML string. It Base64-encodes the string's bytes, loads them as
 * text/html data, and hides both scroll bars.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebView;

public final class Base64WebView extends WebView {
    public static final int BASE64_FLAGS;

    static {
        BASE64_FLAGS = 0;
    }

    public Base64WebView(Context context, String str) {
        super(context);
        if (Build.VERSION.SDK_INT >= 26) {
            // The BasicWebViewClient is installed only on API 26 and above.
            setWebViewClient(new BasicWebViewClient());
        }
        // getBytes uses the platform default charset, and flag 0 is Base64.DEFAULT.
        String encodedData = Base64.encodeToString(str.getBytes(), 0);
        loadData(encodedData, "text/html", "base64");
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
}
