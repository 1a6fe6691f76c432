/*
 * Four argument-free singleton actions covering landing destination and video overlay creation and
 * destruction.
 */
package com.zenvitec.buzzvideo.redux

sealed class LandingAction : BuzzVideoAction {
    object LandingToVideoOverlay : LandingAction()
    object LandingToBrowser : LandingAction()
    object VideoOverlayCreated : LandingAction()
    object VideoOverlayDestroyed : LandingAction()
}
