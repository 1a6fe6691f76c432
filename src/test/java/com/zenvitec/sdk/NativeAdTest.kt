/*
 * Drives the native-ad SDK end to end against the shared test server. Each test registers an ad
 * under its own unit id on that server, then loads or shows it through the SDK. It then polls with
 * SdkTestSupport.await until the expected effect appears, because loading, impression and click
 * handling only move on while the main looper is idled. Views are built in a Robolectric
 * FragmentActivity and bound with NativeAdViewBinder, so an impression depends on the bound view
 * being attached, laid out and shown.
 */
package com.zenvitec.sdk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit
import com.zenvitec.buzzad.benefit.presentation.feed.R as FeedR

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reading the property gets the shared server running before any test, and before the
            // app's own start initializes the SDK against it.
            SdkTestSupport.server
        }
    }

    /** A native ad loaded from the server is bound into a NativeAdView; shown it is impressed, clicked it lands on its click url. */
    @Test
    fun boundNativeAdShowsTheServersAdAndLandsOnClick() {
        // Waits for the app's start-up to finish initializing the SDK, which login and ad loading
        // need first.
        SdkTestSupport.init()
        // Each test signs in its own user and uses its own unit id, so ads that other tests
        // register on the shared server do not mix in.
        SdkTestSupport.login("user-z8")
        // The click url points at the test server itself, so the started activity's data string
        // can be compared with it exactly.
        val clickUrl = SdkTestSupport.server.url() + "/click/z8"
        SdkTestSupport.server.addAd("unit-z8", JsonParser.parseString(
            """{"id":81,"title":"Native z8","description":"desc z8","call_to_action":"go","revenue_type":"cpc","click_url":"$clickUrl","reward":30,"creative":{"type":"NATIVE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)
        var loaded: NativeAd? = null
        // A load error fails the test through the thrown AssertionError instead of leaving the
        // wait below to time out.
        NativeAdLoader("unit-z8").loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) { loaded = nativeAd }
            override fun onLoadError(error: AdError) { throw AssertionError(error) }
        })
        // loaded is set from the listener callback; each poll idles the main looper, which lets
        // that callback run.
        SdkTestSupport.await { loaded != null }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adView = NativeAdView(activity)
        val media = MediaView(activity)
        val title = TextView(activity)
        // The media and title views sit inside a nested LinearLayout, so the binder gets them as
        // descendants of the ad view rather than direct children.
        adView.addView(LinearLayout(activity).apply { addView(media); addView(title) })
        // Attaching the ad view as the activity's content gives it a window and a size; a detached
        // view is never shown, and the impression wait would time out.
        activity.setContentView(adView)
        // The binder fills the title from the ad's "title" field and registers the title view as a
        // click target.
        NativeAdViewBinder.Builder(adView, media).titleTextView(title).build().bind(loaded!!)
        SdkTestSupport.await { loaded!!.impressed }
        assertEquals("Native z8", title.text.toString())

        title.performClick()
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        SdkTestSupport.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(clickUrl, shadowOf(activity).nextStartedActivity.dataString)
        // Besides opening the url, the ad object itself records the click.
        assertTrue(loaded!!.isClicked)
    }

    /** The feed's interstitial dialog shows its unit's native ad once it has loaded. */
    @Test
    fun feedInterstitialDialogShowsTheUnitsAd() {
        // init returns the application, which is needed to build the dialog's start intent.
        val application = SdkTestSupport.init()
        SdkTestSupport.login("user-z8f")
        SdkTestSupport.server.addAd("unit-z8f", JsonParser.parseString(
            """{"id":83,"title":"Native z8f","description":"desc z8f","call_to_action":"go","revenue_type":"cpc","click_url":"http://127.0.0.1/c83","reward":30,"creative":{"type":"NATIVE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)
        // The dialog is an activity, started with the unit id in its extras under KEY_UNIT_ID.
        val dialog = Robolectric.buildActivity(FeedInterstitialDialog::class.java,
            Intent(application, FeedInterstitialDialog::class.java).putExtra(FeedInterstitialDialog.KEY_UNIT_ID, "unit-z8f")).setup().get()
        // titleTextView comes from the feed module's resources, imported as FeedR.
        val title = dialog.findViewById<TextView>(FeedR.id.titleTextView)
        // The title is filled only once the ad for "unit-z8f" has loaded, so this wait is also the
        // load check.
        SdkTestSupport.await { title.text.toString() == "Native z8f" }
    }

    /** A NativeAdView drawn at twice its size (setScaleValue) is impressed only once half of the scaled area is shown. */
    @Test
    fun scaledNativeAdViewIsImpressedByItsScaledArea() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z8s")
        SdkTestSupport.server.addAd("unit-z8s", JsonParser.parseString(
            """{"id":82,"title":"Native z8s","description":"desc z8s","call_to_action":"go","revenue_type":"cpc","click_url":"http://127.0.0.1/c82","reward":30,"creative":{"type":"NATIVE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)
        var loaded: NativeAd? = null
        NativeAdLoader("unit-z8s").loadAd(object : NativeAdLoader.OnAdLoadedListener {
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
        // With both factors at 2 the scaled area is four times the laid-out area, so even a fully
        // shown view covers at most a quarter of it. That is below the half needed for an
        // impression. The scale is set before binding, so the first check already uses it.
        adView.setScaleValue(2f, 2f)
        NativeAdViewBinder.Builder(adView, media).titleTextView(title).build().bind(loaded!!)
        // A nonzero width means layout has run, so the checks that follow see a measured view.
        SdkTestSupport.await { title.text.toString() == "Native z8s" && adView.width > 0 }
        // Twenty layout requests, each followed by 20 ms of main-looper time, give the tracker
        // about 400 ms to fire, and it must not.
        repeat(20) { adView.requestLayout(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertFalse(loaded!!.impressed)

        // Back at scale 1 the scaled area equals the shown area, so the half can now be reached.
        adView.setScaleValue(1f, 1f)
        // Each poll re-lays out the view and advances the looper clock by 20 ms before it checks
        // the impression.
        SdkTestSupport.await { adView.requestLayout(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); loaded!!.impressed }
    }

    /** A VIDEO creative shows the video's player; its play button clicks the video on the SDK server, and the player loads the creative's video (the VAST's media file). */
    @Test
    fun videoAdPlaysInTheMediaView() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z12")
        // The ad's video host: it has no video, as none can be decoded here; the player asking it for the VAST's video is the play.
        val videoHost = MockWebServer().apply { enqueue(MockResponse().setResponseCode(404)); start() }
        // The VAST document inlines a single mp4 media file served by videoHost; its path
        // "/z12.mp4" is what the final assertion expects.
        val vast = "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear><MediaFiles><MediaFile type=\"video/mp4\">" +
            "<![CDATA[${videoHost.url("/z12.mp4")}]]></MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"
        // The creative's click url is the test server's video endpoint for ad 121, and pressing
        // play must hit that endpoint.
        val ad = JsonParser.parseString("""{"id":121,"title":"Video z12","revenue_type":"cpv","reward":10,
            "creative":{"type":"VIDEO","autoplay":"ON_WIFI","click_url":"${SdkTestSupport.server.url()}/api/v3/ads/121/video"}}""").asJsonObject
        // addProperty stores the XML as a JSON string, so its quotes and CDATA need no escaping
        // inside the raw JSON text.
        ad.getAsJsonObject("creative").addProperty("vast_tag", vast)
        SdkTestSupport.server.addAd("unit-z12", ad)
        var loaded: NativeAd? = null
        NativeAdLoader("unit-z12").loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) { loaded = nativeAd }
            override fun onLoadError(error: AdError) { throw AssertionError(error) }
        })
        SdkTestSupport.await { loaded != null }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adView = NativeAdView(activity)
        val media = MediaView(activity)
        adView.addView(media)
        activity.setContentView(adView)
        // Only the media view is bound here, with no title view.
        NativeAdViewBinder.Builder(adView, media).build().bind(loaded!!)
        SdkTestSupport.await { loaded!!.impressed }
        // The play button belongs to the video player's own layout, so its id comes from that
        // module's R.
        val play = media.findViewById<View>(com.zenvitec.buzzvideo.R.id.controllerPlayBtn)
        assertTrue(play.isShown)

        play.performClick()
        // calls() records requests as "METHOD path" strings, so this checks that the play click
        // reached the SDK server.
        SdkTestSupport.await { "GET /api/v3/ads/121/video" in SdkTestSupport.server.calls() }
        var videoRequest: RecordedRequest? = null
        // Up to 200 tries, each advancing the main looper by 100 ms and waiting up to 25 ms for a
        // request, on top of await's own 25 ms sleep.
        SdkTestSupport.await(tries = 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))   // the player's own clock
            videoRequest = videoHost.takeRequest(25, TimeUnit.MILLISECONDS)
            videoRequest != null
        }
        assertEquals("/z12.mp4", videoRequest!!.path)
        // Once the video was requested, the player has left its idle state: play is hidden and the
        // loading indicator is shown.
        assertFalse(play.isShown)
        assertTrue(media.findViewById<View>(com.zenvitec.buzzvideo.R.id.bzVideoLoading).isShown)
        videoHost.shutdown()
    }
}
