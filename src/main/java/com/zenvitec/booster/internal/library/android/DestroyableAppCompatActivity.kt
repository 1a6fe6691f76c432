/*
 * Base activity that other parts of the app can close through the finish broadcast, and that
 * records a page session end when it finishes. onCreate registers a receiver bound to this
 * instance, and onDestroy unregisters it. Subclasses supply the tag that the receiver matches
 * against and the page that the tracker records.
 */
package com.zenvitec.booster.internal.library.android

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker

internal abstract class DestroyableAppCompatActivity: NotificationEntryActivity() {
    private var finishReceiver: ActivityFinishBroadcastReceiver? = null

    abstract fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag
    abstract fun getBuzzBoosterPage(): Page

    private fun registerFinishReceiver() {
        finishReceiver = ActivityFinishBroadcastReceiver(this)
        val intentFilter = IntentFilter().apply {
            addAction(ActivityFinishBroadcastReceiver.FINISH_ACTIVITY_ACTION)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above the receiver is registered as not exported, so only broadcasts
            // from this app reach it.
            registerReceiver(finishReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishReceiver, intentFilter)
        }
    }

    private fun unregisterFinishReceiver() {
        // A second call finds null and does nothing.
        finishReceiver?.let {
            unregisterReceiver(it)
            finishReceiver = null
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish call, including those made by the finish receiver.
        UserEventTracker.trackPageSessionEnd(getBuzzBoosterPage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFinishReceiver()
    }

    override fun onDestroy() {
        unregisterFinishReceiver()
        super.onDestroy()
    }
}
