package com.zenvitec.vastplayer.internal.presentation.tracking

import com.zenvitec.vastplayer.BuzzVastPlayerConfig
import com.zenvitec.vastplayer.internal.data.network.HttpClient

/**
 * Fires tracking URLs of one bound ad. With a delay set, URLs dispatched before playback has
 * reached the delay are held and fired once it has; [discard] drops held URLs and stops firing.
 */
internal class TrackingEventDispatcher private constructor(private val httpClient: HttpClient) {

    private var delayMs: Long = 0L
    private var playbackPositionMs: Long = 0L
    private var discarded = false
    private val pending = mutableListOf<String>()

    fun setDelayMs(delayMs: Long) {
        this.delayMs = delayMs
    }

    fun dispatch(urls: List<String>) {
        if (discarded) return
        if (playbackPositionMs < delayMs) {
            pending.addAll(urls)
        } else {
            urls.forEach { httpClient.fireAndForget(it) }
        }
    }

    fun onPlaybackProgress(currentPositionMs: Long) {
        playbackPositionMs = maxOf(playbackPositionMs, currentPositionMs)
        if (!discarded && playbackPositionMs >= delayMs && pending.isNotEmpty()) {
            val urls = pending.toList()
            pending.clear()
            urls.forEach { httpClient.fireAndForget(it) }
        }
    }

    fun discard() {
        discarded = true
        pending.clear()
    }

    companion object {
        fun create(): TrackingEventDispatcher = TrackingEventDispatcher(
            HttpClient(BuzzVastPlayerConfig.DEFAULT_CONNECT_TIMEOUT, BuzzVastPlayerConfig.DEFAULT_READ_TIMEOUT),
        )
    }
}
