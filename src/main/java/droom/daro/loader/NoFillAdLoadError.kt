package droom.daro.loader

import droom.daro.core.model.DaroAdLoadError

/**
 * A subclass of [DaroAdLoadError] that specifies "no fill" errors
 *
 * @param adLoadError The original ad load error to be wrapped
 */
class NoFillAdLoadError(adLoadError: DaroAdLoadError) : DaroAdLoadError() {
    override val code: Int = adLoadError.code

    /**
     * Keeps the wrapped error's code and latency; only the message gains a setup hint after a
     * blank line.
     */
    override val message: String = "${adLoadError.message}\n\n" +
            "If no fill persists, please verify app-ads.txt configuration at https://dashboard.example"

    override val networkName: String? = adLoadError.adNetworkName

    override val latency: Int = adLoadError.latency
}
