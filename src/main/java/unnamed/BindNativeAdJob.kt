/*
 * Runs inside a coroutine to fetch one native ad by key and hand it to the view model for binding.
 * Any failure becomes an error passed to the view model's onFailure.
 */
package unnamed

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2Provider
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope

/**
 * The job NativeAd2ViewModel.bind launches: gets the ad for adKey and binds it into the view
 * components; a failure is reported through the view model's onFailure.
 */
internal class BindNativeAdJob(
    private val adKey: Int,
    private val provider: NativeAd2Provider,
    private val viewComponents: NativeAd2ViewComponents,
    private val viewModel: NativeAd2ViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing ad is thrown as an empty-response error, so it takes the same catch path
            // as other failures.
            val nativeAd = provider.getNativeAd(adKey) ?: throw BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE)
            viewModel.bindNativeAdRecursive(
                provider = provider,
                adKey = adKey,
                nativeAd = nativeAd,
                viewComponents = viewComponents,
            )
        } catch (throwable: Throwable) {
            // Any throwable, including the empty-response one, is wrapped so the log and onFailure
            // see one error type.
            val adError = BuzzAdError(throwable)
            BuzzLog.e(TAG, "[Native 2.0] getNativeAd() is failed. adErrorType: ${adError.type.name}")
            viewModel.onFailure(adError)
        }
    }

    companion object {
        private const val TAG = "NativeAd2ViewModel"
    }
}
