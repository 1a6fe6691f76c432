package com.zenvitec.buzzad.browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the SDK's web pages (privacy policy, mission pages) for the user.
 */
class BuzzAdBrowser private constructor(private val context: Context) {

    /**
     * Shows the page in the device's browser, like InquiryManager's pages.
     */
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Required because the context is the application's.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: BuzzAdBrowser? = null

        /**
         * One instance per process, holding the application context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BuzzAdBrowser =
            instance ?: BuzzAdBrowser(context.applicationContext).also { instance = it }
    }
}
