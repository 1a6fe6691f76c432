/*
 * Wires a WebView to native plugins: applyJSI registers a JsInterface under the JavaScript name
 * sp_native and configures the WebView's settings. Page script calls callNative with URL-encoded
 * JSON, which is parsed into a JSCall and handed to the first plugin whose matchPlugIn accepts its
 * category id. That plugin then runs as a JsPluginTask on the interface's five-thread pool.
 * Results return through sendResponse, which posts a call to the success or fail function named in
 * the JSCall. The bridge is a lazily created singleton from getInstance, and each interface's pool
 * stays alive until shutdown.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import inc.selsaren.passicon.web.JSException;
import inc.selsaren.passicon.web.js.JSCall;
import inc.selsaren.passicon.web.js.JSResponse;
import inc.selsaren.passicon.web.js.plugin.JSFrameworkError;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

/**
 * Exposes the native plugins to the JavaScript of a WebView under the name "sp_native".
 */
public final class JsBridge {
    /**
     * The plugin list that callNative searches in array order; the first match wins.
     */
    public final JsPlugin[] plugins = {new DefaultJsPlugin()};

    public JsBridge(DefaultConstructorMarker marker) {}

    public final class JsInterface {
        @NotNull
        public final WebView webView;
        public final ExecutorService executor;

        public JsInterface (@NotNull WebView webView) {
            super();
            this.webView = webView;
            // Each interface owns its own pool, sized by getMaxThread.
            executor = Executors.newFixedThreadPool(getMaxThread());
        }

        @JavascriptInterface
        public final void callNative (@Nullable String data) {
            // Null or empty input is dropped with only a log, since no JSCall exists to answer.
            if (data == null || data.length() == 0) {
                AppLog.debug("Error CallNative json is null");
                return;
            }

            try {
                // A malformed escape makes decode throw IllegalArgumentException, which is caught
                // below.
                data = URLDecoder.decode(data);
                AppLog.debug("JSCall json string = " + data);
                JSCall call = new JSCall(Objects.requireNonNull(data));

                try {
                    JsPlugin plugin = null;
                    for (JsPlugin p : plugins) {
                        if (p.matchPlugIn(call.getCateId())) {
                            plugin = p;
                            break;
                        }
                    }

                    // Unknown categories are answered through the call's fail callback via the
                    // JSException handler below.
                    if (plugin == null) throw new JSException(JSFrameworkError.NotFoundPlugIn);

                    // After shutdown, calls are rejected with a ClientError response instead of
                    // being queued.
                    if (executor.isShutdown()) {
                        AppLog.error("Error JSIController aleady shutdown");
                        throw new JSException(JSFrameworkError.ClientError);
                    }

                    executor.submit(new JsPluginTask(plugin, this, call));
                } catch (JSException e) {
                    e.printStackTrace();
                    // The error response is built from the same call, so it reaches that call's
                    // fail function.
                    JSResponse res = call.makeResponse();
                    res.setErrorResponse(e);
                    AppLog.error(String.format("Error JSIController sendErrorResponse send=%b", this.sendResponse(res)));
                }
            } catch (JSONException jsonException) {
                // Unparseable JSON is dropped without any response, because no JSCall exists to
                // carry one.
                jsonException.printStackTrace();
            } catch (IllegalArgumentException decodeException) {
                AppLog.error("Error CallNative malformed data");
            }
        }

        @NotNull
        public final WebView getWebView () {
            return this.webView;
        }

        public final void callFunc (@NotNull String funcName, @Nullable String param) {
            if (!isFunctionName(funcName)) {
                AppLog.error("Error callFunc invalid function name");
                return;
            }
            // Example: callFunc("f", "a b") loads javascript:f('a+b'); a null or empty param gives
            // javascript:f().
            String uri = "javascript:" + funcName + "("
                    + (param != null && param.length() != 0 ? "'" + URLEncoder.encode(param) + "'" : "")
                    + ")";
            AppLog.debug("callFunc =" + uri);
            this.webView.loadUrl(uri);
        }

