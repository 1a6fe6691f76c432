package com.zenvitec.buzzvideo.redux

import com.zenvitec.buzzvideo.model.VideoUiConfig

/**
 * Sealed UI-resource action whose only case, SetVideoUiConfig, carries a VideoUiConfig value.
 */
internal sealed class UiResourceAction: BuzzVideoAction {
    data class SetVideoUiConfig(val videoUiConfig: VideoUiConfig): UiResourceAction()
}
