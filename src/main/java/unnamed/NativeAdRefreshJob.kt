/*
 * Refreshes one native ad for adKey as a suspend function that takes a CoroutineScope it does not
 * use. It checks the provider's auto-refresh flag, notifies the view model, fetches a fresh ad and
 * binds it into the view components. Each failure path ends in viewModel.onComplete with an error.
 */
package unnamed

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2Provider
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope

internal class NativeAdRefreshJob(
    private val adKey: Int,
    private val provider: NativeAd2Provider,
    private val viewModel: NativeAd2ViewModel,
    private val viewComponents: NativeAd2ViewComponents,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null flag counts as disabled, the same as false.
            if (provider.isAutoRefreshEnabled() != true) {
                BuzzLog.d(TAG, "[Native 2.0] isAutoRefreshEnabled is false.")
                viewModel.onComplete(BuzzAdError(BuzzAdError.Type.SERVER_ERROR))
                return
            }

            viewModel.notifyRequested()
            // Fetched only after viewModel.notifyRequested() has run.
            val nativeAd = provider.refreshNativeAd(adKey)!!
            viewModel.bindNativeAdRecursive(
                provider = provider,
                adKey = adKey,
                nativeAd = nativeAd,
                viewComponents = viewComponents,
            )
        } catch (throwable: Throwable) {
            val adError = BuzzAdError(throwable)
            BuzzLog.e(TAG, "[Native 2.0] refreshNativeAd() is failed. adErrorType: ${adError.type.name}")
            viewModel.onComplete(adError)
        }
    }

    companion object {
        private const val TAG = "NativeAd2ViewModel"
    }
}
