/*
 * User taps on the video screen, one action per control.
 */
package com.zenvitec.buzzvideo.redux

import android.content.Context

sealed class ScreenAction : BuzzVideoAction {
    object ClickSurface : ScreenAction()
    object ClickPlayBtn : ScreenAction()
    object ClickPauseBtn : ScreenAction()
    object ClickReplayBtn : ScreenAction()
    object ClickCloseBtn : ScreenAction()
    object ClickFullscreenBtn : ScreenAction()
    object ClickLandingBtn : ScreenAction()
    object ClickAdChoiceOnProgress : ScreenAction()
    object ClickRewardAlertBtn : ScreenAction()
    /**
     * This action and ClickCallToActionOnProgress carry a Context, so whoever dispatches them must
     * supply one and the action holds that reference.
     */
    data class ClickBackBtn(val context: Context) : ScreenAction()
    data class ClickCallToActionOnProgress(val context: Context) : ScreenAction()
}
