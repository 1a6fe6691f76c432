package sdk.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SdkWebView;

/**
 * Base of the sign-in SDK's web screens: holds the screen's SdkWebView, which hands its page
 * events to these methods.
 */
public abstract class BaseWebActivity extends AppCompatActivity {

    public SdkWebView webView;

    public abstract void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    public abstract boolean shouldOverrideUrlLoading(WebView view, String url);

    public abstract void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
}
