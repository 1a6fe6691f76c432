/*
 * Forwards broadcast intents to a YouTubePlayer: onReceive matches the intent action against the
 * two companion action constants and calls play or pause on the player it was built with.
 */
package com.selsaren.youtube

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class YouTubeReceiver(val youTubePlayer: YouTubePlayer?) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent, an unmatched action or a null player leaves nothing done.
        when(intent?.action)
        {
            ACTION_PLAY -> {
                this.youTubePlayer?.play()
            }
            ACTION_PAUSE -> {
                this.youTubePlayer?.pause()
            }
        }
    }

    companion object {
        const val ACTION_PLAY = "action_play"
        const val ACTION_PAUSE = "action_pause"
    }
}
