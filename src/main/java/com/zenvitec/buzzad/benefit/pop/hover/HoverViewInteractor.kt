package com.zenvitec.buzzad.benefit.pop.hover

import io.mattcarroll.hover.HoverView
import io.mattcarroll.hover.HoverViewStateType

/**
 * Mediates between the pop's floating view and the rest of the pop (written from its callers:
 * PopMenu listens for the pop's state to pick its icon; PopControlService, as
 * PopHoverViewController does, hands it the hover view, the menu and how to open the pop's content).
 * A tap on the floating icon opens the content with the state the icon was tapped in, and the
 * icon is hidden while the content is open.
 */
class HoverViewInteractor {
    enum class PopState {
        IDLE,
        REWARD_READY,
        REMOVE_PREVIEW,
    }

    interface OnPopEventListener {
        fun onPopStateChanged(popState: PopState)
    }

    interface ContentActivityInterface {
        fun open(stateType: HoverViewStateType)
    }

    private val onPopEventListeners = mutableListOf<OnPopEventListener>()
    private var contentActivityInterface: ContentActivityInterface? = null

    fun setHoverView(hoverView: HoverView) {
        hoverView.addOnStateChangeListener(object : HoverView.StateChangeListener() {
            override fun onExpanded() {
                val stateType = hoverView.state.stateType
                contentActivityInterface?.open(stateType)
                hoverView.hide()
            }
        })
    }

    fun setContentActivityInterface(contentActivityInterface: ContentActivityInterface) {
        this.contentActivityInterface = contentActivityInterface
    }

    fun addOnPopInteractionListener(listener: OnPopEventListener) {
        if (!onPopEventListeners.contains(listener)) {
            onPopEventListeners.add(listener)
        }
    }

    fun notifyPopModeChanged(popState: PopState) {
        onPopEventListeners.toList().forEach { it.onPopStateChanged(popState) }
    }

    fun onDestroy() {
        onPopEventListeners.clear()
        contentActivityInterface = null
    }
}
