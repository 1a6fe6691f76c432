/*
 * Handles the view's request for the next native ad. Unless the view model has reached COMPLETE,
 * it launches a refresh job on the view model's scope, reusing the provider, ad key and view
 * components it was built with.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.launch
import unnamed.NativeAdRefreshJob

internal class BindNativeAdRecursiveListener(
    private val viewModel: NativeAd2ViewModel,
    private val provider: NativeAd2Provider,
    private val adKey: Int,
    private val viewComponents: NativeAd2ViewComponents,
) : NativeAd2ViewEventListener {

    private var isLoading: Boolean = false

    override fun tryLoadingNextAd() {
        if (viewModel.state == NativeAd2ViewModel.State.COMPLETE) {
            BuzzLog.d(
                "NativeAd2ViewModel",
                "[Native 2.0] tryLoadingNextAd() is ignored because state is COMPLETE"
            )
            return
        }

        // A new instance is installed for each bound ad, so this flag lets each instance launch at
        // most one refresh job and drops repeated requests from the same view.
        if (isLoading) return
        isLoading = true
        viewModel.scope.launch(
            block = NativeAdRefreshJob(
                adKey = adKey,
                provider = provider,
                viewComponents = viewComponents,
                viewModel = viewModel,
            )
        )
    }
}
