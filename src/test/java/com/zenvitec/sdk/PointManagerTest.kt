package com.zenvitec.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.core.point.BuzzAdPointConfig
import com.zenvitec.buzzad.benefit.presentation.bridgepoint.BridgePointBottomSheetFragmentProvider
import com.zenvitec.buzzad.benefit.presentation.bridgepoint.BridgePointLayout
import com.zenvitec.buzzad.benefit.util.CurrentPointManager
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** The signed-in user's point balance and the app's point settings come from the point server; the bridge-point sheet shows them. */
    @Test
    fun balanceAndConfigComeFromThePointServer() {
        val app = SdkTestSupport.init()
        SdkTestSupport.login("user-z22")
        SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z22")!!.points = 23
        SdkTestSupport.server.setPointConfig(12, false, 2)
        val pointManager = BuzzAdBenefitBase.getInstance().benefitBaseComponent.pointManager()!!
        assertEquals(23, pointManager.getBalance().blockingGet())
        assertEquals(BuzzAdPointConfig(12, false, 2), pointManager.getAppConfig().blockingGet())

        // the bridge-point sheet: an icon for each of the 12 points to redeem (rows of five), the 11 held toward it marked
        CurrentPointManager.showCurrentPointDialog(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ZenvitecBottomSheet::class.java.name, started.component?.className)
        assertNotNull("the manifest declares the sheet", app.packageManager.resolveActivity(started, 0))
        val sheet = Robolectric.buildActivity(ZenvitecBottomSheet::class.java, started).setup().get()
        // the sheet adds its provider's fragment as its card's slide-in starts (Robolectric draws nothing, so no animation runs)
        val body = BridgePointBottomSheetFragmentProvider().getFragment(sheet, sheet.intent.extras)
        sheet.supportFragmentManager.beginTransaction().replace(R.id.container, body).commitNow()
        val layout = sheet.findViewById<BridgePointLayout>(R.id.bridgePointLayout)
        SdkTestSupport.await { layout.visibility == View.VISIBLE }
        val icons = (0 until layout.childCount).flatMap { row -> (layout.getChildAt(row) as ViewGroup).let { r -> (0 until r.childCount).map(r::getChildAt) } }
        assertEquals(listOf(5, 5, 2), (0 until layout.childCount).map { (layout.getChildAt(it) as ViewGroup).childCount })
        assertEquals(11, icons.count { it.isSelected })
        // and tells the points still needed: 12 - 23 % 12
        assertEquals("Points still needed to redeem: 1", sheet.findViewById<TextView>(R.id.bridgePointDescription).text.toString())
    }
}
