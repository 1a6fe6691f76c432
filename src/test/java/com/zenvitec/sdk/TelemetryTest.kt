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

    /** Logged events are stored and sent to the server's log endpoint once enough (50) have gathered. */
    @Test
    fun loggedEventsReachTheServer() {
        BuzzLog.isEnabled = true
        try {
            SdkTestSupport.init()
            // The first event starts the processor, whose first send runs before it counts events: events saved
            // meanwhile are stored but not counted. So one event a tick, until the count threshold sends them all.
            var logged = 0
            SdkTestSupport.await(1600) {
                BuzzLog.w("TelemetryTest", "event ${logged++}")
                SdkTestSupport.server.logCount() >= 50
            }
        } finally {
            BuzzLog.isEnabled = false
        }
    }
}
