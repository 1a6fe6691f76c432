package com.zenvitec.buzzbenefit.buzznative

import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.presentation.media.DefaultBuzzCtaViewInternal
import com.zenvitec.sdk.SdkTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuzzNativeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    private lateinit var adView: BuzzNativeAdView
    private lateinit var title: TextView
    private lateinit var description: TextView

    private fun addAd(unitId: String, id: Int, reward: Int) = SdkTestSupport.server.addAd(unitId, JsonParser.parseString(
        """{"id":$id,"title":"Native $id","description":"desc $id","call_to_action":"go","revenue_type":"cpc","click_url":"http://127.0.0.1/c$id","reward":$reward,"creative":{"type":"NATIVE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)

    /** Loads the unit's ad with BuzzNative(unitId).load and binds it into a BuzzNativeAdView through BuzzNativeViewBinder. */
    private fun loadAndBind(unitId: String): BuzzNativeAd {
        val buzzNative = BuzzNative(unitId)
        var loaded: BuzzNativeAd? = null
        buzzNative.load({ loaded = it }, { throw AssertionError(it.type) })
        SdkTestSupport.await { loaded != null }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        adView = BuzzNativeAdView(activity)
        val media = BuzzMediaView(activity)
        val cta = DefaultBuzzCtaViewInternal(activity)
        title = TextView(activity)
        description = TextView(activity)
        val icon = ImageView(activity)
        adView.addView(LinearLayout(activity).apply { listOf(media, cta, title, description, icon).forEach { addView(it) } })
        activity.setContentView(adView)
        BuzzNativeViewBinder.Builder().buzzNativeAdView(adView).buzzMediaView(media).buzzCtaView(cta)
            .titleTextView(title).descriptionTextView(description).iconImageView(icon).build().bind(buzzNative)
        SdkTestSupport.await { adView.nativeAd != null }
        return loaded!!
    }

    /** Z7: BuzzNative(unitId).load gets the server's ad; bound through BuzzNativeViewBinder, BuzzNativeAdView shows it. */
    @Test
    fun loadedNativeAdIsShownInTheBoundView() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z7")
        addAd("unit-z7", 71, 20)

        val loaded = loadAndBind("unit-z7")

        assertEquals("Native 71", loaded.title)
        assertEquals(71, adView.nativeAd!!.id)
        assertEquals("Native 71", title.text.toString())
        assertEquals("desc 71", description.text.toString())
    }

    /** refreshIfPossible: once a no-reward ad was clicked, the view swaps in the next ad the server gave. */
    @Test
    fun refreshIfPossibleShowsTheNextAdOnceTheShownAdIsDone() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z7r")
        listOf(72, 73, 74).forEach { addAd("unit-z7r", it, 0) }
        loadAndBind("unit-z7r")
        adView.refreshIfPossible()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals("not clicked yet: stays", 72, adView.nativeAd!!.id)

        title.performClick()
        SdkTestSupport.await { adView.nativeAd!!.isClicked }
        adView.refreshIfPossible()
        SdkTestSupport.await { adView.nativeAd?.id == 73 }
        assertEquals("Native 73", title.text.toString())
    }
}
