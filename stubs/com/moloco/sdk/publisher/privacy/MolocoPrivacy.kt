// Stand-in for the Moloco SDK's privacy settings (the SDK is not served here): only the members
// droom/daro/a/network/MolocoManager calls; it keeps the last settings it is given.
package com.moloco.sdk.publisher.privacy

object MolocoPrivacy {
    data class PrivacySettings(
        val isUserConsent: Boolean? = null,
        val isAgeRestrictedUser: Boolean? = null,
        val isDoNotSell: Boolean? = null,
    )

    private var privacySettings = PrivacySettings()

    @JvmStatic
    fun setPrivacy(privacySettings: PrivacySettings) {
        this.privacySettings = privacySettings
    }
}
