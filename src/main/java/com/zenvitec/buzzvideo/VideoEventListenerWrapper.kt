/*
 * Forwards each video event to whatever listener the provider returns when the event fires,
 * logging the call first. Because the listener is fetched for every event, it can be swapped or
 * cleared after the wrapper is built. With no listener, the event is logged and dropped.
 */
package com.zenvitec.buzzvideo

import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Holds the provider rather than a listener, so the DI graph can receive this wrapper before any
 * host listener is set.
 */
internal class VideoEventListenerWrapper(val provider: Provider) : VideoEventListener {
    override fun onError(videoError: VideoError) {
        BuzzLog.i(TAG, "VideoEventListener.onError() called with: videoErrorStatus = $videoError")
        // A null listener makes this forward do nothing beyond the log line.
        provider.providesVideoEventListener()
                ?.onError(videoError)
    }

    override fun onFinished() {
        BuzzLog.i(TAG, "VideoEventListener.onFinished() called")
        provider.providesVideoEventListener()
                ?.onFinished()
    }

    override fun onLanding() {
        BuzzLog.i(TAG, "VideoEventListener.onLanding() called")
        provider.providesVideoEventListener()
                ?.onLanding()
    }

    override fun onPause() {
        BuzzLog.i(TAG, "VideoEventListener.onPause() called")
        provider.providesVideoEventListener()
                ?.onPause()
    }

    override fun onReplay() {
        BuzzLog.i(TAG, "VideoEventListener.onReplay() called")
        provider.providesVideoEventListener()
                ?.onReplay()
    }

    override fun onResume() {
        BuzzLog.i(TAG, "VideoEventListener.onResume() called")
        provider.providesVideoEventListener()
                ?.onResume()
    }

    override fun onStarted() {
        BuzzLog.i(TAG, "VideoEventListener.onStarted() called")
        provider.providesVideoEventListener()
                ?.onStarted()
    }

    /**
     * The volume is logged and passed on unchanged.
     */
    override fun onVolumeChanged(volume: Float) {
        BuzzLog.i(TAG, "VideoEventListener.onVolumeChanged() called. volume: $volume")
        provider.providesVideoEventListener()
                ?.onVolumeChanged(volume)
    }

    /**
     * BuzzVideoView implements this and returns its current listener or null.
     */
    interface Provider {
        fun providesVideoEventListener(): VideoEventListener?
    }

    companion object {
        const val TAG = "VideoEventListenerWrapper"
    }
}
