package com.zenvitec.buzzad.benefit.presentation.video.data.mapper

import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig
import com.zenvitec.buzzvideo.model.VideoUiConfig

/**
 * The player's UI config with the publisher's drawables in place of its own (none given: its own).
 */
object VideoUiConfigMapper {
    fun transform(videoUIConfig: VideoUIConfig?): VideoUiConfig = VideoUiConfig().apply {
        videoUIConfig?.playButtonResId?.let { playBtnResId = it }
        videoUIConfig?.pauseButtonResId?.let { pauseBtnResId = it }
        videoUIConfig?.fullscreenButtonResId?.let { fullscreenBtnResId = it }
        videoUIConfig?.soundButtonResId?.let { soundVolumeSelectorResId = it }
    }
}
