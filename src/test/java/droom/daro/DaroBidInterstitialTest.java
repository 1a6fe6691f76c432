/*
 * Loads the bid network's interstitial through its custom-event loader, with the unit name in the
 * "parameter" entry, then shows it and drives the video player's JavaScript bridge directly. Both
 * load overloads start the SDK and the bid SDK, build an activity, and wait until onSuccess stores
 * the ad or onFailure stores the message. Those fields, like the impression count, are fresh for
 * each test instance. The show tests take the player web view from the latest dialog's content
 * view and call the object registered as daroVideo, as the player page would.
 */
package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import daroserver.DaroServer;
import droom.daro.a.bid.interstitial.VideoJsBridge;
import droom.daro.ad.adapter.DaroInterstitialCustomEventLoader;
import droom.daro.ad.adapter.DaroSdk;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bid network's interstitial custom event (as AdMob calls it) loads a VAST video from the bid server,
 * shows it full screen, and the player's impression reaches the server and mediation; a unit without fill fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroBidInterstitialTest {
    private MediationInterstitialAd ad;
    private String failure;
    private int impressions; // told to mediation

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private Activity load(String unit) throws Exception {
        return load(unit, null);
    }

    /** Loads the unit on loadContext (the activity when null), as AdMob's mediation calls the custom event. */
    private Activity load(String unit, Context loadContext) throws Exception {
        DaroInitTest.startSdk(); // starts the server replacement, whose bid URL the bid SDK uses
        DaroSdk.INSTANCE.init("bid-api-key");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("parameter", unit);
        // The configuration gets loadContext when one is given, yet the activity built above is
        // still created and returned for the caller to show the ad on.
        new DaroInterstitialCustomEventLoader(new MediationInterstitialAdConfiguration(loadContext != null ? loadContext : activity, params),
                new MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>() {
                    @Override public MediationInterstitialAdCallback onSuccess(MediationInterstitialAd loaded) { ad = loaded; return events(); }
                    @Override public void onFailure(AdError error) { failure = error.getMessage(); }
                    @Override public void onFailure(String error) { failure = error; }
                }).loadAd();
        // The wait is bounded, so load can return with neither the ad nor the failure set; each
        // test checks those fields itself.
        await(() -> ad != null || failure != null);
        return activity;
    }

    @Test
    public void interstitialIsServedShownAndItsImpressionReachesTheServer() throws Exception {
        int bids = DaroServer.bidsServed(), before = DaroServer.impressions();
        Activity activity = load("bid_interstitial");
        assertNull(failure);
        assertEquals(bids + 1, DaroServer.bidsServed());

        // Showing opens a dialog, the latest one Robolectric recorded, whose content view's first
        // child is the player web view.
        ad.showAd(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView player = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        VideoJsBridge bridge = (VideoJsBridge) shadowOf(player).getJavascriptInterface("daroVideo");
        bridge.onVideoStart(); // what the player page calls once the video plays
        // The impression is sent twice, yet the checks below expect the server and mediation to
        // count only one each.
        bridge.onVideoImpression();
        bridge.onVideoImpression();
        // Waits until both the server and the mediation callback have seen an impression, then
        // settles and checks exact counts.
        assertTrue(await(() -> DaroServer.impressions() > before && impressions > 0));
        DaroInitTest.settle();
        assertEquals(before + 1, DaroServer.impressions());
        assertEquals(1, impressions);
    }

    /** Loaded on the App (as the app's interstitial manager loads it), shown on a screen: a tap opens the landing page from it. */
    @Test
    public void adLoadedOnTheAppShowsOnTheScreenGivenAndATapOpensItsLandingPage() throws Exception {
        // The ad is loaded on the Application context but shown on the activity; the tap's landing
        // page is expected to start from that activity.
        Activity activity = load("bid_interstitial_tap", RuntimeEnvironment.getApplication());
        assertNull(failure);
        ad.showAd(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView player = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((VideoJsBridge) shadowOf(player).getJavascriptInterface("daroVideo")).onVideoClick();
        DaroInitTest.settle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/landing/"));
    }

    @Test
    public void unitWithoutFillFailsTheLoad() throws Exception {
        DaroInitTest.startSdk();
        // The unit is marked as having no fill before load, whose own startSdk call comes after
        // this one.
        DaroServer.setNoFill("bid_interstitial_empty");
        load("bid_interstitial_empty");
        assertNull(ad);
        // The failure message has to match this text exactly.
        assertEquals("DaroAdError: NO_FILL", failure);
    }

    private MediationInterstitialAdCallback events() {
        return new MediationInterstitialAdCallback() {
            // Only impressions are counted, in the test's field; the other callbacks do nothing.
            @Override public void reportAdImpression() { impressions++; }
            @Override public void reportAdClicked() { }
            @Override public void onAdOpened() { }
            @Override public void onAdClosed() { }
            @Override public void onAdLeftApplication() { }
            @Override public void onAdFailedToShow(AdError error) { }
        };
    }
}
