/*
 * Tries the slot's placement IDs one at a time, in list order, and reports through the deferred
 * whether any of them loaded.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CompletableDeferred

class LoadAnyAdCoroutine(
    private val adUnitConfig: ZenrovelInterstitialLoader.SlotEntry,
    private val loader: ZenrovelInterstitialLoader,
    private val completion: CompletableDeferred<Boolean>,
) {
    suspend fun runSuspend() {
        for (placementId in adUnitConfig.key.placementIds) {
            val success = loader.loadAd(slot = adUnitConfig, placementId = placementId)
            if (success) {
                BuzzLog.d(
                    "ZenrovelInterstitialLoader",
                    "loaded - key=${adUnitConfig.key}, placementId=$placementId",
                )
                // Returns right after success, so later placements are never requested. For
                // example, with IDs [a, b, c] and b succeeding, c is skipped.
                completion.complete(true)
                return
            }
        }
        // Reached only if every placement failed. An empty placement list completes with false at
        // once.
        completion.complete(false)
    }
}
