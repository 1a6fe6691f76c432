/*
 * Labels which network operation a video error came from: the internal player, the click-and-fetch
 * request, or the reward postback.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

internal enum class NetworkType {
    InternalPlayer,
    RequestClickAndFetchVideoItem,
    RequestRewardPostback
}
