package com.zenvitec.sdk

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoosterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server.addBoosterBanner(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"campaign_id":"42","sub_title":"Daily","first_title":"Check in","second_title":"every day",
                   "image_url":"","background_color":"#FFFFFF"}""").asJsonObject)
            SdkTestSupport.server.addBoosterCampaign(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"id":"42","page":{"page_type":"attendance_a_01","page_id":"p42","page_detail":{"toolbar_text":"Daily check-in",
                   "first_title":"Check in today","second_title":"for a reward","guide_message":"Come back tomorrow",
                   "button_text":"Attend","button_url":"/attend","button_enable":true,"status_message":"","today":"2026-12-16",
                   "calendar_description":[],"attended_date":[],"highlighted_date":[],"notice":[]}}}""").asJsonObject)
        }
    }

    /**
     * Z17: the SDK's start inits Booster and login sets its user (a profile event reaches the server); the hub's
     * Booster banner shows the server's campaign banner, and its click opens that campaign's page, which loads it.
     */
    @Test
    fun hubBannerShowsServersCampaignAndOpensIt() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z17")
        assertTrue(BuzzBooster.isInitialized())
        SdkTestSupport.await {
            SdkTestSupport.server.boosterEvents().any { it["event_name"].asString == "bb_set_user_profile" && it["user_id"].asString == "user-z17" }
        }

        var result: String? = null
        val listener = object : BannerFragmentListener {
            override fun onError() { result = "error" }
            override fun onLoading() {}
            override fun onSuccess() { result = "ok" }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FrameLayout(activity).apply { id = android.view.View.generateViewId() }.also { activity.setContentView(it) }
        activity.supportFragmentManager.beginTransaction().replace(host.id, BuzzBooster.getBannerFragment(listener)!!).commitNow()
        SdkTestSupport.await { result != null }
        assertEquals("ok", result)

        val list = host.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        list.measure(1080, 600); list.layout(0, 0, 1080, 600)
        val card = list.getChildAt(0)
        assertEquals("Check in", card.findViewById<TextView>(R.id.bannerTitleFirstText).text.toString())
        card.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(CampaignActivity::class.java.name, started.component?.className)

        // the campaign page loads the banner's campaign from the server
        val page = Robolectric.buildActivity(CampaignActivity::class.java, started).setup().get()
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(content).contains("Check in today") }
        assertTrue(texts(content).contains("Attend"))
    }

    private fun texts(view: android.view.View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
