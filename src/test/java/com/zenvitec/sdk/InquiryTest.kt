/*
 * Checks that showInquiryPage, for a logged-in user, starts an activity whose uri points to the
 * inquiry path on the test server and carries that user's id as user_id.
 */
package com.zenvitec.sdk

import android.net.Uri
import com.zenvitec.buzzbenefit.BuzzBenefit
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InquiryTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** The inquiry page opens for the signed-in user on the SDK's server. */
    @Test
    fun showInquiryPageOpensTheUsersPage() {
        val app = SdkTestSupport.init()
        SdkTestSupport.login("user-z24")
        BuzzBenefit.showInquiryPage(app)
        val uri: Uri = shadowOf(app).nextStartedActivity.data!!
        assertEquals("/buzzbenefit/offerwall/inquiry", uri.path)
        assertEquals("user-z24", uri.getQueryParameter("user_id"))
        // Compared as plain strings, so this holds only if url() has neither a trailing slash nor
        // a path.
        assertEquals(SdkTestSupport.server.url(), "${uri.scheme}://${uri.authority}")
    }
}
