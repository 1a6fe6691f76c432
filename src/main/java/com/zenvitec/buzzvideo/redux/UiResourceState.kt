/*
 * Holds a mutable VideoUiConfig, which starts as one built by VideoUiConfig's no-argument
 * constructor.
 */
package com.zenvitec.buzzvideo.redux

import com.zenvitec.buzzvideo.model.VideoUiConfig

data class UiResourceState(
    var videoUiConfig: VideoUiConfig = VideoUiConfig(),
)
