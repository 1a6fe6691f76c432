/*
 * Inflates a call-to-action layout into the given parent and turns taps on its two controls into
 * store actions. The constructor attaches the layout and wires both click listeners, so the
 * controls respond as soon as the component is built. registerStore and releaseStore only add or
 * remove the component as a subscriber, and newState ignores every state, so nothing here changes
 * the layout's visibility.
 */
package com.zenvitec.buzzvideo.components.cta

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class CallToActionOnProgressComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {
    /**
     * This field shadows the constructor parameter. this.container is the inflated layout, while
     * plain container in init is the parent it is added to. The layout's root must be a
     * ConstraintLayout, or the cast throws.
     */
    private val container: ConstraintLayout =
        LayoutInflater.from(container.context).inflate(R.layout.bz_video_call_to_action_on_progress,
            container, false) as ConstraintLayout
    private val callToActionButton: Button = this.container.findViewById(R.id.callToAction)
    private val adChoiceButton: ImageView = this.container.findViewById(R.id.adchoice)

    init {
        container.addView(this.container)
        callToActionButton.setOnClickListener {
            // Passes the parent rather than the inflated layout, so the dispatched action carries
            // the parent's context.
            onCallToActionClick(container)
        }

        adChoiceButton.setOnClickListener {
            onAdChoiceClick()
        }
    }

    private fun onAdChoiceClick() {
        store.dispatch(
            ScreenAction.ClickAdChoiceOnProgress
        )
    }

    private fun onCallToActionClick(container: ViewGroup) {
        store.dispatch(
            ScreenAction.ClickCallToActionOnProgress(container.context)
        )
    }

    override fun newState(state: T) {
        // This component does not react to state changes.
    }

    override fun getContainerId(): Int {
        return container.id
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}
