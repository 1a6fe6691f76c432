/*
 * Runs a login page inside a web view and reports the outcome back to the activity that started
 * it. onCreate checks the state token from the intent, gets the SDK instance for its client id and
 * secret, attaches a web view with a JavaScript bridge named ifree_js, and loads either the login
 * page or the QR-login page. Listed network errors, any SSL error, a back press with no page
 * history and failed setup all end in finishWithResult. The web view is only created here when the
 * root view is a ViewGroup, so every use of it first checks it for null.
 */
package com.selsaren.ifree.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.selsaren.ifree.sdk.Const;
import com.selsaren.ifree.sdk.ErrorInfo;
import com.selsaren.ifree.sdk.exception.SDKInitializedException;
import com.selsaren.ifree.sdk.ifreeSDK;

import java.net.URISyntaxException;

import sdk.web.BaseWebActivity;
import unnamed.LayoutResources2;
import unnamed.LoginContext;
import unnamed.LoginUtils;
import unnamed.SdkWebView;
import unnamed.ViewIds;

public class LoginActivity
        extends BaseWebActivity {

    public ifreeSDK sdk;


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only the five codes listed close the activity; any other error code is ignored and the
        // page stays open.
        switch (errorCode) {
            case -12:  // Malformed URL
            case -8:  // The connection to the server timed out
            case -6:  // Failed to connect to the server
            case -2:  // Server or proxy hostname lookup failed
            case -1:  // Generic error
                finishWithResult(ErrorInfo.NETWORK_ERROR);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; only when there is no history does it cancel
        // the login, so the caller sees USER_CANCEL.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishWithResult(ErrorInfo.USER_CANCEL);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String stateToken = getIntent().getStringExtra("stat_token");
        // Checked before any layout work, so a bad token finishes with INVALID_STATE_TOKEN without
        // inflating the view.
        if (LoginUtils.isInvalidToken(stateToken)) {
            finishWithResult(ErrorInfo.INVALID_STATE_TOKEN);
            return;
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setStatusBarColor(Color.parseColor("#24BBEF"));

        int visibility = getWindow().getDecorView().getSystemUiVisibility();
        // Clearing the light-status-bar flag gives light status bar icons, which suit the blue bar
        // color set above.
        visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(visibility);

        setContentView(LayoutResources2.login_activity);
        try {
            // getInstance throws until the SDK is initialized; the catch ends the screen with
            // INITIALIZED_ERROR before any web view is created.
            this.sdk = ifreeSDK.getInstance();
        } catch (SDKInitializedException e) {
            e.printStackTrace();
            finishWithResult(ErrorInfo.INITIALIZED_ERROR);
            return;
        }

        View llRoot = findViewById(ViewIds.ll_root);
        // The web view is built only when ll_root exists and is a ViewGroup; otherwise the URL
        // below is still built but never loaded.
        if (llRoot != null && llRoot instanceof ViewGroup) {
            webView = new SdkWebView(this);
            webView.setOnWebHandleListener(this);
            // Lazily create the shared instance that provides the JavaScript bridge
            LoginContext loginContext;
            synchronized (LoginContext.class) {
                if (LoginContext.instance == null) {
                    LoginContext.instance = new LoginContext();
                }
                loginContext = LoginContext.instance;
            }
            // JavascriptBridge is an inner class of LoginContext, so it is created through the
            // shared instance; page scripts reach it as ifree_js, and it is given this activity
            // and the web view.
            webView.addJavascriptInterface(loginContext.new JavascriptBridge(this, webView), "ifree_js");
            ((ViewGroup) llRoot).addView(webView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        String clientId = sdk.getClientId();
        String kitSecretKey = sdk.getSecretKey();
        String url;
        // The login server; the setting ifree.auth.url points it at another server (a local one in tests).
        String server = System.getProperty(Const.AUTH_URL_PROPERTY, "https://auth.partner.example");
        // Both branches send the same four query values; login mode only decides whether the page
        // is login.do or qr_login.do.
        if (LoginUtils.isLoginMode(this)) {
            url = String.format("%s/process/app/login.do?os_type=1&client_id=%s&secret_key=%s&stat_token=%s",
                    server, clientId, kitSecretKey, stateToken);
        } else {
            url = String.format("%s/process/app/qr_login.do?os_type=1&client_id=%s&secret_key=%s&stat_token=%s",
                    server, clientId, kitSecretKey, stateToken);
        }

        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs starting with intent are handled here; other URLs return false, so the web
        // view loads them itself.
        if (url.startsWith("intent")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector and adding BROWSABLE leaves the parsed
                // intent to be resolved by its action, data and categories alone.
                intent.setComponent(null);
                intent.setSelector(null);
                // When no installed activity can handle the intent, its package is opened on its
                // store page instead; with no package the URL is dropped, because returning true
                // stops the web view from loading it.
                if (getPackageManager().resolveActivity(intent, 0) == null) {
                    String packageName = intent.getPackage();
                    if (packageName == null) {
                        return true;
                    }
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + packageName));
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                startActivity(intent);
                return true;
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the page load, and any SSL error ends the login as NETWORK_ERROR.
        handler.cancel();
        finishWithResult(ErrorInfo.NETWORK_ERROR);
    }

    /**
     * Every exit through here reports RESULT_CANCELED, so a caller must read the ErrorInfo extra
     * error_result to tell a user cancel from a network or setup failure.
     */
    public void finishWithResult(ErrorInfo code) {
        Intent intent = new Intent();
        intent.putExtra("error_result", code);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }
}
