package unnamed

import android.app.Activity
import droom.daro.core.listener.DaroLightPopupAdListener
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd

/**
 * LightPopupAds.showLightPopup's load listener: a loaded popup is shown on the activity and
 * recorded as today's popup. onClose hears the end: the ad's info when the popup is dismissed or
 * fails to show, null when no ad loaded.
 */
class LightPopupListener(
    private val activity: Activity,
    private val onClose: ((Any?) -> Unit)?,
) : DaroLightPopupAdLoaderListener {

    override fun onAdLoadSuccess(ad: DaroLightPopupAd, adInfo: DaroAdInfo) {
        ad.setListener(object : DaroLightPopupAdListener {
            override fun onShown(adInfo: DaroAdInfo) {
            }

            override fun onDismiss(adInfo: DaroAdInfo) {
                onClose?.invoke(adInfo)
            }

            override fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError) {
                onClose?.invoke(adInfo)
            }
        })
        ad.show(activity)
        AppPreferences.getInstance().markLightPopupAdShown()
    }

    override fun onAdLoadFail(err: DaroAdLoadError) {
        AppLog.d("[Daro] showLightPopupAfterVote onAdLoadFail")
        onClose?.invoke(null)
    }
}
