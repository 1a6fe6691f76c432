/*
 * Wraps AudioManager focus handling for the music stream and forwards focus changes to one
 * AudioFocusListener held in a field. requestAudioFocus stores the listener and asks for focus,
 * while abandonAudioFocus releases it. A later request replaces the stored listener.
 */
package com.zenvitec.buzzvideo.util

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener

class AudioFocusChecker(context: Context) {
    interface AudioFocusListener {
        open fun onLose()

        open fun onGain()

        open fun onDuck()
    }

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var listener: AudioFocusListener? = null

    /**
     * Full and transient losses both call onLose, a duckable loss calls onDuck, and any other code
     * is ignored. Nothing happens while no listener is stored.
     */
    private val focusChangeListener: OnAudioFocusChangeListener =
        OnAudioFocusChangeListener { focusChange: Int ->
            if (listener == null) return@OnAudioFocusChangeListener

            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    listener!!.onGain()
                }
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    listener!!.onLose()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    listener!!.onDuck()
                }
                else -> {}
            }
        }

    fun requestAudioFocus(listener: AudioFocusListener?) {
        // The listener is stored before the request, so any focus callback that follows reaches
        // it.
        this.listener = listener

        @Suppress("DEPRECATION")
        audioManager.requestAudioFocus(
            focusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN,
        )
    }

    /**
     * This passes the same callback instance given to requestAudioFocus, which is the object the
     * system matches when focus is released.
     */
    fun abandonAudioFocus() {
        audioManager.abandonAudioFocus(focusChangeListener)
    }
}
