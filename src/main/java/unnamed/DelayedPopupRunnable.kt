package unnamed

import android.app.Activity

/**
 * The delayed step of LightPopupAds.showLightPopupAfterVote: requests the light popup, and makes
 * the activity touchable again once the popup has closed or none could be shown.
 */
class DelayedPopupRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        LightPopupAds.showLightPopup(activity) {
            LightPopupAds.setActivityTouchable(activity, true)
        }
    }
}
