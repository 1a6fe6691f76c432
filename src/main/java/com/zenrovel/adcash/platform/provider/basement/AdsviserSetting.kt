/*
 * Holds process-wide mutable settings: an optional age verifier and a store URL.
 */
package com.zenrovel.adcash.platform.provider.basement

object AdsviserSetting {
    var ageVerifier: AdsviserAgeVerifier? = null

    var storeUrl: String = ""

    object DoYouAd {

    }
}
