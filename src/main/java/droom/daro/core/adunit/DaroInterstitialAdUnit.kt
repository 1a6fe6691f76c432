/*
 * Interstitial ad unit. getApsSlotUUID reads APS_SLOT_UUID_INTERSTITIAL from the app's manifest
 * meta-data and returns an empty string when it is absent.
 */
package droom.daro.core.adunit

import android.content.Context
import android.content.pm.PackageManager

data class DaroInterstitialAdUnit(
    override val key: String,
    override val placement: String
) : DaroDefaultAdUnit {
    override val format = DaroAdUnit.Format.INTERSTITIAL

    fun getApsSlotUUID(context: Context) : String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("APS_SLOT_UUID_INTERSTITIAL") ?: ""
}
