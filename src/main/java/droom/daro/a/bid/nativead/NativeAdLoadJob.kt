/*
 * Runs one native ad load through the loader's repository, converts a successful result with
 * toNativeAd, then reports to the callback and listener held on the loader.
 */
package droom.daro.a.bid.nativead

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.DaroNativeAdLoader
import droom.daro.ad.repository.model.NativeAdResult

/**
 * 네이티브 광고 로드 1회 실행. Repository -> [DaroNativeAdLoader.toNativeAd] 변환 -> callback / adListener.
 */
internal class NativeAdLoadJob(private val loader: DaroNativeAdLoader) {

    suspend fun load() {
        try {
            when (val result = loader.repository.loadNativeAd(loader.context, loader.adUnitId)) {
                is NativeAdResult.Success -> {
                    val nativeAd = loader.toNativeAd(result)
                    // The callback runs only for a non-null ad, while onAdFetchSucceeded on the
                    // next line is called either way.
                    nativeAd?.let { loader.callback?.invoke(it) }
                    loader.adListener?.onAdFetchSucceeded()
                }

                is NativeAdResult.Error -> {
                    loader.adListener?.onAdFetchFailed(result.error)
                }
            }
        } catch (e: Exception) {
            // Any exception from the repository call, the conversion or the callbacks is reported
            // as PARSING_ERROR, including a CancellationException, since it is also an Exception.
            loader.adListener?.onAdFetchFailed(DaroAdError.PARSING_ERROR)
        }
    }
}
