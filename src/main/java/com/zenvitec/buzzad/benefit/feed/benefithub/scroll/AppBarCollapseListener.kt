/*
 * Maps AppBarLayout offset callbacks to three collapse states and calls onStateChanged only when
 * the state changes, not on every offset update.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarCollapseListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts EXPANDED, so a first offset of 0 triggers no callback.
     */
    private var currentState = AppBarCollapseState.EXPANDED

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {

        val newState = when {
            offset == 0 -> AppBarCollapseState.EXPANDED
            // With a scroll range of 300, an offset of -300 gives COLLAPSED and -120 gives IDLE.
            abs(offset) >= appBarLayout.totalScrollRange -> AppBarCollapseState.COLLAPSED
            else -> AppBarCollapseState.IDLE
        }

        if (currentState != newState) {
            onStateChanged(appBarLayout, newState)
            currentState = newState
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarCollapseState)
}
