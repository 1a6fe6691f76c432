/*
 * Defines suspend operations that load banner, native and video ads by ad unit and report
 * impressions and clicks, each taking a Context and returning a typed result or a Boolean.
 */
package droom.daro.ad.repository

import android.content.Context
import android.content.pm.PackageManager
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.repository.model.BannerAdResult
import droom.daro.ad.repository.model.NativeAdResult
import droom.daro.ad.repository.model.VideoAdResult

interface DaroRemoteRepository {
    suspend fun requestBannerAd(
        context: Context,
        adUnitId: String,
        width: Int,
        height: Int,
    ): BannerAdResult

    suspend fun loadNativeAd(
        context: Context,
        adUnitId: String,
    ): NativeAdResult

    suspend fun loadVideoAd(
        context: Context,
        adUnitId: String,
    ): VideoAdResult

    /**
     * Declares PackageManager.NameNotFoundException as a checked exception for Java callers of
     * reportImpression; reportClick has no such declaration.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun reportImpression(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
    ): Boolean

    suspend fun reportClick(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
    ): Boolean
}
