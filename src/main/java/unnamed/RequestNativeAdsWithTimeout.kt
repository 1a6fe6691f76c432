/*
 * Requests native ads from the repository with a five-second limit.
 */
package unnamed

import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import kotlinx.coroutines.withTimeout

/**
 * If requestAds runs past 5000 ms, withTimeout cancels it and throws TimeoutCancellationException.
 */
suspend fun requestNativeAdsWithTimeout(
    repository: NativeAdRepositoryImpl,
    param: NativeAdLoaderParams
) = withTimeout(5000L) {
    repository.requestAds(param)
}
