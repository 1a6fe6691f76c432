/*
 * Finishes the given LuckyBoxActivity on each broadcast it receives, unless the intent's hash
 * extra equals that activity's own hashCode. This keeps the sender alive while other instances
 * close.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FinishDuplicateActivityBroadcastReceiver(private val activity: LuckyBoxActivity) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val broadcastingHashKey = intent.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0)
            if (activity.hashCode() == broadcastingHashKey) return
        }
        // A null intent skips the hash check and finishes.
        activity.finish()
    }

    companion object {
        const val FINISH_DUPLICATE_ACTIVITY_ACTION =
            "FINISH_DUPLICATE_ACTIVITY_ACTION"
        const val BROADCASTING_ACTIVITY_HASH = "BROADCASTING_ACTIVITY_HASH_KEY"
    }
}
