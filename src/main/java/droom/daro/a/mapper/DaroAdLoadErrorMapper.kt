/*
 * Maps a LoadAdError to DaroAdLoadError, keeping its code and message and taking network name and
 * latency from the loaded adapter when there is one.
 */
package droom.daro.a.mapper

import com.google.android.gms.ads.LoadAdError
import droom.daro.core.model.DaroAdLoadError

internal fun LoadAdError.toDaroLoadError(): DaroAdLoadError = object :
    DaroAdLoadError() {
    // The qualified receiver is needed because plain code and message inside the object would
    // resolve to its own overriding getters.
    private val errorCode = this@toDaroLoadError.code
    private val errorMessage = this@toDaroLoadError.message
    // Null, not empty, when no adapter loaded.
    override val networkName: String? = responseInfo?.loadedAdapterResponseInfo?.adSourceName
    private val latencyMillis: Int =
        (responseInfo?.loadedAdapterResponseInfo?.latencyMillis ?: 0L).toInt()

    override val code: Int
        get() = errorCode
    override val latency: Int
        get() = latencyMillis
    override val message: String
        get() = errorMessage
}
