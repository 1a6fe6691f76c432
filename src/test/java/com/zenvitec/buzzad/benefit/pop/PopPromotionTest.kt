package com.zenvitec.buzzad.benefit.pop

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import com.zenvitec.buzzad.benefit.pop.promotionpop.PromotionPopActivity
import com.zenvitec.sdk.SdkTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PopPromotionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { SdkTestSupport.server }
    }

    private fun tapEnablePop(): PromotionPopActivity {
        val application = SdkTestSupport.init()
        val activity = Robolectric.buildActivity(PromotionPopActivity::class.java, PromotionPopActivity.getIntent(application, "pop-unit"))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("promotion_pop_dialog_fragment")!!
        sheet.requireView().findViewById<Button>(R.id.enablePop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Z13: the pop promotion's "enable" without the overlay permission asks for it and opens the system's overlay settings. */
    @Test
    fun enableWithoutPermissionOpensOverlaySettings() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = tapEnablePop()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        assertEquals("package:${activity.packageName}", settings.intent.dataString)
        assertEquals(100, settings.requestCode)
    }

    /** Z13: with the permission already given, "enable" shows the pop (its overlay service starts for the unit). */
    @Test
    fun enableWithPermissionShowsThePop() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = tapEnablePop()
        val service = shadowOf(activity.application).nextStartedService
        assertEquals(DefaultPopControlService::class.java.name, service.component?.className)
        assertEquals("pop-unit", service.getStringExtra(PopControlService.EXTRA_UNIT_ID))
    }
}
