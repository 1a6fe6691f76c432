package com.zenvitec.buzzvideo.model

/**
 * The drawables of the video view's buttons and reward progress; the publisher's video UI config
 * replaces them (VideoUiConfigMapper).
 */
data class VideoUiConfig(
    var playBtnResId: Int = android.R.drawable.ic_media_play,
    var pauseBtnResId: Int = android.R.drawable.ic_media_pause,
    var fullscreenBtnResId: Int = 0,
    var soundVolumeSelectorResId: Int = 0,
    var rewardProgressInnerTextResId: Int = 0,
)
