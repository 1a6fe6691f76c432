/*
 * Builds LuckyBoxActivityViewModel for a ViewModelProvider from three injected services plus a
 * unit id that callers assign on the factory after constructing it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService

class LuckyBoxActivityViewModelFactory(
    private val luckyBoxService: LuckyBoxService,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase
) : ViewModelProvider.Factory {

    /**
     * Read only inside create, so it must be assigned before the provider first creates the view
     * model; reassigning it later does not change an already created instance.
     */
    var luckyBoxUnitId: String = ""

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		if (modelClass.isAssignableFrom(LuckyBoxActivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LuckyBoxActivityViewModel(luckyBoxService, luckyBoxUnitId, feedRemoteConfigService, remoteRetrieveTotalRewardUseCase) as T
		}

		// Any other requested ViewModel class fails here, with no message.
		throw IllegalArgumentException()
	}
}
