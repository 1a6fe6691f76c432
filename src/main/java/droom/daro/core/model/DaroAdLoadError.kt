/*
 * Describes a failed ad load: error code, optional network name, message and latency.
 */
package droom.daro.core.model

abstract class DaroAdLoadError {
    abstract val code: Int
    abstract val networkName: String?
    internal val adNetworkName: String?
        get() = networkName
    abstract val message: String
    abstract val latency: Int

    companion object {
        private const val INVALID_AD_LOAD_ERROR_CODE = -1
    }
}
