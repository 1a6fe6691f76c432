package com.zenvitec.sdk

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.entrypoint.BuzzEntryPoint
import com.zenvitec.entrypoint.BuzzEntryPointType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EntryPointTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server.addEntryPoint("fab", entryPoint(7, "FAB", status = 1))
            SdkTestSupport.server.addEntryPoint("popup", entryPoint(8, "POPUP", status = 0))
            SdkTestSupport.server.addEntryPoint("popup", entryPoint(10, "POPUP", status = 1))
            SdkTestSupport.server.addEntryPoint("custom", entryPoint(9, "CUSTOM", status = 1, landing = "DEEPLINK",
                url = "passicon://reward", extra = """{"identifier":"my-button"}"""))
        }

        private fun entryPoint(
            id: Int, type: String, status: Int, landing: String = "PAGE", url: String = "https://hub.example/?tab=mission",
            extra: String = """{"message":{"text":"Get points","is_active":true}}""",
        ) = JsonParser.parseString(
            """{"id":$id,"app_id":1,"title":"t$id","image_url":"","entry_category":"EXTERNAL","entry_type":"$type",
               "landing_type":"$landing","landing_url":"$url","start_time":"2020-01-01T00:00:00Z",
               "end_time":"2099-01-01T00:00:00Z","status_type":$status,"extra_data":$extra}""").asJsonObject

        private fun load(): List<BuzzEntryPointType> {
            var types: List<BuzzEntryPointType>? = null
            BuzzEntryPoint.load({ types = it }, { throw AssertionError(it.toString()) })
            SdkTestSupport.await { types != null }
            return types!!
        }
    }

    /** The SDK's start readies the entry points; the server's FAB shows and a tap on it opens the hub on the landing's tab. */
    @Test
    fun fabFromServerOpensTheHub() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z14")
        assertTrue(BuzzEntryPointType.FAB in load())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        BuzzEntryPoint.showFab(activity, host)
        SdkTestSupport.tap(host.findViewById<View>(R.id.buttonFab))        // the FAB, at its size

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        val config = started.getParcelableExtra<BuzzBenefitHubConfig>("extraBenefitHubConfig")!!
        assertEquals(mapOf("tab" to "mission"), config.queryParams)
    }

    /** The FAB follows the app to a second screen: the new host gets its own FAB, and a tap on it opens the hub. */
    @Test
    fun fabShowsOnASecondHost() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z14f")
        assertTrue(BuzzEntryPointType.FAB in load())

        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzEntryPoint.showFab(first, FrameLayout(first).also { first.setContentView(it) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        BuzzEntryPoint.showFab(activity, host)
        SdkTestSupport.tap(host.findViewById<View>(R.id.buttonFab))

        assertEquals(BuzzBenefitHubActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** A custom entry point's click goes to the app's deep link handler; an unknown identifier opens the hub instead. */
    @Test
    fun customEntryPointGoesToTheDeepLinkHandler() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z14b")
        load()
        val links = mutableListOf<String>()
        BuzzEntryPoint.setDeepLinkHandler { links += it }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzEntryPoint.customEntryPointClicked(activity, "my-button")
        assertEquals(listOf("passicon://reward"), links)
        BuzzEntryPoint.customEntryPointClicked(activity, "no-such-button")
        assertEquals(BuzzBenefitHubActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        BuzzEntryPoint.setDeepLinkHandler(null)
    }

    /** Entry points loaded less than six hours ago are answered from memory, without asking the server again. */
    @Test
    fun secondLoadUsesTheCache() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z14c")
        val types = load()
        val calls = SdkTestSupport.server.callCount("GET /buzzbenefit/api/entry-points")
        assertEquals(types, load())
        assertEquals(calls, SdkTestSupport.server.callCount("GET /buzzbenefit/api/entry-points"))
    }

    /** The popup's image is the entry point's click: the dialog closes and the hub opens on the landing's tab. */
    @Test
    fun popupImageOpensTheHub() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z14e")
        assertTrue(BuzzEntryPointType.POPUP in load())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzEntryPoint.showPopup(activity)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.imagePopupDialog).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(BuzzBenefitHubActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** "Do not show today" in the popup hides that entry point; the other popup is inactive, so no popup is offered. */
    @Test
    fun doNotShowTodayHidesThePopup() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z14d")
        assertTrue(BuzzEntryPointType.POPUP in load())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzEntryPoint.showPopup(activity)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CheckBox>(R.id.checkDoNotShowToday).isChecked = true
        dialog.findViewById<View>(R.id.buttonPopupDialogClose).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(BuzzEntryPoint.canShow(BuzzEntryPointType.POPUP))
        assertFalse(BuzzEntryPointType.POPUP in load())
    }
}
