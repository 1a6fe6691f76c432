/*
 * Lets script in a WebView check whether an app package is installed, launch that app, or load a
 * URL in the same WebView, through the bridge name that getInterfaceName returns. Errors reach
 * script as false rather than as exceptions.
 */
package com.zenvitec.buzzad.browser.js

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

class InstallCheckJavascriptInterface(
    webView: WebView,
) : BuzzAdJavascriptInterfaceInternal(webView) {
    override fun getInterfaceName(): String = INTERFACE_NAME
    private val context: Context = webView.context

    @JavascriptInterface
    fun checkInstall(packageName: String?): Boolean {
        if (packageName == null) return false
        val packageManager = context.packageManager
        return try {
            // Android 13 and later use the PackageInfoFlags overload, and older versions use the
            // int form; both ask for no extra info.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JavascriptInterface
    fun launchPackage(packageName: String?): Boolean {
        // A null name or a package with no launcher activity makes a non-null assertion throw, and
        // the catch turns that into false, as it does when startActivity fails.
        return try {
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(packageName!!)
            // Starting an activity from a context that is not an Activity needs NEW_TASK, and this
            // assignment replaces any flags the launch intent already had.
            intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JavascriptInterface
    fun openLink(link: String?) {
        // Bridge calls run off the main thread, so the load is posted to the WebView's thread; a
        // null link is ignored.
        link?.let { webView.post { webView.loadUrl(it) } }
    }

    companion object {
        const val TAG = "InstallCheckJavascriptInterface"
        const val INTERFACE_NAME = "BuzzAd"
    }
}
