/*
 * Decides whether ads may be requested: true only when the consent SDK allows ad requests and
 * consent is either obtained or not required, so UNKNOWN or REQUIRED give false. Both values are
 * logged first.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.util.Log
import com.google.android.ump.ConsentInformation

fun ConsentInformation.canProceedAd(): Boolean {
    Log.d("AdConsent", "++ canProceedAd this.canRequestAds() : ${this.canRequestAds()}")
    Log.d("AdConsent", "++ canProceedAd this.consentStatus : ${this.consentStatus}")

    if (this.canRequestAds() &&
        (this.consentStatus == ConsentInformation.ConsentStatus.OBTAINED ||
                this.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED)) {
        return true
    }

    return false
}
