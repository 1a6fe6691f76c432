package unnamed;

import inc.selsaren.passicon.web.JSException;
import inc.selsaren.passicon.web.js.JSCall;
import inc.selsaren.passicon.web.js.JSResponse;
import inc.selsaren.passicon.web.js.plugin.JSFrameworkError;

import java.util.Arrays;

/**
 * Runs one JavaScript call in its plugin on JsBridge's pool (the plugin case of the merged
 * TaskRunnable2); a failure goes back to the page as an error response.
 */
public final class JsPluginTask implements Runnable {
    public final JsPlugin jsPlugin;
    public final JsBridge.JsInterface jsInterface;
    public final JSCall jsCall;

    public JsPluginTask(JsPlugin jsPlugin, JsBridge.JsInterface jsInterface, JSCall jsCall) {
        this.jsPlugin = jsPlugin;
        this.jsInterface = jsInterface;
        this.jsCall = jsCall;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            jsPlugin.process(jsInterface, jsCall);
        } catch (Exception e) {
            e.printStackTrace();
            JSResponse res = jsCall.makeResponse();
            // A JSException carries its own error code; anything else is reported as a
            // client error.
            if (e instanceof JSException) {
                res.setErrorResponse((JSException) e);
            } else {
                res.setErrorResponse(JSFrameworkError.ClientError);
            }
            // Logs whether the error response was sent; the exception is not rethrown.
            AppLog.e(String.format("Error JSIController sendErrorResponse send=%b", Arrays.copyOf(new Object[]{Boolean.valueOf(jsInterface.sendResponse(res))}, 1)));
        }
    }
}
