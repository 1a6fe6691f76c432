/*
 * Maps a Google Mobile Ads ResponseInfo to DaroAdInfo, taking network name and latency from the
 * adapter that loaded the ad.
 */
package droom.daro.a.mapper

import com.google.android.gms.ads.ResponseInfo
import droom.daro.core.model.DaroAdInfo

internal fun ResponseInfo.toDaroAdInfo(): DaroAdInfo = object : DaroAdInfo() {
    override val networkName: String = loadedAdapterResponseInfo?.adSourceName ?: ""
    // With no loaded adapter, latency is 0.
    private val latencyMillis: Int = (loadedAdapterResponseInfo?.latencyMillis ?: 0L).toInt()

    override val latency: Int
        get() = latencyMillis
}
