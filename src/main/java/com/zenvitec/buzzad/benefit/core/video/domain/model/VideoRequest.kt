package com.zenvitec.buzzad.benefit.core.video.domain.model

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.VideoAd

/**
 * A video ad's click (its full click url), answered by the video's reward info.
 */
class VideoRequest(val clickUrl: String, val creativeType: Creative.Type) {
    interface Listener {
        fun onSuccess(videoAd: VideoAd)

        /** errorCode: the answer's HTTP status, -1 when no answer came. */
        fun onFailure(errorCode: Int, errorMessage: String?)
    }
}
