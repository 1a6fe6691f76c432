/*
 * Handles the server's reply to the push token sent at splash start: FlowPreferences keeps the
 * token only when the reply code is "0000". Otherwise it is cleared. A reply with a code always
 * moves on to observeServerSystem.
 */
package unnamed

import android.text.TextUtils
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.ui.intro.SplashActivity
import androidx.lifecycle.Observer

// Case 11 of the merged ResponseDispatcher: the answer to the FCM token SplashActivity sends at start.
class SplashPushTokenObserver(
    @JvmField val splashActivity: SplashActivity,
    @JvmField val fcmToken: String?
) : Observer<NormalRes.NResult?> {
    override fun onChanged(result: NormalRes.NResult?) {
        // A null reply or empty code counts as no answer. observeServerSystem runs only if the
        // activity is finishing or destroyed; otherwise a network error dialog shows.
        if (result == null || TextUtils.isEmpty(result.code)) {
            if (splashActivity.isFinishing || splashActivity.isDestroyed) {
                splashActivity.observeServerSystem()
            } else {
                CommonUtils.showErrorNetworkStateDialog(splashActivity, SplashDialogListener(splashActivity, 1))
            }
            FlowPreferences.getInstance().setUpdatedFcmToken(null)
        } else {
            // Any code other than "0000" clears the stored token but still goes on.
            if ("0000" == result.code) {
                AppLog.debug("AppFlowHelper.getInstance().setFcmTokenSendSuccess : $fcmToken")
                FlowPreferences.getInstance().setUpdatedFcmToken(fcmToken)
            } else FlowPreferences.getInstance().setUpdatedFcmToken(null)
            splashActivity.observeServerSystem()
        }
    }
}
