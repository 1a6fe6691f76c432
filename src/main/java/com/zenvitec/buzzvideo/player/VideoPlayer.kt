package com.zenvitec.buzzvideo.player

import android.view.TextureView
import android.view.View
import com.zenvitec.buzzvideo.redux.PlayerEvents
import io.reactivex.Observable

/**
 * The player behind a video view: loads a VAST tag or URL, plays into a texture view and reports
 * its state as [PlayerEvents].
 */
interface VideoPlayer {
    val durationInMs: Long
    fun getPlayerEvents(): Observable<PlayerEvents>
    fun getPlayerView(): View?
    fun init()
    fun finish()
    fun setVolume(volume: Float)
    fun setVideoView(textureView: TextureView)
    fun loadVideoFromTag(tag: String)
    fun loadVideoFromUrl(url: String)
    fun play()
    fun prepareIfNotLoaded()
    fun pause()
    fun stop()
    fun release()
    fun replay(callbackNeeded: Boolean)
}
