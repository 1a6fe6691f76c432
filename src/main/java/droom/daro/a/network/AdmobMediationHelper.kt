/*
 * Builds an AdRequest for an ad unit from the GDPR consent state and extras contributed by each
 * network helper. Through Kotlin reflection, buildAdRequest visits every sealed implementation of
 * this interface. It asks each one for an optional pair of adapter class and bundle and attaches
 * only the non-null pairs.
 */
package droom.daro.a.network

import android.content.Context
import android.os.Bundle

import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationExtrasReceiver

import droom.daro.core.adunit.DaroAdUnit

internal sealed interface AdmobMediationHelper {
    /**
     * Null means the network adds no extras, and buildAdRequest drops it through filterNotNull.
     */
    fun getExtraBundle(context: Context, adUnit: DaroAdUnit): Pair<Class<*>, Bundle>? = null

    companion object {
        /**
         * Worked case: with NON_PERSONALIZED consent and a banner that has an APS slot, the
         * request gets npa=1 for AdMobAdapter, the Amazon banner bundle, and the AppLovin mute
         * extras.
         */
        fun buildAdRequest(context: Context, adUnit: DaroAdUnit): AdRequest =
            AdRequest.Builder().apply {
                // Only NON_PERSONALIZED adds the flag, and AdmobManager.rejectGdpr sets that
                // status. Any other status leaves the request personalized.
                if (ConsentInformation.getInstance(context).consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        Bundle().apply { putString("npa", "1") }
                    )
                }
                // Every sealed implementation is an object that may contribute a network extras bundle
                AdmobMediationHelper::class.sealedSubclasses
                    .map { it.objectInstance!! }
                    .map { mediationHelper -> mediationHelper.getExtraBundle(context, adUnit) }
                    .filterNotNull()
                    .forEach { (commerceClass, bundle) ->
                        @Suppress("UNCHECKED_CAST")
                        addNetworkExtrasBundle(
                            commerceClass as Class<out MediationExtrasReceiver>,
                            bundle
                        )
                    }
            }.build()
    }

}
