/*
 * Places the given TextureView in the container, turns taps on it into a surface-click action, and
 * keeps the screen awake only while the store says the video is playing. The keep-screen-on flag
 * changes only after registerStore has subscribed this component.
 */
package com.zenvitec.buzzvideo.components.surface

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class VideoSurfaceComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val playerView: TextureView,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {

    init {
        playerView.setOnClickListener(::onSurfaceClick)
        container.addView(playerView)
    }

    override fun getContainerId(): Int = playerView.id

    private fun onSurfaceClick(view: View) {
        store.dispatch(ScreenAction.ClickSurface)
    }

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()
        // Every state pushes the flag again, so a pause (isPlaying false) lets the display sleep.
        updateKeepScreenOn(buzzVideoState.videoState.isPlaying)
    }

    private fun updateKeepScreenOn(keepScreenOn: Boolean) {
        playerView.keepScreenOn = keepScreenOn
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}
