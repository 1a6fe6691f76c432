/*
 * Coroutine block that waits for the activity to reach the resumed state, then constructs an
 * InterstitialErrorHandler from the activity and the ad error.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.whenResumed
import com.zenvitec.buzzbanner.AdError
import kotlinx.coroutines.CoroutineScope

internal class RenderLoadedErrorScope(private val activity: LuckyBoxActivity, private val adError: AdError) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.whenResumed {
            InterstitialErrorHandler(activity, adError)
        }
    }
}
