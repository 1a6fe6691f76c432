/*
 * Coroutine block that waits until the activity is resumed, then closes the video ad and resets
 * the activity's retry counter.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

internal class RenderLoadedCloseScope(private val activity: LuckyBoxActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.withResumed {
            activity.viewModel.closeVideoAd()
            activity.retryCount = 0
        }
    }
}
