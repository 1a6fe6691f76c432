/*
 * Drives picture-in-picture for an activity around one target view. enterPIP builds window
 * parameters from the view's size and visible rectangle plus a single play or pause action chosen
 * by player state, and asks the activity to enter the mode. onPictureInPictureModeChanged tracks
 * the mode in isPIP and registers or unregisters a broadcast receiver for the two action strings.
 * updateCustomUI rebuilds the same parameters to swap the action while in the mode.
 * ingYouTubePlayer must be set before enterPIP, and enterPIP must run before the mode-change
 * callback, since only enterPIP creates the receiver.
 */
package com.selsaren.youtube

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import android.content.Context
import com.selsaren.youtube.PlayerConstants.PlayerState

internal class PIPHelper(
    private val activity: Activity?,
    private val targetView: View
) {

    private lateinit var myReceiver: YouTubeReceiver
    /**
     * While this is null, enterPIP shows a toast and does nothing else.
     */
    var ingYouTubePlayer: YouTubePlayer? = null
    /**
     * Set only from the mode-change callback, not by enterPIP, so repeated enterPIP calls before
     * that callback are not blocked.
     */
    private var isPIP = false

    fun isPIP() = isPIP
    fun enterPIP(ingYouTubePlayerState: PlayerState?) {
        if (isPIP) return

        // A local copy lets the null check smart-cast the player for the receiver construction.
        val player = ingYouTubePlayer
        if (player == null) {
            Toast.makeText(activity, "YouTubePlayer is not Ready", Toast.LENGTH_SHORT).show()
            return
        }

        // The receiver is built once with the player current at that moment; a later assignment to
        // ingYouTubePlayer does not reach it.
        if (!::myReceiver.isInitialized) {
            myReceiver = YouTubeReceiver(player)
        }

        // The view's visible area in global coordinates becomes the source rectangle hint for the
        // transition.
        val rect = Rect()
        targetView.getGlobalVisibleRect(rect)

        // Branches are checked from the highest API level down: S adds auto-enter, O through R use
        // the same parameters without it, N enters with no parameters, and anything older only
        // shows a toast. The ratio comes from the view's pixels, e.g. 1920 by 1080 gives 16:9.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                activity?.enterPictureInPictureMode(
                    PictureInPictureParams.Builder()
                        .setAspectRatio(Rational(targetView.width, targetView.height))
                        .setSourceRectHint(rect)
                        .setAutoEnterEnabled(true)
                        .setActions(
                            this.getCustomAction(ingYouTubePlayerState)
                        )
                        .build()
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                activity?.enterPictureInPictureMode(
                    PictureInPictureParams.Builder()
                        .setAspectRatio(Rational(targetView.width, targetView.height))
                        .setSourceRectHint(rect)
                        .setActions(
                            this.getCustomAction(ingYouTubePlayerState)
                        )
                        .build()
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                activity?.enterPictureInPictureMode()
            }

            else -> {
                Toast.makeText(activity, "Unsupported device.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns exactly one action: PLAYING yields a pause action and every other state, null
     * included, yields a play action. Both pending intents use request code 0 but differ by intent
     * action, so they stay distinct.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCustomAction(ingYouTubePlayerState: PlayerState?): List<RemoteAction> {

        return if (ingYouTubePlayerState == PlayerState.PLAYING) {
            // These action strings must match the ones added to the IntentFilter in
            // onPictureInPictureModeChanged, or taps never reach the receiver.
            val intentPause = Intent("action_pause")
            val pendingIntentPause = PendingIntent.getBroadcast(
                targetView.context,
                0,
                intentPause,
                PendingIntent.FLAG_IMMUTABLE
            )
            listOf(
                RemoteAction(
                    Icon.createWithResource(targetView.context, R.drawable.icon_pause),
                    "Action",
                    "pause",
                    pendingIntentPause
                )
            )
        } else {
            val intentPlay = Intent("action_play")
            val pendingIntentPlay = PendingIntent.getBroadcast(
                targetView.context,
                0,
                intentPlay,
                PendingIntent.FLAG_IMMUTABLE
            )
            listOf(
                RemoteAction(
                    Icon.createWithResource(targetView.context, R.drawable.icon_play),
                    "Action",
                    "play",
                    pendingIntentPlay
                )
            )
        }
    }

    /**
     * Registration follows the mode: entering registers the receiver for both actions, leaving
     * unregisters it.
     */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode) {
            isPIP = true
            // Listen for the play/pause actions of the picture-in-picture window.
            val intentFilter = IntentFilter()
            intentFilter.addAction("action_play")
            intentFilter.addAction("action_pause")
            targetView.context?.let {
                // RECEIVER_EXPORTED exists from API 33, so older devices use the overload without
                // flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.registerReceiver(myReceiver, intentFilter, Context.RECEIVER_EXPORTED)
                else it.registerReceiver(myReceiver, intentFilter)
            }
        } else {
            isPIP = false
            // Expects the registration made when the mode was entered.
            targetView.context?.unregisterReceiver(myReceiver)
        }
    }

    /**
     * Uses the same geometry as enterPIP; call it on a state change while in the mode so the
     * window shows the matching play or pause icon. Nothing happens if activity is null.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateCustomUI(ingYouTubePlayerState: PlayerState) {
        val rect = Rect()
        targetView.getGlobalVisibleRect(rect)
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(targetView.width, targetView.height))
            .setSourceRectHint(rect)
            .setActions(
                this.getCustomAction(ingYouTubePlayerState)
            )
            .build()

        activity?.setPictureInPictureParams(params)
    }
}
