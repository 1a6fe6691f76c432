/*
 * Tests the BuzzAdBenefit facade under Robolectric. The test clears the profile, registers a
 * session-ready receiver, then sets autoplay preferences and a user id. It waits for the broadcast
 * and checks the stored profile, the preferences and the server's device record.
 */
package com.zenvitec.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.UserPreferences
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuzzAdBenefitTest {
    companion object {
        /**
         * Only reads SdkTestSupport.server, once before any test, so whatever its first access
         * does happens outside the tests.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** The app's facade calls: preferences, profile, and the session-ready broadcast once the server gave a session. */
    @Test
    fun setUserProfileBroadcastsSessionReady() {
        val app = SdkTestSupport.init()
        BuzzAdBenefit.setUserProfile(null)
        // Counted in onReceive and polled by await, so the test goes on only once at least one
        // broadcast has arrived.
        var ready = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { ready++ }
        }
        // Registered before the profile changes, so a broadcast sent right after setUserProfile
        // cannot be missed.
        BuzzAdBenefit.registerSessionReadyBroadcastReceiver(app, receiver)
        BuzzAdBenefit.setUserPreferences(UserPreferences.Builder(BuzzAdBenefit.getUserPreferences()).autoplayType(AutoplayType.ON_WIFI).build())
        BuzzAdBenefit.setUserProfile(UserProfile.Builder(BuzzAdBenefit.getUserProfile()).userId("user-z3").build())
        SdkTestSupport.await { ready > 0 }
        BuzzAdBenefit.unregisterSessionReadyBroadcastReceiver(receiver)
        assertEquals("user-z3", BuzzAdBenefit.getUserProfile().userId)
        assertNotNull(SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z3"))
        assertEquals(AutoplayType.ON_WIFI, BuzzAdBenefit.getUserPreferences().autoplayType)
    }
}
