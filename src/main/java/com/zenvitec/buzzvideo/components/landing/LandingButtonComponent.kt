/*
 * Shows a landing button over the video and dispatches the landing click action when tapped. The
 * button is built and attached in the constructor. newState decides visibility through ordered
 * early returns: being outside the video overlay, or playback having finished, hides it before the
 * display type is consulted.
 */
package com.zenvitec.buzzvideo.components.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.model.OverlayDisplayType
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class LandingButtonComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
) : UiComponent, StoreSubscriber<T> {
    /**
     * The layout's root must itself be a TextView, or this cast throws ClassCastException.
     */
    private val landingButton: TextView = LayoutInflater.from(container.context)
        .inflate(R.layout.bz_video_landing, container, false) as TextView

    init {
        landingButton.setOnClickListener {
            onLandingClick()
        }
        container.addView(landingButton)
    }

    private fun onLandingClick() {
        store.dispatch(ScreenAction.ClickLandingBtn)
    }

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()

        // Outside the overlay this button is hidden, the opposite default from the fullscreen
        // button.
        if (!buzzVideoState.landingState.isLandedToVideoOverlay) {
            landingButton.visibility = View.GONE

            return
        }

        // Finished playback hides it even in fullscreen. The finished panel's goto button
        // dispatches the same ClickLandingBtn action.
        if (buzzVideoState.videoState.isFinished) {
            landingButton.visibility = View.GONE

            return
        }

        // Fullscreen types always show it. LandscapeInPortrait shows it only while expanded, the
        // reverse of the fullscreen button. Other types keep the previous visibility.
        when (buzzVideoState.campaignState.overlayDisplayType) {
            OverlayDisplayType.LandscapeFullscreen, OverlayDisplayType.PortraitFullscreen -> {
                landingButton.visibility = View.VISIBLE
            }

            OverlayDisplayType.LandscapeInPortrait -> {
                if (buzzVideoState.fullscreenState.isExpanded) {
                    landingButton.visibility = View.VISIBLE
                } else {
                    landingButton.visibility = View.GONE
                }
            }

            else -> {
            }
        }
    }

    override fun getContainerId(): Int {
        return landingButton.id
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}
