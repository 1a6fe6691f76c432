/*
 * Puts a close button into the container, and each tap dispatches the close-click screen action.
 * It subscribes to the store like the other parts, but its newState ignores every state, so
 * nothing in the store ever changes the button.
 */
package com.zenvitec.buzzvideo.components.close

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class CloseComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
) : UiComponent, StoreSubscriber<T> {
    /**
     * Inflated against the container without attaching; init adds it after the click listener is
     * set.
     */
    private val buttonView: View = LayoutInflater.from(container.context)
        .inflate(R.layout.bz_video_button_close, container, false)

    init {
        buttonView.setOnClickListener {
            dispatchCloseClick(this, buttonView)
        }
        container.addView(buttonView)
    }

    override fun getContainerId(): Int {
        return buttonView.id
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }

    /**
     * Any state leaves the button untouched.
     */
    override fun newState(state: T) {}

    private fun dispatchCloseClick(
        closeComponent: CloseComponent<T>,
        buttonView: View
    ) {
        closeComponent.store.dispatch(ScreenAction.ClickCloseBtn)
    }
}
