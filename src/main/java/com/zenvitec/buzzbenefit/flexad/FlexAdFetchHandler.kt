package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzbenefit.BuzzAdError

import unnamed.FileEntryList

class FlexAdFetchHandler(private val flex: BuzzFlex) {
    suspend fun runSuspend() {
        val targetFillAbtest = BuzzAdBenefitBase.getInstance().featureFlags.getTargetFillAbtestUniversal()
        // Experiments are fetched only while the list is empty. An existing list is kept.
        flex.eventTracker.experiments.ifEmpty {
            flex.eventTracker.experiments = BuzzAdBenefitBase.getInstance().featureFlags.getExperiments()
        }
        runCatching {
            flex.fetchFlexAdUseCase.fetchFlexAds(
                flex.unitId.toLongOrNull() ?: 0L
            )
        }.onSuccess { (ads, url) ->
            flex.adQueue = FileEntryList(ads)
            flex.pendingUrl = url
            flex.eventTracker.trackAdAllocated(targetFillAbtest, ads.size, ads)
            flex.listener?.onSuccess()
        }.onFailure { e ->
            flex.adQueue = FileEntryList()
            flex.listener?.onFailure(BuzzAdError(e))
        }
    }
}
