/*
 * Suspends for 3000 ms, the time the reward dialog stays up before it is dismissed.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import kotlinx.coroutines.delay

internal class DialogDelay {
    suspend operator fun invoke() {
        delay(MILLS_TO_SHOW_REWARD_DIALOG)
    }

    companion object {
        private const val MILLS_TO_SHOW_REWARD_DIALOG = 3000.toLong()
    }
}
