package com.zenvitec.buzzad.benefit.privacy

/**
 * Told when the user's privacy policy consent changes: true when granted, false when revoked or
 * the consent UI closed without granting.
 */
interface PrivacyPolicyEventListener {
    fun onUpdated(isConsentGranted: Boolean)
}
