/*
 * Error cases a video campaign can report; the two network variants record which request failed.
 */
package com.zenvitec.buzzvideo.model

sealed class VideoError {
    data class NetworkErrorOnConnected(val networkType: NetworkType,
                                       val throwable: Throwable) : VideoError()
    data class NetworkDisconnected(val networkType: NetworkType) : VideoError()

    companion object {
        /**
         * True only for a network error from the reward postback request; null and the object
         * variants give false.
         */
        fun isRewardPostbackError(videoError: VideoError?): Boolean {
            val networkType: NetworkType? = when (videoError) {
                is NetworkDisconnected -> videoError.networkType
                is NetworkErrorOnConnected -> videoError.networkType
                else -> null
            }

            return networkType == NetworkType.RequestRewardPostback
        }
    }
    object AlreadyParticipated : VideoError()
    object OutOfMemory : VideoError()
    object PlayerError : VideoError()
}
