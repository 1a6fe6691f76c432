/*
 * Relays GDPR and CCPA choices and activity pause/resume events to the IronSource SDK through
 * static calls. The object holds no state, so the latest call of each kind decides what the SDK
 * sees.
 */
package droom.daro.a.network

import android.app.Activity
import android.content.Context

import com.ironsource.mediationsdk.IronSource

object IronSourceManager : SdkManager, AdmobMediationHelper {
    override fun grantGdpr(context: Context, consentString: String) {
        IronSource.setConsent(true)
    }
    override fun rejectGdpr(context: Context, consentString: String) {
        IronSource.setConsent(false)
    }
    override fun grantCcpa(context: Context, consentString: String) {
        // CCPA is sent as the do_not_sell metadata string, so granting sends "false" and rejecting
        // sends "true".
        IronSource.setMetaData("do_not_sell", "false");
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        IronSource.setMetaData("do_not_sell", "true");
    }

    /**
     * Passes the activity itself so IronSource pauses and resumes along with it.
     */
    override fun onActivityPaused(activity: Activity) {
        IronSource.onPause(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        IronSource.onResume(activity)
    }
}
