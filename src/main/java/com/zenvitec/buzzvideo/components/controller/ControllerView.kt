/*
 * Inflates the controller layout, looks up its shadow, play and pause buttons and button barrier,
 * and adds it to the container during construction. Clicks on play or pause dispatch the matching
 * screen action to the store. The show, hide and set methods only change view properties and are
 * driven by the owning component from store state.
 */
package com.zenvitec.buzzvideo.components.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.Barrier
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiView
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store

class ControllerView<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
) : UiView(container) {
    /**
     * Inflated against the container for layout params but not attached, so init adds it; the
     * lookups below run on this view and throw at construction if the layout lacks those ids.
     */
    private val uiView: View =
        LayoutInflater.from(container.context).inflate(R.layout.bz_video_controller, container, false)
    private val shadowView: View = uiView.findViewById(R.id.shadowView)
    private val playBtn: ImageButton = uiView.findViewById(R.id.controllerPlayBtn)
    private val pauseBtn: ImageButton = uiView.findViewById(R.id.controllerPauseBtn)
    /**
     * Exposed through the controller component so other views can be constrained against the
     * buttons.
     */
    val bottomBarrierOfButtons: Barrier = uiView.findViewById(R.id.controllerBtnBottomBarrier)

    override fun getContainerId(): Int {
        return uiView.id
    }

    init {
        container.addView(uiView)
        playBtn.setOnClickListener {
            dispatchPlayClick(this, playBtn)
        }
        pauseBtn.setOnClickListener {
            dispatchPauseClick(this, pauseBtn)
        }
    }

    private fun dispatchPlayClick(controllerView: ControllerView<T>, playBtn: ImageButton?) {
        controllerView.store.dispatch(ScreenAction.ClickPlayBtn)
    }

    private fun dispatchPauseClick(controllerView: ControllerView<T>, pauseBtn: ImageButton?) {
        controllerView.store.dispatch(ScreenAction.ClickPauseBtn)
    }

    override fun show() {
        uiView.visibility = View.VISIBLE
    }

    override fun hide() {
        uiView.visibility = View.GONE
    }

    fun showPlayBtn() {
        playBtn.visibility = View.VISIBLE
    }

    fun hidePlayBtn() {
        playBtn.visibility = View.GONE
    }

    fun showPauseBtn() {
        pauseBtn.visibility = View.VISIBLE
    }

    fun hidePauseBtn() {
        pauseBtn.visibility = View.GONE
    }

    /**
     * Changes only the shadow view, so the buttons keep full opacity; for example, 0.5f makes the
     * shadow half transparent.
     */
    fun setBackgroundAlpha(controllerBackgroundAlpha: Float) {
        shadowView.alpha = controllerBackgroundAlpha
    }

    fun setPlayBtnDrawable(resId: Int) {
        playBtn.setImageResource(resId)
    }

    fun setPauseBtnDrawable(resId: Int) {
        pauseBtn.setImageResource(resId)
    }
}
