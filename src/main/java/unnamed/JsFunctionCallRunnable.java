package unnamed;

/**
 * Calls a page's JavaScript function with a response (the callback case of the merged
 * TaskRunnable2); JsBridge posts it to the WebView's thread.
 */
public final class JsFunctionCallRunnable implements Runnable {
    public final JsBridge.JsInterface jsInterface;
    public final String funcName;
    public final String param;

    public JsFunctionCallRunnable(JsBridge.JsInterface jsInterface, String funcName, String param) {
        this.jsInterface = jsInterface;
        this.funcName = funcName;
        this.param = param;
    }

    @Override // java.lang.Runnable
    public final void run() {
        jsInterface.callFunc(funcName, param);
    }
}
