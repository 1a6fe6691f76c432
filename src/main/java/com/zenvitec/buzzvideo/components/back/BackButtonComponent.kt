/*
 * Puts a back button into the container and shows it only while the video state says the user has
 * landed on the video overlay. The button is inflated and added in the constructor. A click
 * dispatches a back-click screen action carrying the container's context. Visibility follows the
 * store only between registerStore and releaseStore.
 */
package com.zenvitec.buzzvideo.components.back

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class BackButtonComponent<T: BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
) :
    UiComponent, StoreSubscriber<T> {
    /**
     * Inflated against the container for its layout params but not attached; init adds it after
     * wiring the click listener.
     */
    private val buttonView: View = LayoutInflater.from(container.context)
        .inflate(R.layout.bz_video_button_back, container, false)

    init {
        buttonView.setOnClickListener {
            dispatchBackClick(this, container, buttonView)
        }
        container.addView(buttonView)
    }

    private fun dispatchBackClick(
        backButtonComponent: BackButtonComponent<T>,
        container: ViewGroup,
        buttonView: View?,
    ) {
        backButtonComponent.store.dispatch(ScreenAction.ClickBackBtn(container.context))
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
     * GONE rather than INVISIBLE, so the hidden button frees its layout space.
     */
    override fun newState(state: T) {
        if (state.buzzVideoState().landingState.isLandedToVideoOverlay) {
            buttonView.visibility = View.VISIBLE
        } else {
            buttonView.visibility = View.GONE
        }
    }
}
