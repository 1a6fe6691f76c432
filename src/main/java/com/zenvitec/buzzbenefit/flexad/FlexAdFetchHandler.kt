/*
 * Fetches ads for a BuzzFlex unit, stores them on it and reports the outcome to its listener. On
 * success the queue, the pending URL and the allocation tracking are all set before onSuccess; on
 * failure the queue is emptied before onFailure.
 */
package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzbenefit.BuzzAdError
import kotlinx.coroutines.CancellationException


class FlexAdFetchHandler(private val flex: BuzzFlex) {
    suspend fun runSuspend() {
        val targetFillAbtest = BuzzAdBenefitBase.getInstance().featureFlags.getTargetFillAbtestUniversal()
        if (flex.eventTracker.experiments.isEmpty()) {
            flex.eventTracker.experiments = BuzzAdBenefitBase.getInstance().featureFlags.getExperiments().orEmpty()
        }
        runCatching {
            // A unitId that is not a number, for example "abc", is fetched as unit 0.
            flex.fetchFlexAdUseCase.fetchFlexAds(
                flex.unitId.toLongOrNull() ?: 0L
            )
        }.onSuccess { (ads, url) ->
            flex.adQueue = ArrayDeque(ads)
            flex.pendingUrl = url
            flex.eventTracker.trackAdAllocated(targetFillAbtest, ads.size, ads)
            flex.listener?.onSuccess()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            flex.adQueue = ArrayDeque()
            flex.listener?.onFailure(BuzzAdError(e))
        }
    }
}
