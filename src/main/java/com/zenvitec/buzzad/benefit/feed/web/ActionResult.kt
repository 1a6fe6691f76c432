/*
 * The outcome of a web action: either success with optional data or failure with an optional error
 * string.
 */
package com.zenvitec.buzzad.benefit.feed.web

sealed class ActionResult {
    data class Success(val data: Any?) : ActionResult()
    data class Failure(val error: String?) : ActionResult()

    companion object {
        const val KEY_IS_INTERSTITIAL_AD_COMPLETED = "isCompleted"
    }
}
