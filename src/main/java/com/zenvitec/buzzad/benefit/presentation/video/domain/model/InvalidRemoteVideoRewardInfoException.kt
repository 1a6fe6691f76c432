/*
 * An exception holding the remote video reward info it was raised for.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

internal data class InvalidRemoteVideoRewardInfoException(var videoRewardInfo: VideoRewardInfo) :
    Exception()
