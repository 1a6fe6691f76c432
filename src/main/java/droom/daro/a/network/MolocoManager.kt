/*
 * Maps each consent decision onto a complete Moloco privacy setting. Every call passes all three
 * flags, so a later call overwrites flags set by an earlier one: grantCoppa followed by rejectCcpa
 * sends isAgeRestrictedUser = false. The consent strings and context are never read.
 */
package droom.daro.a.network

import android.content.Context
import com.moloco.sdk.publisher.privacy.MolocoPrivacy

internal object MolocoManager : SdkManager, AdmobMediationHelper {

    /**
     * Does no Moloco setup here and always reports success.
     */
    override suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        return true
    }

    override fun grantGdpr(context: Context, consentString: String) {
        MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(
            isUserConsent = true,
            isAgeRestrictedUser = false,
            isDoNotSell = false,
        ))
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(
            isUserConsent = false,
            isAgeRestrictedUser = false,
            isDoNotSell = false,
        ))
    }

    override fun grantCcpa(context: Context, consentString: String) {
        MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(
            isUserConsent = true,
            isAgeRestrictedUser = false,
            isDoNotSell = false,
        ))
    }

    /**
     * CCPA opt-out is expressed only through isDoNotSell, while user consent stays true.
     */
    override fun rejectCcpa(context: Context, consentString: String) {
        MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(
            isUserConsent = true,
            isAgeRestrictedUser = false,
            isDoNotSell = true,
        ))
    }

    /**
     * COPPA is applied by marking the user as age-restricted, with consent still granted.
     */
    override fun grantCoppa(context: Context) {
        MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(
            isUserConsent = true,
            isAgeRestrictedUser = true,
            isDoNotSell = false,
        ))
    }

    /**
     * Clears the age restriction and sends the same flags as grantGdpr and grantCcpa.
     */
    override fun rejectCoppa(context: Context) {
        MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(
            isUserConsent = true,
            isAgeRestrictedUser = false,
            isDoNotSell = false,
        ))
    }
}
