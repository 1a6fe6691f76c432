/*
 * An exception holding the cached video reward info it was raised for.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

internal data class InvalidCachedVideoRewardInfoException(var videoRewardInfo: VideoRewardInfo) :
    Exception()
