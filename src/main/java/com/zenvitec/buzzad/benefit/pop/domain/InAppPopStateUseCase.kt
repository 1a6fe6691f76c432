/*
 * Counts feed displays and decides whether the promotion pop is due on the display about to
 * happen.
 */
package com.zenvitec.buzzad.benefit.pop.domain

class InAppPopStateUseCase(private val repository: InAppPopStateRepository) {
    fun increaseFeedShownCount() {
        repository.saveFeedShownCount(repository.feedShownCount + 1)
    }

    fun isPromotionPopMustShown(): Boolean {
        val firstShowThreshold = repository.promotionPopFirstShowThreshold
        val showInterval = repository.promotionPopShowInterval
        val feedShownCount = repository.feedShownCount + 1

        // The count is tested plus one, which is the upcoming display. With threshold 3 and
        // interval 5 the pop is due at 3, 8, 13. The second check is needed because with threshold
        // 6 and interval 5 at count 1, (1 - 6) % 5 is 0. An interval of 0 throws.
        return (feedShownCount - firstShowThreshold) % showInterval == 0 && feedShownCount >= firstShowThreshold
    }
}
