/*
 * Checks the privacy-policy manager against the server. A signed-in user grants consent twice and
 * both calls succeed, after which the manager reads consent back as granted. The server's device
 * record must then count a single grant. The manager getter is nullable, and !! fails the test if
 * the SDK has none after init.
 */
package com.zenvitec.sdk

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** A granted consent is stored on the server once, and read back as granted. */
    @Test
    fun grantConsentIsStoredOnce() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z21")
        val manager = BuzzBenefitInternal.getPrivacyPolicyManager()!!
        runBlocking {
            assertTrue(manager.grantConsent().isSuccess)
            // The second grant must still succeed, yet it must not reach the server again, as the
            // count of 1 below shows.
            assertTrue(manager.grantConsent().isSuccess)
            assertTrue(manager.isConsentGranted().getOrThrow())
        }
        // The server keys device records by app id and user id.
        assertEquals(1, SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z21")!!.consentGrants)
    }
}
