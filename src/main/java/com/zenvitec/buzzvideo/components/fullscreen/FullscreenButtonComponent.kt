/*
 * Shows a fullscreen button whose background and visibility follow store state, and dispatches a
 * fullscreen click action when tapped. The button is inflated and attached in the constructor.
 * Each newState first applies the configured background resource, then decides visibility from the
 * landing state, the overlay display type and whether fullscreen is expanded.
 */
package com.zenvitec.buzzvideo.components.fullscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.model.OverlayDisplayType
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class FullscreenButtonComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
) : UiComponent, StoreSubscriber<T> {
    private val fullscreenButton: View = LayoutInflater.from(container.context)
        .inflate(R.layout.bz_video_fullscreen, container, false)

    init {
        fullscreenButton.setOnClickListener {
            onFullscreenClick()
        }
        container.addView(fullscreenButton)
    }

    private fun onFullscreenClick() {
        store.dispatch(
            ScreenAction.ClickFullscreenBtn
        )
    }

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()

        // This runs before the early return, so the background updates on every state, even when
        // visibility does not change.
        fullscreenButton.setBackgroundResource(buzzVideoState.uiResourceState.videoUiConfig.fullscreenBtnResId)

        // Outside the video overlay the button is always shown, whatever the display type.
        if (!buzzVideoState.landingState.isLandedToVideoOverlay) {
            fullscreenButton.visibility = View.VISIBLE

            return
        }

        // Both fullscreen display types hide the button. In LandscapeInPortrait it shows only
        // while not expanded, e.g. isExpanded=true gives GONE. Any other type leaves the
        // visibility from the previous state unchanged.
        when (buzzVideoState.campaignState.overlayDisplayType) {
            OverlayDisplayType.LandscapeFullscreen, OverlayDisplayType.PortraitFullscreen -> {
                fullscreenButton.visibility = View.GONE
            }

            OverlayDisplayType.LandscapeInPortrait -> {
                if (buzzVideoState.fullscreenState.isExpanded) {
                    fullscreenButton.visibility = View.GONE
                } else {
                    fullscreenButton.visibility = View.VISIBLE
                }
            }

            else -> {
            }
        }
    }

    override fun getContainerId(): Int {
        return fullscreenButton.id
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}
