package com.zenvitec.sdk

import android.app.Activity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenefitBITest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** The app's screens shown after init are reported, in a batch, to the analytics server. */
    @Test
    fun shownScreensReachTheAnalyticsServer() {
        SdkTestSupport.init()
        repeat(60) { Robolectric.buildActivity(Activity::class.java).setup() }
        SdkTestSupport.await { "publisher-app" in SdkTestSupport.server.events() }
    }
}
