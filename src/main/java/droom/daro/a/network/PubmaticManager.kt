/*
 * Gives OpenWrap the app's store URL at init and supplies extra parameters for the OpenWrap banner
 * adapter. Init reads PLAYSTORE_URL from the manifest metadata.
 */
package droom.daro.a.network

import android.content.Context
import android.os.Bundle
import com.google.ads.mediation.openwrap.AdMobOpenWrapBannerCustomEventAdapter
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.util.ManifestUtils
import java.net.URL

internal object PubmaticManager : SdkManager, AdmobMediationHelper {

    override suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        val appInfo = POBApplicationInfo()
        // Any exception from reading the key, building the URL or setting the info yields false
        // instead of propagating. Application info is then not set.
        return runCatching {
            val storeUrlString = with(ManifestUtils) { context.getManifestMetaData("PLAYSTORE_URL") }
            appInfo.storeURL = URL(storeUrlString)
            OpenWrapSDK.setApplicationInfo(appInfo)
        }.isSuccess
    }

    /**
     * Pairs the banner adapter class with the bundle meant for it. The same pair is returned for
     * any context or adUnit.
     */
    override fun getExtraBundle(context: Context, adUnit: DaroAdUnit) = Pair(
        AdMobOpenWrapBannerCustomEventAdapter::class.java,
        Bundle().apply {
            putInt("network_timeout", 1)
        },
    )
}
