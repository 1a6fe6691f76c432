/*
 * Mirrors store state onto the play and pause controller view. Each new state shows or hides the
 * whole controller, swaps which of play and pause is visible, and applies the shadow alpha and
 * button drawables from the UI config. The view is built and added to the container at
 * construction, while updates only arrive between registerStore and releaseStore.
 */
package com.zenvitec.buzzvideo.components.controller

import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class ControllerComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
) : StoreSubscriber<T>,
    UiComponent {
    private val controllerView = ControllerView(container, store)

    override fun newState(state: T) {
        state.buzzVideoState().apply {
            if (controllerState.controllerShown) {
                controllerView.show()
            } else {
                controllerView.hide()
            }
            // Exactly one of the two buttons is left visible: while playing the pause button
            // shows, otherwise the play button.
            if (videoState.isPlaying) {
                controllerView.showPauseBtn()
                controllerView.hidePlayBtn()
            } else {
                controllerView.showPlayBtn()
                controllerView.hidePauseBtn()
            }
            controllerView.setBackgroundAlpha(controllerState.controllerBackgroundAlpha)

            controllerView.setPlayBtnDrawable(uiResourceState.videoUiConfig.playBtnResId)
            controllerView.setPauseBtnDrawable(uiResourceState.videoUiConfig.pauseBtnResId)
        }
    }

    val bottomBarrierOfButtons: Barrier
        get() = controllerView.bottomBarrierOfButtons

    override fun getContainerId(): Int {
        return controllerView.getContainerId()
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}
