/*
 * Models the ways video playback and its requests can fail as a sealed set, so a when can match
 * every case. Only the two network cases carry the NetworkType that failed, and the companion
 * tells callers whether an error belongs to the reward postback.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

internal sealed class VideoError {
    object PlayerError : VideoError()
    object OutOfMemory : VideoError()
    object AlreadyParticipated : VideoError()
    data class NetworkDisconnected(val networkType: NetworkType) : VideoError()
    data class NetworkErrorOnConnected(val networkType: NetworkType, val throwable: Throwable) :
        VideoError()

    companion object {
        /**
         * Null and every non-network error give false; either network case gives true only when
         * tagged RequestRewardPostback.
         */
        fun isRewardPostbackError(videoError: VideoError?): Boolean {
            return when (videoError) {
                is NetworkDisconnected -> videoError.networkType == NetworkType.RequestRewardPostback
                is NetworkErrorOnConnected -> videoError.networkType == NetworkType.RequestRewardPostback
                else -> {
                    false
                }
            }
        }
    }
}
