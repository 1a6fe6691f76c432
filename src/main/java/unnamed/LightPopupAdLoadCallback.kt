package unnamed

import android.app.Activity
import droom.daro.core.model.DaroLightPopupAd

/**
 * LightPopupAdHelper.showAfterVote's load callback: makes the activity touchable again, then
 * shows the loaded popup (null means none loaded) and records it as today's popup.
 */
class LightPopupAdLoadCallback(private val activity: Activity) : (DaroLightPopupAd?) -> Unit {
    override fun invoke(ad: DaroLightPopupAd?) {
        LightPopupAds.setActivityTouchable(activity, true)
        if (ad != null) {
            ad.show(activity)
            // Marked only after show returns normally.
            AppPreferences.getInstance().markLightPopupAdShown()
        }
    }
}
