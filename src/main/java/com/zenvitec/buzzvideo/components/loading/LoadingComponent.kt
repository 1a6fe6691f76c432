/*
 * Inflates a loading view into the given container when constructed. Once registerStore subscribes
 * it, the view is shown while the video state reports loading and removed from layout otherwise.
 */
package com.zenvitec.buzzvideo.components.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class LoadingComponent<T : BuzzVideoAppStateContainer>(container: ViewGroup, private val store: Store<T>) :
    UiComponent, StoreSubscriber<T> {

    private val view = LayoutInflater.from(container.context).inflate(R.layout.bz_video_loading, container, false)

    init {
        container.addView(view)
    }

    override fun getContainerId(): Int =
        view.id

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }

    /**
     * Each state pushed by the store sets visibility from isLoading alone. GONE rather than
     * INVISIBLE also frees the view's space in the parent.
     */
    override fun newState(state: T) {
        val loadingState = state.buzzVideoState().videoState.isLoading
        if (loadingState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
