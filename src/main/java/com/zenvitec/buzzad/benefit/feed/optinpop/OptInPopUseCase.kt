/*
 * Derives the opt-in pop feature's state from an optional OptInAndShowCommand and forwards intent
 * requests to it; a missing command counts as not integrated.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

internal class OptInPopUseCase(
    private val optInAndShowCommand: OptInAndShowCommand?,
) {
    fun getOptInPopActivityIntent(context: Context): Intent? {
        // Returns null when no command was provided.
        return optInAndShowCommand?.getOptInPopActivityIntent(context)
    }

    fun isPopActivated(): Boolean {
        return optInAndShowCommand?.isEnabled() == true
    }

    fun getPopState(): PopState = if (optInAndShowCommand == null) {
        PopState.UNINTEGRATED
    } else if (optInAndShowCommand.isEnabled()) {
        PopState.ACTIVATED
    } else {
        PopState.DEACTIVATED
    }

    companion object {
        const val TAG = "OptInPopUseCase"
    }
}
