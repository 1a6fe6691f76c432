package com.zenvitec.sdk

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** Z8: a native ad loaded from the server is bound into a NativeAdView; shown it is impressed, clicked it lands on its click url. */
    @Test
    fun boundNativeAdShowsTheServersAdAndLandsOnClick() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z8")
        val clickUrl = SdkTestSupport.server.url() + "/click/z8"
        SdkTestSupport.server.addAd("unit-z8", JsonParser.parseString(
            """{"id":81,"title":"Native z8","description":"desc z8","call_to_action":"go","revenue_type":"cpc","click_url":"$clickUrl","reward":30,"creative":{"type":"NATIVE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)
        var loaded: NativeAd? = null
        NativeAdLoader("unit-z8").loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) { loaded = nativeAd }
            override fun onLoadError(error: AdError) { throw AssertionError(error) }
        })
        SdkTestSupport.await { loaded != null }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adView = NativeAdView(activity)
        val media = MediaView(activity)
        val title = TextView(activity)
        adView.addView(LinearLayout(activity).apply { addView(media); addView(title) })
        activity.setContentView(adView)
        NativeAdViewBinder.Builder(adView, media).titleTextView(title).build().bind(loaded!!)
        SdkTestSupport.await { loaded!!.impressed }
        assertEquals("Native z8", title.text.toString())

        title.performClick()
        SdkTestSupport.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(clickUrl, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(loaded!!.isClicked)
    }
}
