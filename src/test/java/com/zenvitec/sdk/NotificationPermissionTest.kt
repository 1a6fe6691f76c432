/*
 * Checks how a notification-permission request reports its outcome. A coroutine on the main
 * dispatcher starts the request, and the test takes the PermissionActivity that the request
 * launches. It calls that activity's onRequestPermissionsResult directly, then waits for the
 * coroutine to store the returned GrantStatus. One case goes through the initialized SDK's helper,
 * the other calls BuzzPermission on a plain application.
 */
package com.zenvitec.sdk

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzlib.permission.BuzzPermission
import com.zenvitec.buzzlib.permission.GrantStatus
import com.zenvitec.buzzlib.permission.internal.PermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** Asking for the notification permission opens the system dialog and reports the user's answer. */
    @Test
    fun requestReportsTheUsersAnswer() {
        val app = SdkTestSupport.init()
        var status: GrantStatus? = null
        // The request suspends until it is answered, so it runs in its own coroutine; await idles
        // the main looper, which is what lets this Main-dispatched coroutine move on.
        CoroutineScope(Dispatchers.Main).launch {
            status = BuzzAdBenefitBase.getInstance().postNotificationPermissionHelper.requestPostNotificationPermissionIfNeeded(true)
        }
        SdkTestSupport.await { shadowOf(app).peekNextStartedActivity() != null }
        // The queued intent is turned into a real PermissionActivity so that its result callback
        // can be called.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Request code 0 with POST_NOTIFICATIONS granted plays the user's answer to the dialog.
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        SdkTestSupport.await { status != null }
        assertEquals(GrantStatus.GRANTED, status)
    }

    /**
     * An interrupted request, answered with no results, is reported as DENIED. A plain application
     * keeps this case from starting the SDK, which keeps the context of the first test it starts in.
     */
    @Test @Config(application = Application::class)
    fun interruptedRequestReportsDenied() {
        val app = RuntimeEnvironment.getApplication()
        var status: GrantStatus? = null
        CoroutineScope(Dispatchers.Main).launch {
            status = BuzzPermission().requestNotificationPermissionIfNeeded(app)
        }
        SdkTestSupport.await { shadowOf(app).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Empty permission and result arrays must map to DENIED rather than leave the request
        // waiting.
        activity.onRequestPermissionsResult(0, arrayOf(), intArrayOf())
        SdkTestSupport.await { status != null }
        assertEquals(GrantStatus.DENIED, status)
    }
}
