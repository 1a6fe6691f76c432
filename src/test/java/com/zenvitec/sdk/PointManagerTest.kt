package com.zenvitec.sdk

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.core.point.BuzzAdPointConfig
import com.zenvitec.buzzad.benefit.presentation.bridgepoint.BridgePointBottomSheetFragmentProvider
import com.zenvitec.buzzad.benefit.util.CurrentPointManager
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** Z22: the signed-in user's point balance and the app's point settings come from the point server. */
    @Test
    fun balanceAndConfigComeFromThePointServer() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z22")
        SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z22")!!.points = 23
        SdkTestSupport.server.setPointConfig(10, false, 2)
        val pointManager = BuzzAdBenefitBase.getInstance().benefitBaseComponent.pointManager()!!
        assertEquals(23, pointManager.getBalance().blockingGet())
        assertEquals(BuzzAdPointConfig(10, false, 2), pointManager.getAppConfig().blockingGet())

        // the bridge point page, as its sheet's provider gives it, tells the points still needed: 10 - 23 % 10
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BridgePointBottomSheetFragmentProvider().getFragment(host, null)).commitNow()
        val description = host.findViewById<TextView>(R.id.bridgePointDescription)
        SdkTestSupport.await { description.text.toString() == "Bridge point main description 7" }
    }

    /** The bridge-point sheet opens as the bottom-sheet screen the manifest declares. */
    @Test
    fun currentPointDialogOpensTheDeclaredBottomSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CurrentPointManager.showCurrentPointDialog(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ZenvitecBottomSheet::class.java.name, started.component?.className)
        assertNotNull(activity.packageManager.resolveActivity(started, 0))
    }
}
