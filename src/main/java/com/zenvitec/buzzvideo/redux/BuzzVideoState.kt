/*
 * Bundles each feature's sub-state for the video view with its closed and visible flags.
 */
package com.zenvitec.buzzvideo.redux

/**
 * Every property has a default, so a no-argument instance starts with fresh sub-states and both
 * flags false. copy() copies only references, so a copy still shares these mutable sub-state
 * objects.
 */
data class BuzzVideoState(
    var videoState: VideoState = VideoState(),
    var thumbnailState: ThumbnailState = ThumbnailState(),
    var campaignState: CampaignState = CampaignState(),
    var rewardState: RewardState = RewardState(),
    var callToActionOnProgressState: CallToActionOnProgressState = CallToActionOnProgressState(),
    var fullscreenState: FullscreenState = FullscreenState(),
    var landingState: LandingState = LandingState(),
    var controllerState: ControllerState = ControllerState(),
    var descriptionState: DescriptionState = DescriptionState(),
    var configState: ConfigState = ConfigState(),
    var uiResourceState: UiResourceState = UiResourceState(),
    var errorState: ErrorState = ErrorState(),
    var closed: Boolean = false,
    var visible: Boolean = false
)
