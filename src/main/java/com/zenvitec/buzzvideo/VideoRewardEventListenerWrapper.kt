/*
 * Relays each reward event (request, success or failure) to whatever listener the provider returns
 * at that moment, logging it first. The listener is fetched anew on every call, so it may change
 * between events; when the provider returns null, the event is only logged.
 */
package com.zenvitec.buzzvideo

import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Forwards video reward events to the listener currently supplied by [Provider], if any.
 */
class VideoRewardEventListenerWrapper(
    val provider: Provider,
) : VideoRewardEventListener {

    override fun onRequested() {
        BuzzLog.i(TAG, "VideoRewardEventListener.onRequested() called")
        provider.providesVideoRewardEventListener()?.onRequested()
    }

    override fun onSuccess() {
        BuzzLog.i(TAG, "VideoRewardEventListener.onSuccess() called")
        provider.providesVideoRewardEventListener()?.onSuccess()
    }

    override fun onFailure(throwable: Throwable) {
        BuzzLog.i(TAG, "VideoRewardEventListener.onFailure() called. $throwable")
        provider.providesVideoRewardEventListener()?.onFailure(throwable)
    }

    interface Provider {
        fun providesVideoRewardEventListener(): VideoRewardEventListener?
    }

    companion object {
        const val TAG = "VideoRewardEventListenerWrapper"
    }
}
