package com.zenvitec.sdk

import android.Manifest
import android.content.pm.PackageManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** Z25: asking for the notification permission opens the system dialog and reports the user's answer. */
    @Test
    fun requestReportsTheUsersAnswer() {
        val app = SdkTestSupport.init()
        var status: GrantStatus? = null
        CoroutineScope(Dispatchers.Main).launch {
            status = BuzzAdBenefitBase.getInstance().postNotificationPermissionHelper.requestPostNotificationPermissionIfNeeded(true)
        }
        SdkTestSupport.await { shadowOf(app).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        SdkTestSupport.await { status != null }
        assertEquals(GrantStatus.GRANTED, status)
    }
}