        private boolean isFunctionName (@Nullable String name) {
            if (name == null || name.isEmpty()) return false;
            // The -1 limit keeps trailing empty parts, so "a." and "a..b" fail while
            // "sp_ext.callWeb" passes.
            for (String part : name.split("\\.", -1)) {
                if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) return false;
                for (int i = 0; i < part.length(); i++) {
                    char c = part.charAt(i);
                    // Ignorable characters are rejected too, since they pass isJavaIdentifierPart.
                    if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) return false;
                }
            }
            return true;
        }

        public final boolean sendResponse (@NotNull JSResponse response) {
            // Status -1 marks a response that was never filled in; it is not sent and false is
            // returned.
            if (response.getStatus() == -1) {
                AppLog.error("No set response");
                return false;
            } else {
                JSCall call = response.getCall();
                final String json = response.makeJsonString();
                final int status = response.getStatus();
                if (status == 0) {
                    String successFunc = call.getSuccessFunc();
                    if (successFunc != null && successFunc.length() != 0) {
                        // post runs the callback on the WebView's UI thread, which WebView calls
                        // require; sendResponse is also reached from the bridge thread that
                        // callNative runs on.
                        webView.post(new JsFunctionCallRunnable(this, call.getSuccessFunc(), json));
                    }
                } else {
                    String failFunc = call.getFailFunc();
                    if (failFunc != null && failFunc.length() != 0) {
                        webView.post(new JsFunctionCallRunnable(this, call.getFailFunc(), json));
                    }
                }
                // Returns true once the response is valid, even when the call named no callback
                // and nothing was posted.
                return true;
            }
        }

        public final void shutdown () {
            // Lets already submitted tasks finish, but makes later callNative calls fail with
            // ClientError.
            executor.shutdown();
        }

        public final void callWeb (@Nullable String param) {
            // Invokes the page's sp_ext.callWeb function with param as its single URL-encoded
            // argument.
            callFunc("sp_ext.callWeb", param);
        }

        @Override
        public boolean equals (@Nullable Object o) {
            // Interfaces are equal when they wrap equal WebViews; areEqual also tolerates nulls.
            if (o != null && o instanceof JsInterface)
                return Intrinsics.areEqual(webView, ((JsInterface) o).webView);
            return false;
        }
    }

    public static final class Companion {
        @NotNull
        public final synchronized JsBridge getInstance () {
            // Synchronized on the Companion, so concurrent first calls still create one instance.
            if (instance == null) {
                instance = new JsBridge((DefaultConstructorMarker) null);
                JsBridge me = instance;

                AppLog.debug("JSCofig schemeName - sp_native");
                AppLog.debug("JSCofig maxThreadCnt - 5");
                JsPlugin[] plugins = me.plugins;
                int i = 0;
                for (int count = plugins.length; i < count; ++i) {
                    JsPlugin js = plugins[i];
                    AppLog.debug("JSPlugin loaded - " + js.getClass().getSimpleName());
                }
            }

            return instance;
        }

        public Companion (DefaultConstructorMarker marker) {}
    }

    /**
     * Delegates to the single Companion object, so every caller shares its lock and its instance.
     */
    public static JsBridge getInstance () {
        return Companion.getInstance();
    }

    public final int getMaxThread () {
        return 5;
    }

    @NotNull
    public final JsInterface applyJSI (@NotNull WebView webView) {
        JsInterface jsi = new JsInterface(webView);
        // Page script reaches callNative through this same name, sp_native.
        webView.addJavascriptInterface((Object)jsi, "sp_native");
        //이미지 로드 켜기 스크린의 폭을 맞추넥끔 실제 이미지 폭 수정
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        //Javascript 사용 활성화
        settings.setJavaScriptEnabled(true);
        // 웹뷰 내장 줌
        settings.setBuiltInZoomControls(false);
        // 줌 버튼을 없애기
        settings.setDisplayZoomControls(false);
        // DOM 스토리지 API 사용 활성화
        settings.setDomStorageEnabled(true);
        // HTML5에서 DB 사용 활성화
        settings.setDatabaseEnabled(true);
        // 웹뷰 및 지원하는 플러그인에서 파일 액세스 활성화
        settings.setAllowFileAccess(true);
        //http 문서에서 https 리소스 사용하기
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 항상 캐쉬를 이용하지 않는다.
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

        // Fixes text zoom at 100 percent so the system font-size setting doesn't rescale page
        // text.
        settings.setTextZoom(100);
        return jsi;
    }

    public static JsBridge instance;

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
