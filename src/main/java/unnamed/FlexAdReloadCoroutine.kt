package unnamed

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzbenefit.flexad.BuzzFlex
import kotlinx.coroutines.CancellationException

/**
 * Refills the flex placement's ad queue with the server's next page (from the cursor the last
 * page gave), while the last queued ad is on screen or after the queue ran empty. The new ads go
 * to the end of the queue; a failed request leaves the queue as it is. Ends the reload either way.
 */
suspend fun FlexAdReloadCoroutine(flex: BuzzFlex) {
    try {
        val targetFill = BuzzAdBenefitBase.getInstance().featureFlags.getTargetFillAbtestUniversal()
        val (ads, cursor) = flex.fetchFlexAdUseCase.fetchFlexAds(
            flex.unitId.toLongOrNull() ?: 0L,
            flex.pendingUrl,
        )
        flex.pendingUrl = cursor
        (flex.adQueue ?: ArrayDeque<com.zenvitec.buzzbenefit.flexad.internal.FlexAd>().also { flex.adQueue = it }).addAll(ads)
        flex.eventTracker.trackAdAllocated(targetFill, ads.size, ads)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        flex.notifyLog("[reload] failed: ${e.message}")
    } finally {
        flex.isReloading = false
    }
}
