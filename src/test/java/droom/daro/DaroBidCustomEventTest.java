/*
 * Calls the bid network's banner and native custom-event loaders the way mediation would, with the
 * unit name in the "parameter" bundle entry, after DaroInitTest.startSdk. Each load callback
 * stores the ad or the failure text in a one-element array that the test polls with await, and
 * onSuccess hands back an Events instance whose counts land in the reported field. Once an ad has
 * loaded, the tests play the user or the ad page themselves: a touch and a link request on the
 * banner web view, recordImpression and handleClick on the native mapper, or direct calls on the
 * media view's JavaScript bridge.
 */
package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.Mediation;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import daroserver.DaroServer;
import droom.daro.ad.adapter.DaroNativeCustomEventLoader;
import droom.daro.ad.adapter.DaroBannerCustomEventLoader;
import droom.daro.a.bid.DaroCustomEvent;
import droom.daro.bid.vast.NativeViewHolder;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bid network, started with the SDK, serves AdMob's custom events (the unit in "parameter"): a banner shows
 * the bid and a tap on it is reported to the server and to mediation; a native ad maps the bid and reports its
 * impression and click.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroBidCustomEventTest {
    private static final String UNIT = "bid_native";
    /**
     * JUnit creates a new test instance for each test method, so these counts start at zero in
     * every test.
     */
    private final int[] reported = new int[3]; // impressions, clicks, closes told to mediation

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds of idling the main looper and sleeping 20 ms, about six seconds,
        // and returns whether the condition holds at the end.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    @BeforeClass
    public static void mediateTheBidNetwork() {
        System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());   // the SDK's start starts it
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(Mediation.ADAPTER_PROPERTY);
    }

    @Test
    public void customEventReportsItsVersionToMediation() {
        VersionInfo version = new DaroCustomEvent().getVersionInfo();
        // Major, minor and micro are joined with dots, so both the adapter version and the SDK
        // version must be 0, 3 and 7.
        assertEquals("0.3.7", version.getMajorVersion() + "." + version.getMinorVersion() + "." + version.getMicroVersion());
        VersionInfo sdkVersion = new DaroCustomEvent().getSDKVersionInfo();
        assertEquals("0.3.7", sdkVersion.getMajorVersion() + "." + sdkVersion.getMinorVersion() + "." + sdkVersion.getMicroVersion());
    }

    @Test
    public void bannerCustomEventShowsTheBidAndReportsItsTap() throws Exception {
        DaroInitTest.startSdk(); // starts the server replacement, whose bid URL the bid SDK uses
        // The server counters are read first, so the assertions below check for an increase of
        // exactly one, whatever earlier tests left behind.
        int bids = DaroServer.bidsServed(), clicks = DaroServer.clicks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("parameter", "bid_banner");
        // One-element arrays let the anonymous callback store results, since Java inner classes
        // can only capture effectively final locals.
        MediationBannerAd[] ad = new MediationBannerAd[1];
        String[] failure = new String[1];
        new DaroBannerCustomEventLoader(new MediationBannerAdConfiguration(activity, params, AdSize.BANNER),
                new MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>() {
                    @Override public MediationBannerAdCallback onSuccess(MediationBannerAd banner) { ad[0] = banner; return new Events(); }
                    @Override public void onFailure(AdError error) { failure[0] = error.getMessage(); }
                    @Override public void onFailure(String error) { failure[0] = error; }
                }).loadAd();
        await(() -> ad[0] != null || failure[0] != null);
        // The message carries the failure text, so a failed load shows its reason.
        assertNotNull("loaded, not " + failure[0], ad[0]);
        assertEquals(bids + 1, DaroServer.bidsServed());

        // the user taps the banner's link: the web view hears the touch, then asks its client about the link
        WebView banner = DaroBannerViewTest.bidBanner(ad[0].getView());
        // A down event at (10, 10) reaches the web view before the link request, the order a real
        // tap produces.
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The request is built as a user-gestured, main-frame GET that is not a redirect.
        shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://advertiser.example/landing"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        await(() -> DaroServer.clicks() > clicks && reported[1] > 0);
        DaroInitTest.settle();
        // The landing URL is expected as the data of an activity started from the test activity.
        assertEquals("https://advertiser.example/landing", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(clicks + 1, DaroServer.clicks());
        // Exactly one click reaches mediation through Events, matching the one click the server
        // counted above.
        assertEquals(1, reported[1]);
    }

    @Test
    public void nativeCustomEventServesTheBidAndCountsImpressionAndClick() throws Exception {
        DaroInitTest.startSdk(); // starts the server replacement, whose bid URL the bid SDK uses
        int bids = DaroServer.bidsServed(), impressions = DaroServer.impressions(), clicks = DaroServer.clicks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("parameter", UNIT);
        UnifiedNativeAdMapper[] ad = new UnifiedNativeAdMapper[1];
        String[] failure = new String[1];
        new DaroNativeCustomEventLoader(new MediationNativeAdConfiguration(activity, params),
                new MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>() {
                    @Override public MediationNativeAdCallback onSuccess(UnifiedNativeAdMapper mapper) { ad[0] = mapper; return new Events(); }
                    @Override public void onFailure(AdError error) { failure[0] = error.getMessage(); }
                    @Override public void onFailure(String error) { failure[0] = error; }
                }).loadAd();
        await(() -> ad[0] != null || failure[0] != null);
        assertNotNull("loaded, not " + failure[0], ad[0]);
        assertEquals(bids + 1, DaroServer.bidsServed());
        // The served headline is "Ad " plus the unit name, here "Ad bid_native".
        assertEquals("Ad " + UNIT, ad[0].getHeadline());

        // The test plays mediation's part by calling recordImpression and handleClick directly;
        // the click is given a new view that is not attached to any window.
        ad[0].recordImpression();
        View view = new View(activity);
        ad[0].handleClick(view);
        await(() -> DaroServer.impressions() > impressions && DaroServer.clicks() > clicks);
        DaroInitTest.settle();
        assertEquals(impressions + 1, DaroServer.impressions());
        assertEquals(clicks + 1, DaroServer.clicks());
        // The impression and the click are each told to mediation once.
        assertEquals(1, reported[0]);
        assertEquals(1, reported[1]);
    }

    @Test
    public void nativeVideoTapAndCloseReachMediation() throws Exception {
        DaroInitTest.startSdk(); // starts the server replacement, whose bid URL the bid SDK uses
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("parameter", UNIT);
        UnifiedNativeAdMapper[] ad = new UnifiedNativeAdMapper[1];
        new DaroNativeCustomEventLoader(new MediationNativeAdConfiguration(activity, params),
                new MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>() {
                    @Override public MediationNativeAdCallback onSuccess(UnifiedNativeAdMapper mapper) { ad[0] = mapper; return new Events(); }
                    @Override public void onFailure(AdError error) { }
                    @Override public void onFailure(String error) { }
                }).loadAd();
        assertTrue("loaded", await(() -> ad[0] != null));

        // the player page's script taps the video, then its close button, through the media view's bridge
        WebView player = (WebView) ((ViewGroup) ad[0].getMediaView()).getChildAt(0);
        // The shadow returns the object registered under the JavaScript name daroMedia, the one
        // the player page's script calls.
        NativeViewHolder bridge = (NativeViewHolder) shadowOf(player).getJavascriptInterface("daroMedia");
        bridge.onVideoClick();
        bridge.onAdClose();
        // The await passes only when the click and the close are each counted exactly once.
        assertTrue("click and close told", await(() -> reported[1] == 1 && reported[2] == 1));
    }

    /** What mediation hears of the ad: its impressions, clicks and closes are counted. */
    private class Events implements MediationNativeAdCallback, MediationBannerAdCallback {
        /**
         * Events is an inner class rather than a static one, so the counters it bumps belong to
         * the current test's reported array. It serves both the native and the banner loaders, and
         * the callbacks the tests do not check do nothing.
         */
        @Override public void reportAdImpression() { reported[0]++; }
        @Override public void reportAdClicked() { reported[1]++; }
        @Override public void onAdOpened() { }
        @Override public void onAdClosed() { reported[2]++; }
        @Override public void onAdLeftApplication() { }
        @Override public void onVideoStart() { }
        @Override public void onVideoComplete() { }
    }
}
