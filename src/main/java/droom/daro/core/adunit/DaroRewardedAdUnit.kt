/*
 * Rewarded-video ad unit identified by key and placement, which can also read its APS slot UUID
 * from the app's manifest meta-data.
 */
package droom.daro.core.adunit

import android.content.Context
import android.content.pm.PackageManager

data class DaroRewardedAdUnit(
    override val key: String,
    override val placement: String
) : DaroDefaultAdUnit {

    override val format = DaroAdUnit.Format.REWARDED_VIDEO

    fun getApsSlotUUID(context: Context): String {
        val appInfo = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )
        val bundle = appInfo.metaData

        // The metaData bundle is null when the manifest declares no meta-data, so both a missing
        // bundle and a missing key return an empty string.
        return bundle?.getString("APS_SLOT_UUID_REWARDED") ?: ""
    }
}
