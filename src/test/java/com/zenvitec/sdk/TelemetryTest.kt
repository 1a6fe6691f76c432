package com.zenvitec.sdk

import com.zenvitec.buzzlib.logger.BuzzLog
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** Z19: logged events are stored and sent to the server's log endpoint once enough have gathered. */
    @Test
    fun loggedEventsReachTheServer() {
        BuzzLog.isEnabled = true
        try {
            SdkTestSupport.init()
            repeat(120) { BuzzLog.w("TelemetryTest", "event $it") }
            SdkTestSupport.await(1600) { SdkTestSupport.server.logCount() >= 50 } // saved through Room first: slow here
        } finally {
            BuzzLog.isEnabled = false
        }
    }
}
