/*
 * Robolectric tests of flex ads against the test server. Static ads and a VAST video ad are added
 * for a unit, loaded through BuzzFlex with a listener, and bound into a BuzzFlexAdView inside a
 * fresh FragmentActivity. The tests then check the impressions, clicks, rewards and API calls the
 * server counted, and the URL of the activity each tap starts. showFlex runs init, login and load,
 * so each test adds its unit's ads before calling it.
 */
package com.zenvitec.buzzbenefit.flexad

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.sdk.SdkTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BuzzFlexTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reads SdkTestSupport.server once per class, before any test, so that setup happens
            // outside the individual tests.
            SdkTestSupport.server
        }
    }

    private fun addStaticAd(unitId: String, id: Int, title: String) {
        val base = SdkTestSupport.server.url()
        SdkTestSupport.server.addFlexAd(unitId, JsonParser.parseString(
            """{"id":$id,"creative":{"title":"$title","headline":"h$id","image_url":"http://127.0.0.1/$id.png",
               "click_resolver_url":"$base/flexible/click/$id"},"reward":{"amount":5},"revenue_type":"cpm",
               "impression_trackers":["$base/flexible/impression/$id"],"landing_url":"https://example.com/landing/$id"}""").asJsonObject)
    }

    /** Loads the unit's flex ads and binds them into a BuzzFlexAdView, as an app does. */
    private fun showFlex(unitId: String): Pair<FragmentActivity, BuzzFlexAdView> {
        SdkTestSupport.init()
        // The user id is built from the unit, such as "user-z10-7101", so each test signs in a
        // different user.
        SdkTestSupport.login("user-z10-$unitId")
        var loaded = false
        val flex = BuzzFlex(unitId)
        flex.setListener(object : BuzzFlex.Listener {
            override fun onSuccess() { loaded = true }
            // A load failure becomes an AssertionError carrying the BuzzAdError.
            override fun onFailure(adError: BuzzAdError) { throw AssertionError(adError) }
        })
        flex.load()
        // The view is bound only after onSuccess, when the loaded ads are ready.
        SdkTestSupport.await { loaded }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = BuzzFlexAdView(activity)
        activity.setContentView(view)
        view.bind(flex)
        return activity to view
    }

    /**
     * Depth-first search that returns the view itself if it is a TextureView, else the first
     * TextureView found among its children in order. It returns null when no view in the tree is
     * one.
     */
    private fun View.textureView(): TextureView? = this as? TextureView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).textureView() } }

    /**
     * Null when the static title view is absent, for example while a VAST ad is bound instead.
     */
    private fun BuzzFlexAdView.shownTitle() = findViewById<TextView>(R.id.tv_buzz_flex_ad_static_title)?.text?.toString()

    /** The server's static flex ad is shown in the BuzzFlexAdView and impressed; a tap lands on the click resolver's landing. */
    @Test
    fun staticFlexAdIsShownImpressedAndLandsOnClick() {
        addStaticAd("7101", 1101, "Flex z10")
        val (activity, view) = showFlex("7101")
        // Waits until the server has counted exactly one impression for ad 1101.
        SdkTestSupport.await { SdkTestSupport.server.flexImpressions("1101") == 1 }
        assertEquals("Flex z10", view.shownTitle())

        // Tapping the point text is the ad click; the landing comes from the click resolver, which
        // the server counts once.
        view.findViewById<TextView>(R.id.tv_buzz_flex_ad_static_point).performClick()
        SdkTestSupport.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.com/landing/1101", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(1, SdkTestSupport.server.flexClicks("1101"))
    }

    /** Refresh: the refresh button binds the next ad of the queue, which the server gave in the next page. */
    @Test
    fun refreshShowsTheNextAd() {
        addStaticAd("7102", 1201, "First z10")
        addStaticAd("7102", 1202, "Second z10")
        val (_, view) = showFlex("7102")
        SdkTestSupport.await { view.shownTitle() == "First z10" }
        // At least two list requests means the next page, holding the second ad, has been fetched
        // before refresh is tapped.
        SdkTestSupport.await { SdkTestSupport.server.callCount("GET /api/flexible/ads") >= 2 }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the refresh display delay
        view.findViewById<android.view.View>(R.id.iv_buzz_flex_ad_static_refresh).performClick()
        SdkTestSupport.await { view.shownTitle() == "Second z10" }
        // The newly bound second ad is impressed once.
        assertEquals(1, SdkTestSupport.server.flexImpressions("1202"))
    }

    /** VAST: the server's VAST flex ad plays in the view's VAST player; once played, learn-more opens the click-through and fires the reward tracking. */
    @Test
    fun vastFlexAdPlaysAndLearnMoreOpensTheClickThrough() {
        val media = "http://127.0.0.1/1301.mp4"
        // Registers the video with the shadow MediaPlayer: a 3000 ms duration, matching the tag's
        // 00:00:03, and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), ShadowMediaPlayer.MediaInfo(3000, 0))
        val ad = JsonParser.parseString("""{"id":1301,"creative":{"vast":{}},"revenue_type":"cpm",
            "reward":{"amount":7,"tracking_url":"${SdkTestSupport.server.url()}/flexible/reward/1301"}}""").asJsonObject
        // The VAST XML is added with addProperty so Gson stores it as an escaped JSON string
        // rather than raw text inside the ad's JSON.
        ad.getAsJsonObject("creative").getAsJsonObject("vast").addProperty("tag", """<VAST version="3.0"><Ad id="v1301"><InLine>
            <AdSystem>s</AdSystem><AdTitle>Vast z10</AdTitle><Creatives><Creative><Linear><Duration>00:00:03</Duration><MediaFiles>
            <MediaFile type="video/mp4" width="640" height="360">$media</MediaFile></MediaFiles><VideoClicks>
            <ClickThrough>https://example.com/vast/1301</ClickThrough></VideoClicks></Linear></Creative></Creatives></InLine></Ad></VAST>""")
        SdkTestSupport.server.addFlexAd("7103", ad)
        System.setProperty("robolectric.areWindowsMarkedVisible", "true") // the activity's window is visible, as on a device
        val (activity, view) = showFlex("7103")
        val player = view.findViewById<View>(R.id.buzzFlexAdVastPlayer)
        SdkTestSupport.await { player.isVisible }

        // The device draws the player's TextureView (Robolectric does not): its surface comes, the video plays to its end.
        player.textureView()!!.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 640, 360)
        // Five seconds of main-looper time covers the 3-second video, so playback reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The completed view's button is the learn-more action; it opens the ClickThrough URL and
        // hits the reward tracking URL once.
        view.findViewById<TextView>(R.id.tv_buzz_vast_completed_button).performClick()
        SdkTestSupport.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.com/vast/1301", shadowOf(activity).nextStartedActivity.dataString)
        SdkTestSupport.await { SdkTestSupport.server.flexRewards("1301") == 1 }
    }
}
