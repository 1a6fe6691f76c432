package unnamed

import android.content.Context
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroRewardedAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroRewardedAd
import droom.daro.loader.DaroRewardedAdLoader
import inc.selsaren.passicon.App

// The free store's rewarded-video loader, made lazily by StoreFreeFragment (its model; case 14 of the merged
// ProviderSwitch built it with its two defaults). StoreFreeAdCallback loads the video ad through it once the server
// allows a view. The ad unit key is a placeholder like the app's other Daro units (AdUnits, DaroHomeBannerView).
class StoreFreeState(
    private val context: Context = App.getInstance(),
    private val adUnit: DaroRewardedAdUnit = DaroRewardedAdUnit("YOUR_DARO_STORE_REWARDED_AD_UNIT_ID", "store")
) {
    /** Loads one rewarded ad; onLoaded gets it, or null when none could be loaded. */
    fun load(onLoaded: (DaroRewardedAd?) -> Unit) {
        val loader = DaroRewardedAdLoader(context, adUnit)
        loader.setListener(object : DaroRewardedAdLoaderListener {
            override fun onAdLoadSuccess(ad: DaroRewardedAd, adInfo: DaroAdInfo) {
                onLoaded(ad)
            }

            override fun onAdLoadFail(err: DaroAdLoadError) {
                onLoaded(null)
            }
        })
        loader.load()
    }
}
