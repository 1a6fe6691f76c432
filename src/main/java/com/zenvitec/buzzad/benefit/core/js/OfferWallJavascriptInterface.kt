package com.zenvitec.buzzad.benefit.core.js

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

class OfferWallJavascriptInterface(
    webView: WebView,
) : BuzzAdJavascriptInterfaceInternal(webView) {
    private val context: Context = webView.context

    /**
     * Launch a package by package name.
     *
     * @param packageName the packageName of the app installed
     * @return true if package manager found launch intent and launched it
     */
    @JavascriptInterface
    fun launchPackage(packageName: String?): Boolean {
        return try {
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(packageName!!)!!
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun isPackageInstalled(
        context: Context,
        packageName: String?,
    ): Boolean {
        if (packageName == null) {
            return false
        }
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun getInterfaceName(): String {
        return INTERFACE_NAME
    }

    /**
     * Open the link provided in the web view.
     *
     * @param link the url to open in web view.
     */
    @JavascriptInterface
    fun openLink(link: String?) {
        link?.let {
            webView.post { webView.loadUrl(it) }
        }
    }

    @JavascriptInterface
    fun checkInstall(packageName: String?): Boolean =
        isPackageInstalled(
            context,
            packageName,
        )

    companion object {
        const val TAG = "OfferWallJavascriptInterface"
        const val INTERFACE_NAME = "BuzzAd"
    }
}
