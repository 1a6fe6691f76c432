/*
 * Declares callbacks matching those of Android's WebChromeClient and WebViewClient, so one
 * implementer receives both page events (load start and finish, errors, SSL errors, request
 * interception, URL overrides) and browser-UI events (JavaScript dialogs, console messages,
 * permission and geolocation prompts, windows, file chooser, custom views). All object parameters
 * are marked nullable, so implementations must handle null arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.jetbrains.annotations.Nullable;

public interface ChromeClientListener {
    void onCloseWindow(@Nullable WebView webView);

    boolean onConsoleMessage(@Nullable ConsoleMessage consoleMessage);

    /**
     * In WebChromeClient, returning true means a new WebView will be handed back through
     * resultMsg; false declines the window.
     */
    boolean onCreateWindow(@Nullable WebView webView, boolean isDialog, boolean isUserGesture, @Nullable Message resultMsg);

    void onGeolocationPermissionsHidePrompt();

    void onGeolocationPermissionsShowPrompt(@Nullable String origin, @Nullable GeolocationPermissions.Callback callback);

    void onHideCustomView();

    /**
     * In WebChromeClient, true means the implementer handles the dialog and must then confirm or
     * cancel jsResult.
     */
    boolean onJsAlert(@Nullable WebView webView, @Nullable String url, @Nullable String message, @Nullable JsResult jsResult);

    boolean onJsBeforeUnload(@Nullable WebView webView, @Nullable String url, @Nullable String message, @Nullable JsResult jsResult);

    boolean onJsConfirm(@Nullable WebView webView, @Nullable String url, @Nullable String message, @Nullable JsResult jsResult);

    /**
     * In WebChromeClient, true means the implementer will complete jsPromptResult itself, with
     * confirm(String) or cancel().
     */
    boolean onJsPrompt(@Nullable WebView webView, @Nullable String url, @Nullable String message, @Nullable String defaultValue, @Nullable JsPromptResult jsPromptResult);

    void onPageFinished(@Nullable WebView webView, @Nullable String url);

    void onPageStarted(@Nullable WebView webView, @Nullable String url, @Nullable Bitmap bitmap);

    void onPermissionRequest(@Nullable PermissionRequest permissionRequest);

    void onPermissionRequestCanceled(@Nullable PermissionRequest permissionRequest);

    void onProgressChanged(@Nullable WebView webView, int newProgress);

    void onReceivedError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError);

    void onReceivedSslError(@Nullable WebView webView, @Nullable SslErrorHandler sslErrorHandler, @Nullable SslError sslError);

    void onReceivedTitle(@Nullable WebView webView, @Nullable String title);

    void onShowCustomView(@Nullable View view, @Nullable WebChromeClient.CustomViewCallback customViewCallback);

    /**
     * In WebChromeClient, returning true obliges the implementer to call
     * valueCallback.onReceiveValue later, passing null to cancel.
     */
    boolean onShowFileChooser(@Nullable WebView webView, @Nullable ValueCallback<Uri[]> valueCallback, @Nullable WebChromeClient.FileChooserParams fileChooserParams);

    /**
     * Returning null lets the WebView load the request normally; a non-null response is served in
     * place of the network.
     */
    @Nullable
    WebResourceResponse shouldInterceptRequest(@Nullable WebView view, @Nullable WebResourceRequest request);

    /**
     * True stops the WebView from loading the URL itself; false lets the load continue.
     */
    boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest);
}
