/*
 * Shows a mute/unmute button whose look mirrors the store's video volume and whose click
 * dispatches the opposite volume. Data flows one way: a click only dispatches, and the button
 * changes appearance only when newState arrives after registerStore has subscribed it.
 */
package com.zenvitec.buzzvideo.components.sound

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber
import com.zenvitec.buzzvideo.redux.VideoAction

class SoundComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {

    private val soundView = LayoutInflater.from(container.context).inflate(R.layout.bz_video_sound, container, false)

    init {
        soundView.setOnClickListener(::toggleVolume)
        container.addView(soundView)
    }

    /**
     * A volume of exactly 0 becomes 1, and any other value becomes 0, so a partial volume such as
     * 0.5 toggles to mute.
     */
    private fun toggleVolume(view: View) {
        if (store.state.buzzVideoState().videoState.volume == 0f) {
            store.dispatch(VideoAction.SetVolume(1f))
        } else {
            store.dispatch(VideoAction.SetVolume(0f))
        }
    }

    override fun getContainerId(): Int = soundView.id

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()
        // The background is read from the config selector on every state, so a new config restyles
        // the button; isSelected picks the selector's state.
        soundView.setBackgroundResource(buzzVideoState.uiResourceState.videoUiConfig.soundVolumeSelectorResId)
        soundView.isSelected = buzzVideoState.videoState.volume != 0f
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}
