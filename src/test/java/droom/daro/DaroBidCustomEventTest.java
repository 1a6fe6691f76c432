package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import daroserver.DaroServer;
import droom.daro.ad.adapter.DaroNativeCustomEventLoader;
import droom.daro.ad.adapter.DaroSdk;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * D10: the bid network's native custom event (as AdMob calls it with the unit in "parameter") asks the bid server,
 * maps the ad built from the request, and reports its impression and click to the server and to mediation.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroBidCustomEventTest {
    private static final String UNIT = "bid_native";
    private final int[] reported = new int[2]; // impressions, clicks told to mediation

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    @Test
    public void nativeCustomEventServesTheBidAndCountsImpressionAndClick() throws Exception {
        DaroInitTest.startSdk(); // starts the server replacement, whose bid URL the bid SDK uses
        DaroSdk.INSTANCE.init("bid-api-key");
        int bids = DaroServer.bidsServed(), impressions = DaroServer.impressions(), clicks = DaroServer.clicks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("parameter", UNIT);
        UnifiedNativeAdMapper[] ad = new UnifiedNativeAdMapper[1];
        String[] failure = new String[1];
        new DaroNativeCustomEventLoader(new MediationNativeAdConfiguration(activity, params),
                new MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>() {
                    @Override public MediationNativeAdCallback onSuccess(UnifiedNativeAdMapper mapper) { ad[0] = mapper; return events(); }
                    @Override public void onFailure(AdError error) { failure[0] = error.getMessage(); }
                    @Override public void onFailure(String error) { failure[0] = error; }
                }).loadAd();
        await(() -> ad[0] != null || failure[0] != null);
        assertNotNull("loaded, not " + failure[0], ad[0]);
        assertEquals(bids + 1, DaroServer.bidsServed());
        assertEquals("Ad " + UNIT, ad[0].getHeadline());

        ad[0].recordImpression();
        View view = new View(activity);
        ad[0].handleClick(view);
        await(() -> DaroServer.impressions() > impressions && DaroServer.clicks() > clicks);
        DaroInitTest.settle();
        assertEquals(impressions + 1, DaroServer.impressions());
        assertEquals(clicks + 1, DaroServer.clicks());
        assertEquals(1, reported[0]);
        assertEquals(1, reported[1]);
    }

    private MediationNativeAdCallback events() {
        return new MediationNativeAdCallback() {
            @Override public void reportAdImpression() { reported[0]++; }
            @Override public void reportAdClicked() { reported[1]++; }
            @Override public void onAdOpened() { }
            @Override public void onAdClosed() { }
            @Override public void onAdLeftApplication() { }
            @Override public void onVideoStart() { }
            @Override public void onVideoComplete() { }
        };
    }
}
