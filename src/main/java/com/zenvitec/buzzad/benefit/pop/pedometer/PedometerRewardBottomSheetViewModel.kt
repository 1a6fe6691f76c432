/*
 * Loads one native ad for the pedometer reward sheet and hands the outcome to the fragment through
 * two LiveData fields: the ad on success and the error on failure.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzlib.logger.BuzzLog

class PedometerRewardBottomSheetViewModel(
    pedometerConfig: PedometerConfig,
) : ViewModel() {
    val TAG = "RewardBottomSheetVM"
    val nativeAd = MutableLiveData<NativeAd>()
    /**
     * Built once per view model with the configured reward unit id, so repeated loadAd calls reuse
     * the same loader.
     */
    private val nativeAdLoader: NativeAdLoader =
        NativeAdLoader(
            pedometerConfig.rewardUnitId,
        )
    val nativeAdError = MutableLiveData<AdError>()

    fun loadAd() {
        nativeAdLoader.loadAd(
            object : NativeAdLoader.OnAdLoadedListener {
                override fun onAdLoaded(nativeAd: NativeAd) {
                    // The qualifier is needed because the callback parameter named nativeAd
                    // shadows this LiveData property.
                    this@PedometerRewardBottomSheetViewModel.nativeAd.value = nativeAd
                }

                override fun onLoadError(adError: AdError) {
                    nativeAdError.value = adError
                    BuzzLog.e(TAG, "Fail to load pedometer bottom sheet ad: ${adError.localizedMessage}")
                }
            },
        )
    }
}
