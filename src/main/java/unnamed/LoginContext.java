package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.selsaren.ifree.sdk.exception.IExceptionInfo;
import com.selsaren.ifree.sdk.exception.JSException;

import org.json.JSONException;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * The sign-in SDK's JavaScript bridge: a page calls ifree_js.callNative with a URL-encoded
 * LoginRequest; the handler of its scheme runs it and answers through Host.respond. An unknown
 * scheme, or a handler's failure, answers the page's failFunc with the error's code and message.
 */
public final class LoginContext {
    public static LoginContext instance;

    public final LoginHandler[] handlers = {new LoginSchemeHandler()};

    public LoginHandler findHandler(String scheme) throws JSException {
        for (LoginHandler handler : handlers) {
            if (handler.accepts(scheme)) {
                return handler;
            }
        }
        throw new JSException(JsPluginError.NotFoundPlugIn);
    }

    /** The screen and web view a call came from. */
    public static final class Host {
        public final Context context;
        public final WebView webView;

        public Host(Context context, WebView webView) {
            this.context = context;
            this.webView = webView;
        }

        /** Calls the page's successFunc (code 0) or failFunc with the response. */
        public void respond(LoginResponse response) {
            String func = response.code == 0 ? response.request.successFunc : response.request.failFunc;
            if (LoginUtils.isBlank(func)) {
                return;
            }
            String script = "javascript:" + func + "('" + URLEncoder.encode(response.toJson()) + "')";
            webView.post(() -> webView.loadUrl(script));
        }
    }

    public final class JavascriptBridge {
        public final Host host;

        public JavascriptBridge(Context context, WebView webView) {
            this.host = new Host(context, webView);
        }

        @JavascriptInterface
        public void callNative(String json) {
            if (LoginUtils.isBlank(json)) {
                return;
            }
            LoginRequest request;
            try {
                request = new LoginRequest(URLDecoder.decode(json));
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
            try {
                findHandler(request.scheme).handle(host, request);
            } catch (Exception e) {
                e.printStackTrace();
                IExceptionInfo error = e instanceof JSException ? (JSException) e : JsPluginError.ClientError;
                LoginResponse response = new LoginResponse(request);
                response.code = error.getCode();
                response.message = error.getMessage();
                host.respond(response);
            }
        }
    }
}
