/*
 * Banner ad unit whose format and APS slot key both depend on bannerSize. MREC maps to the MREC
 * format and key, and every other size maps to BANNER.
 */
package droom.daro.core.adunit

import android.content.Context
import android.content.pm.PackageManager
import droom.daro.core.model.DaroBannerSize

data class DaroBannerAdUnit(
    override val key: String,
    override val placement: String,
    val bannerSize: DaroBannerSize
) : DaroViewAdUnit {
    override val format =
        when (bannerSize) {
            DaroBannerSize.MREC -> DaroAdUnit.Format.MREC
            else -> DaroAdUnit.Format.BANNER
        }

    fun getApsSlotUUID(context: Context) : String {
        val apsSlotKey =  when (bannerSize) {
                DaroBannerSize.MREC -> "APS_SLOT_UUID_MREC"
                else -> "APS_SLOT_UUID_BANNER"
            }

        // Reads the slot UUID from the app's manifest meta-data. A missing bundle or key returns
        // an empty string.
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(apsSlotKey) ?: ""
    }
}
