package unnamed;

import android.webkit.WebChromeClient;

/**
 * A WebChromeClient that overrides nothing.
 */
public final class EmptyWebChromeClient extends WebChromeClient {
    /**
     * Every callback keeps the default WebChromeClient behaviour.
     */
    public EmptyWebChromeClient() {
    }
}
