package com.zenvitec.buzzvideo.player.exo

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

object VideoUtils {

    /**
     * No player counts as muted; a player that is not a SimpleExoPlayer counts as not muted.
     */
    fun isMuted(player: Player?): Boolean {
        return player?.let {
            if (player is SimpleExoPlayer) {
                player.volume == 0f
            } else {
                false
            }
        } ?: true
    }

    /**
     * Ended is not enough; the position must also have reached the duration.
     */
    fun isVideoFinished(player: Player?): Boolean {
        return player?.let {
            (player.playbackState == Player.STATE_ENDED) && (player.currentPosition >= player.duration)
        } ?: false
    }
}
