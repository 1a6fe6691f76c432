/*
 * Folds each dispatched action into the app state by rebuilding only the nested BuzzVideoState.
 * invoke hands the action to reduce, which matches the action type, copies the one sub-state it
 * touches and returns the result, which invoke wraps back into the app state. A null from reduce
 * means the action changes nothing here, and invoke then returns the very same state object, so a
 * caller comparing references sees no change. Every branch copies rather than mutates, so a
 * previous state held elsewhere stays as it was.
 */
package com.zenvitec.buzzvideo.reducers

import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import com.zenvitec.buzzvideo.redux.BuzzVideoState
import com.zenvitec.buzzvideo.redux.CallToActionOnProgressAction
import com.zenvitec.buzzvideo.redux.CampaignAction
import com.zenvitec.buzzvideo.redux.ConfigAction
import com.zenvitec.buzzvideo.redux.ControllerAction
import com.zenvitec.buzzvideo.redux.DescriptionAction
import com.zenvitec.buzzvideo.redux.ErrorEvents
import com.zenvitec.buzzvideo.redux.FullscreenAction
import com.zenvitec.buzzvideo.redux.LandingAction
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.Reducer
import com.zenvitec.buzzvideo.redux.RewardEvents
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.StateAction
import com.zenvitec.buzzvideo.redux.UiResourceAction
import com.zenvitec.buzzvideo.redux.UpdateVisibilityAction
import com.zenvitec.buzzvideo.redux.VideoAction

/**
 * The video view's reducer: each action that carries state gives a new state (copies, so the
 * store sees the change and tells its subscribers); the others leave the state as it is.
 */
internal class BuzzVideoAppReducer : Reducer<BuzzVideoAppState> {

    override fun invoke(action: Action, state: BuzzVideoAppState): BuzzVideoAppState {
        // The elvis return skips any copy when no branch matched; for example, an action type not
        // listed in reduce falls to else, yields null, and the input state object is returned as
        // is.
        val newState = reduce(action, state.buzzVideoState) ?: return state
        // Only buzzVideoState is replaced; every other field of the app state carries over through
        // copy.
        return state.copy(buzzVideoState = newState)
    }

    /**
     * Returns the new BuzzVideoState, or null when the action is not handled.
     * ClearRewardPostbackErrorStatus also returns null when the current error is not a reward
     * postback error, which leaves that other error in place. PlayerReady, Expand, Collapse, the
     * landing actions, RequestedRewardOnProgress and ClickCloseBtn set fixed values instead of
     * reading the action. Replayed both clears isFinished and rewinds currentPosition to 0, so a
     * replay starts from the beginning in state. Among these branches, only
     * StateAction.UpdateBuzzVideoState, which replaces the whole sub-state with the one it
     * carries, can set closed or requestedRewardOnProgress back to false.
     */
    private fun reduce(action: Action, s: BuzzVideoState): BuzzVideoState? = when (action) {
        is PlayerEvents.Loading -> s.copy(videoState = s.videoState.copy(isLoading = action.isLoading))
        is PlayerEvents.StartedStateChanged -> s.copy(videoState = s.videoState.copy(isStarted = action.isStarted))
        is PlayerEvents.FinishedStateChanged -> s.copy(videoState = s.videoState.copy(isFinished = action.isFinished))
        is PlayerEvents.Playing -> s.copy(videoState = s.videoState.copy(isPlaying = action.isPlaying))
        is PlayerEvents.PlayerReady -> s.copy(videoState = s.videoState.copy(isPlayerReady = true))
        is PlayerEvents.ProgressChanged -> s.copy(
            videoState = s.videoState.copy(currentPosition = action.currentPosition, totalDuration = action.totalDuration),
        )
        is PlayerEvents.Replayed -> s.copy(videoState = s.videoState.copy(isFinished = false, currentPosition = 0L))
        is VideoAction.SetVolume -> s.copy(videoState = s.videoState.copy(volume = action.volume))
        is CampaignAction.SetIsParticipated -> s.copy(campaignState = s.campaignState.copy(isParticipated = action.isParticipated))
        is CampaignAction.SetId -> s.copy(campaignState = s.campaignState.copy(id = action.id))
        is CampaignAction.SetClickBeacons -> s.copy(campaignState = s.campaignState.copy(clickBeacons = action.clickBeacons))
        is CampaignAction.SetExtra -> s.copy(campaignState = s.campaignState.copy(extra = action.extra))
        is CampaignAction.SetPayload -> s.copy(campaignState = s.campaignState.copy(payload = action.payload))
        is CampaignAction.UpdateVideoItem -> s.copy(campaignState = s.campaignState.copy(videoItem = action.videoItem))
        is CallToActionOnProgressAction.SetCallToActionOnProgressVisibility -> s.copy(
            callToActionOnProgressState = s.callToActionOnProgressState.copy(callToActionOnProgressShown = action.isShown),
        )
        is CallToActionOnProgressAction.SetCallToActionData -> s.copy(
            callToActionOnProgressState = s.callToActionOnProgressState.copy(
                iconUrl = action.iconUrl,
                title = action.title,
                description = action.description,
                callToActionText = action.callToActionText,
            ),
        )
        is ConfigAction.SetAutoPlayType -> s.copy(configState = s.configState.copy(autoPlayType = action.autoPlayType))
        is ConfigAction.SetAutoPlayEnabled -> s.copy(configState = s.configState.copy(autoPlayEnabled = action.autoPlayEnabled))
        is ConfigAction.SetShadowEnabled -> s.copy(configState = s.configState.copy(shadowEnabled = action.shadowEnabled))
        is ControllerAction.SetControllerVisibility -> s.copy(controllerState = s.controllerState.copy(controllerShown = action.shown))
        is DescriptionAction.SetDescriptionText -> s.copy(descriptionState = s.descriptionState.copy(descriptionText = action.text))
        is FullscreenAction.Expand -> s.copy(fullscreenState = s.fullscreenState.copy(isExpanded = true))
        is FullscreenAction.Collapse -> s.copy(fullscreenState = s.fullscreenState.copy(isExpanded = false))
        is LandingAction.VideoOverlayCreated -> s.copy(landingState = s.landingState.copy(isLandedToVideoOverlay = true))
        is LandingAction.VideoOverlayDestroyed -> s.copy(landingState = s.landingState.copy(isLandedToVideoOverlay = false))
        is RewardEvents.RewardProgressLeftTimeChanged -> s.copy(rewardState = s.rewardState.copy(leftTimeForReward = action.leftTime))
        is RewardEvents.RequestedRewardOnProgress -> s.copy(rewardState = s.rewardState.copy(requestedRewardOnProgress = true))
        is ErrorEvents.Error -> s.copy(errorState = s.errorState.copy(currentError = action.videoError))
        is ErrorEvents.ClearRewardPostbackErrorStatus ->
            if (VideoError.isRewardPostbackError(s.errorState.currentError)) s.copy(errorState = s.errorState.copy(currentError = null)) else null
        is UiResourceAction.SetVideoUiConfig -> s.copy(uiResourceState = s.uiResourceState.copy(videoUiConfig = action.videoUiConfig))
        is UpdateVisibilityAction -> s.copy(visible = action.visible)
        is ScreenAction.ClickCloseBtn -> s.copy(closed = true)
        is StateAction.UpdateBuzzVideoState -> action.state
        else -> null
    }
}
