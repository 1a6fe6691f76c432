/*
 * Robolectric tests of the pop promotion flow. PromotionPopActivity, opened for unit "5153", shows
 * a sheet whose enablePop button either asks for the draw-over-other-apps permission or starts the
 * pop's overlay service. ShadowSettings.setCanDrawOverlays, set before the activity is built,
 * picks which branch runs. tapEnablePop drives the activity up to the tap and returns its
 * controller for lifecycle steps. The recreate tests check that a configuration change leaves one
 * working sheet that keeps its unit, both in the SDK's own activity and in a caller's
 * AppCompatActivity.
 */
package com.zenvitec.buzzad.benefit.pop

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.pop.promotionpop.PromotionPopActivity
import com.zenvitec.buzzad.benefit.pop.promotionpop.PromotionPopDialogFragment
import com.zenvitec.buzzad.benefit.pop.promotionpop.PromotionPopUseCase
import com.zenvitec.sdk.SdkTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PopPromotionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { SdkTestSupport.server }
    }

    /**
     * Builds and sets up the activity for unit "5153", finds its sheet by the tag
     * "promotion_pop_dialog_fragment", taps enable and runs the resulting main-looper work. It
     * returns the controller so callers can pause, resume or read the activity.
     */
    private fun tapEnablePop(): ActivityController<PromotionPopActivity> {
        val application = SdkTestSupport.init()
        val controller = Robolectric.buildActivity(PromotionPopActivity::class.java, PromotionPopActivity.getIntent(application, "5153"))
            .setup()
        val activity = controller.get()
        // Runs posted main-looper work before the lookup; the !! on the next line throws if the
        // sheet has not been added yet.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("promotion_pop_dialog_fragment")!!
        sheet.requireView().findViewById<Button>(R.id.enablePop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /** The pop promotion's "enable" without the overlay permission asks for it, opens the overlay settings, and closes on return. */
    @Test
    fun enableWithoutPermissionOpensOverlaySettings() {
        // With overlays not allowed, the tap shows an AlertDialog instead of starting the service.
        ShadowSettings.setCanDrawOverlays(false)
        val controller = tapEnablePop()
        val activity = controller.get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Accepting the dialog starts another activity for a result, and the main looper is idled
        // so that start is recorded.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Checks the request code of the activity started for a result after the dialog's positive
        // button.
        assertEquals(100, shadowOf(activity).nextStartedActivityForResult.requestCode)
        // Pausing and resuming models leaving for the settings screen and coming back; the
        // activity is then expected to finish.
        controller.pause().resume()
        assertTrue(activity.isFinishing)
    }

    /** With the permission already given, "enable" shows the pop (its overlay service starts for the unit). */
    @Test
    fun enableWithPermissionShowsThePop() {
        // With overlays allowed, the tap skips the dialog and goes straight to starting the
        // service.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = tapEnablePop().get()
        // The started service must be DefaultPopControlService and carry the unit id from the
        // activity's intent in EXTRA_UNIT_ID.
        val service = shadowOf(activity.application).nextStartedService
        assertEquals(DefaultPopControlService::class.java.name, service.component?.className)
        assertEquals("5153", service.getStringExtra(PopControlService.EXTRA_UNIT_ID))
    }

    /** Turning the screen with the promotion sheet open keeps one sheet, and its "enable" still shows the pop. */
    @Test
    fun recreatedActivityKeepsOneWorkingSheet() {
        ShadowSettings.setCanDrawOverlays(true)
        val application = SdkTestSupport.init()
        val controller = Robolectric.buildActivity(PromotionPopActivity::class.java, PromotionPopActivity.getIntent(application, "5153"))
            .setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation restores fragments from saved state, so a sheet added again on top of the
        // restored one would make the count below 2.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        // Matches on type rather than tag, so a second sheet would be counted whatever tag it was
        // added under.
        val sheets = activity.supportFragmentManager.fragments.filterIsInstance<PromotionPopDialogFragment>()
        assertEquals(1, sheets.size)

        SdkTestSupport.tap(sheets[0].requireView().findViewById<Button>(R.id.enablePop))
        val service = shadowOf(activity.application).nextStartedService
        assertEquals("5153", service.getStringExtra(PopControlService.EXTRA_UNIT_ID))
    }

    /** The sheet shown on the caller's own activity keeps its unit when that activity is recreated, and "enable" still shows the pop. */
    @Test
    fun sheetOnCallersActivityKeepsItsUnitWhenRecreated() {
        ShadowSettings.setCanDrawOverlays(true)
        SdkTestSupport.init()
        // A plain AppCompatActivity with no SDK code; openPromotionPopFragment adds the sheet to
        // it under the tag "promotion_fragment".
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        PromotionPopUseCase().openPromotionPopFragment(controller.get(), "5153")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        // After recreate this is the restored fragment, so the "5153" checked below must have come
        // back from its saved state.
        val sheet = activity.supportFragmentManager.findFragmentByTag("promotion_fragment")!!

        SdkTestSupport.tap(sheet.requireView().findViewById<Button>(R.id.enablePop))
        val service = shadowOf(activity.application).nextStartedService
        assertEquals("5153", service.getStringExtra(PopControlService.EXTRA_UNIT_ID))
    }
}
