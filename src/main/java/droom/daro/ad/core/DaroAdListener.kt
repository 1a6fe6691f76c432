package droom.daro.ad.core

import droom.daro.ad.core.model.DaroAdError

/**
 * Base ad listener interface that provides common callbacks for all ad types
 */
interface DaroAdListener {
    /**
     * Called when an ad fetch succeeds
     */
    fun onAdFetchSucceeded() {}

    /**
     * Called when an ad fetch fails
     */
    fun onAdFetchFailed(code: DaroAdError) {}

    /**
     * Called when an ad impression is tracked
     */
    fun onAdImpression() {}

    /**
     * Called when an ad is clicked
     */
    fun onAdClick() {}

    /**
     * Called when an ad is closed (for dismissible ads)
     */
    fun onAdClosed() {}
}
