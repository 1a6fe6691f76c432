/*
 * Checks under Robolectric that SDK initialisation applies the theme config held by the shared
 * test server, and that login and logout set and then clear the user's session. The class setup
 * stores that config once, before any test runs, and both tests begin with the support helper's
 * init.
 */
package com.zenvitec.sdk

import android.graphics.Color
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZenvitecSdkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
            // Only the light theme's primary colour is set, to #112233, the exact colour the first
            // test reads back from the global theme.
            SdkTestSupport.server.setConfig("buzzbenefit_web_theme", """{"light":{"primary":"#112233"},"dark":{}}""")
        }
    }

    /** Initialising fetches the remote configs and applies the server's theme before onCompleted. */
    @Test
    fun initializeAppliesServerConfigs() {
        SdkTestSupport.init()
        assertTrue(ZenvitecSdk.isInitialized)
        assertEquals(Color.parseColor("#112233"), BuzzThemeInternal.globalTheme.colorPrimary())
    }

    /** Login gets a session for the user from the server; logout drops it. */
    @Test
    fun loginAndLogout() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z2")
        val device = SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z2")!!
        val profile = BuzzBenefitInternal.getUserProfile()!!
        assertTrue(ZenvitecSdk.isLoggedIn)
        assertEquals(device.userDeviceId, profile.userDeviceId)
        ZenvitecSdk.logout()
        SdkTestSupport.await { !ZenvitecSdk.isLoggedIn }
        // After logout the profile still exists, hence the !!, but its session key is null.
        assertNull(BuzzBenefitInternal.getUserProfile()!!.sessionKey)
        assertFalse(ZenvitecSdk.isLoggedIn)
    }
}
