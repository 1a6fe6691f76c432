package com.zenvitec.buzzvideo.player.exo

import m7.p0_2
import m7.z0_2

object VideoUtils {

    /**
     * No player counts as muted; a player that is not z0_2 counts as not muted.
     */
    fun isMuted(player: p0_2?): Boolean {
        return player?.let {
            if (player is z0_2) {
                player.volume == 0f
            } else {
                false
            }
        } ?: true
    }

    /**
     * Ended is not enough; the position must also have reached the duration.
     */
    fun isVideoFinished(player: p0_2?): Boolean {
        // 4: ended
        return player?.let {
            (player.playbackState == 4) && (player.currentPosition >= player.duration)
        } ?: false
    }
}
