/*
 * Opens a landing uri with an ACTION_VIEW intent, so the system picks the app that handles it, and
 * reports the outcome to the optional listener.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

/**
 * Opens the landing uri in the app that handles it (the browser for web pages).
 */
class DefaultLauncher : LauncherInternal() {
    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener?,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterfaceInternal>>?,
    ) {
        // NEW_TASK lets the activity start from a context that is not an activity, such as the
        // application context.
        val intent = Intent(Intent.ACTION_VIEW, launchInfo.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            listener?.onOtherAppLaunched(this, launchInfo)
        } catch (e: ActivityNotFoundException) {
            // When no installed app handles the uri, the listener gets a page-load failure and the
            // exception is not thrown on.
            listener?.onLandingFailed(this, launchInfo, Status.PageLoadFailed)
        }
    }
}
