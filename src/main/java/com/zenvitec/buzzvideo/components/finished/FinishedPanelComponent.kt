/*
 * Shows the end-of-video panel and routes its three buttons to store actions. Views are inflated,
 * attached and wired in the constructor. After registerStore, each newState recomputes the
 * visibility of the panel and all three buttons from scratch, so the result depends only on the
 * latest state. Until the first newState arrives, every view keeps the visibility set in its
 * layout.
 */
package com.zenvitec.buzzvideo.components.finished

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class FinishedPanelComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
) : UiComponent, StoreSubscriber<T> {

    private val panelView = LayoutInflater.from(container.context)
        .inflate(R.layout.bz_video_finished_panel, container, false)
    /**
     * These have no initialisers and are assigned in init after the panel is attached. Kotlin
     * requires each to be set there before any use.
     */
    private val replayButton: LinearLayout
    private val gotoButton: LinearLayout
    private val alertButton: LinearLayout

    init {
        container.addView(panelView)

        // The lookups run on panelView, so only ids inside this inflated panel are found.
        replayButton = panelView.findViewById(R.id.finishedPanelReplayButton)
        gotoButton = panelView.findViewById(R.id.finishedPanelGotoButton)
        alertButton = panelView.findViewById(R.id.finishedPanelAlertButton)

        replayButton.setOnClickListener {
            onReplayClick()
        }

        gotoButton.setOnClickListener {
            onGotoClick()
        }

        alertButton.setOnClickListener {
            onAlertClick()
        }
    }

    private fun onReplayClick() {
        store.dispatch(ScreenAction.ClickReplayBtn)
    }

    private fun onGotoClick() {
        store.dispatch(ScreenAction.ClickLandingBtn)
    }

    private fun onAlertClick() {
        store.dispatch(ScreenAction.ClickRewardAlertBtn)
    }

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()
        // Hiding the panel hides its children too, so the button choices below only show while the
        // video is finished.
        if (buzzVideoState.videoState.isFinished) {
            panelView.visibility = View.VISIBLE
        } else {
            panelView.visibility = View.GONE
        }

        // The goto and alert buttons are mutually exclusive. If the current error counts as a
        // reward postback error, goto is GONE and alert is VISIBLE. For any other value, goto is
        // VISIBLE and alert is GONE.
        val currentError = buzzVideoState.errorState.currentError
        if (VideoError.isRewardPostbackError(currentError)) {
            gotoButton.visibility = View.GONE
            alertButton.visibility = View.VISIBLE
        } else {
            gotoButton.visibility = View.VISIBLE
            alertButton.visibility = View.GONE
        }

        // Replay follows the campaign's allowReplay flag alone, independent of the error state.
        if (buzzVideoState.campaignState.allowReplay) {
            replayButton.visibility = View.VISIBLE
        } else {
            replayButton.visibility = View.GONE
        }
    }

    override fun getContainerId(): Int {
        return panelView.id
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}
