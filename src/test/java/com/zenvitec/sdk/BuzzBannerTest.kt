/*
 * Checks the BuzzBanner path. The server's remote configs carry the BuzzBanner key, secret and hub
 * bottom placement. After init, BuzzBanner and ADCash must hold the key and secret. The hub's
 * bottom banner must then reach the AdPopcorn banner provider under that placement. The provider
 * has no ad, so the test expects an empty BuzzBannerView.
 */
package com.zenvitec.sdk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import com.zenrovel.adcash.ADCashSDK
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class BuzzBannerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Set in @BeforeClass, before any init, because the SDK reads these configs when it
            // starts.
            SdkTestSupport.server.setConfig("buzz_banner_app_key", "banner-key-z15")
            SdkTestSupport.server.setConfig("buzz_banner_app_secret", "banner-secret-z15")
            SdkTestSupport.server.setConfig("buzzad_feed_bottom_banner_placement_id", "hub-bottom-z15")
        }
    }

    /** The SDK's start reads the BuzzBanner app key and secret from the server's remote configs and starts ADCash with them. */
    @Test
    fun sdkStartInitsBuzzBannerWithServersKeys() {
        SdkTestSupport.init()
        assertTrue(BuzzAdBenefitBase.getInstance().buzzBanner.isInitialized)
        assertEquals("banner-key-z15", BuzzBanner.appId)
        assertEquals("banner-secret-z15", BuzzBanner.appSecret)
        // ADCash gets the same app key as BuzzBanner; its app id is compared to the key, not to
        // the secret.
        assertEquals("banner-key-z15", ADCashSDK.instance!!.appId)
    }

    /** The hub's bottom banner (placement from the remote configs) is asked of ADCash, which loads it from its
     *  AdPopcorn provider; the provider has no ad, so no banner shows. */
    @Test
    fun hubBottomBannerLoadsThroughADCash() {
        val application = SdkTestSupport.init()
        // Marks the user as verified before the hub opens, so the banner request is not held back
        // by an age check.
        BuzzAdBenefitBase.getInstance().buzzBanner.setBuzzBannerAgeVerifier(object : BuzzBannerAgeVerifier {
            override val isVerified = true
        })
        val cm = application.getSystemService(ConnectivityManager::class.java)         // the device is online
        // Gives the shadowed active network the INTERNET capability, so connectivity checks in the
        // banner path see the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        BuzzBenefitHub.show(application)
        // Robolectric only records the start; the hub is built from the intent that show()
        // recorded.
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, shadowOf(application).nextStartedActivity)
            .setup().get()

        // Polls the provider's record of requested placements until the configured bottom
        // placement shows up.
        SdkTestSupport.await { "hub-bottom-z15" in AdPopcornSSPBannerAd.loads() }
        shadowOf(Looper.getMainLooper()).idle()                                         // the provider's "no ad" arrives
        // The banner sits two levels inside the wrapper of the hub's first fragment: the wrapper's
        // child 0, then its child 0.
        val wrapper = hub.supportFragmentManager.fragments.first().requireView()
            .findViewById<ViewGroup>(com.zenvitec.buzzad.benefit.base.R.id.buzzBannerViewWrapper)
        val banner = (wrapper.getChildAt(0) as ViewGroup).getChildAt(0) as BuzzBannerView
        // No child views means the provider's empty answer added no ad view.
        assertEquals(0, banner.childCount)
    }
}
