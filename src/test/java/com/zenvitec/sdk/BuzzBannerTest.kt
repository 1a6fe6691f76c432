package com.zenvitec.sdk

import com.zenrovel.adcash.ADCashSDK
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzbanner.BuzzBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuzzBannerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server.setConfig("buzz_banner_app_key", "banner-key-z15")
            SdkTestSupport.server.setConfig("buzz_banner_app_secret", "banner-secret-z15")
        }
    }

    /** Z15: the SDK's start reads the BuzzBanner app key and secret from the server's remote configs and starts ADCash with them. */
    @Test
    fun sdkStartInitsBuzzBannerWithServersKeys() {
        SdkTestSupport.init()
        assertTrue(BuzzAdBenefitBase.getInstance().buzzBanner.isInitialized)
        assertEquals("banner-key-z15", BuzzBanner.appId)
        assertEquals("banner-secret-z15", BuzzBanner.appSecret)
        assertEquals("banner-key-z15", ADCashSDK.instance!!.appId)
    }
}
