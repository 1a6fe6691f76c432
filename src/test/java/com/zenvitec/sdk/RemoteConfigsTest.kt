/*
 * Checks that remote configs and feature flags come from the server. A config value set before any
 * test is read back through the SDK's remote configs. The feature-flag evaluation call must then
 * show up among the server's calls after login.
 */
package com.zenvitec.sdk

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
            // Set in @BeforeClass, before the app starts the SDK, so the value is already in the
            // server's answer however early the SDK fetches its configs.
            SdkTestSupport.server.setConfig("buzzad_feed_bottom_banner_placement_id", "placement-7")
        }
    }

    /** Remote configs are read from the server's answer; feature flags are evaluated on the server after login. */
    @Test
    fun configsAndFlagsComeFromTheServer() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z20")
        val placement = runBlocking { BuzzAdBenefitBase.getInstance().remoteConfigs.getFeedBottomBannerPlacementId() }
        assertEquals("placement-7", placement)
        // The flag request can arrive after login has returned, so its call count is polled rather
        // than checked once.
        SdkTestSupport.await { SdkTestSupport.server.callCount("GET /buzzbenefit/featureflag/eval/target_fill_count") > 0 }
    }
}
