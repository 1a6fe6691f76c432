/*
 * Passes the value a WebView script evaluation returns, cast to String, to
 * HandleResponseBlock.handle; a non-String value throws ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class JavascriptResultCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object object) {
        HandleResponseBlock.handle((String) object);
    }
}
