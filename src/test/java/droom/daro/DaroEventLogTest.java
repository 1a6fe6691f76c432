/*
 * Loads the interstitial unit once with no network mediated and waits until two new events reach
 * the SDK server's log. It then checks that the load failed and that those events are a request
 * and then a response error, both for that unit.
 */
package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import daroserver.DaroServer;
import droom.daro.core.adunit.DaroInterstitialAdUnit;
import droom.daro.core.listener.DaroInterstitialAdLoaderListener;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroInterstitialAd;
import droom.daro.loader.DaroInterstitialAdLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A load's request and its outcome are logged to the SDK server's analytics endpoint. */
@RunWith(RobolectricTestRunner.class)
public class DaroEventLogTest {
    @Test
    public void loadAttemptAndItsFailureAreSentAsAdEvents() throws Exception {
        DaroInitTest.startSdk();
        // Events from earlier tests stay in the server's log, so only events past this count are
        // examined.
        int before = DaroServer.events().size();
        DaroAdLoadError[] failure = new DaroAdLoadError[1];
        DaroInterstitialAdLoader loader = new DaroInterstitialAdLoader(RuntimeEnvironment.getApplication(),
                new DaroInterstitialAdUnit(DaroInitTest.INTERSTITIAL, "store"));
        // The one-element array lets the anonymous listener record the error while the reference
        // itself stays effectively final.
        loader.setListener(new DaroInterstitialAdLoaderListener() {
            @Override public void onAdLoadSuccess(DaroInterstitialAd ad, DaroAdInfo adInfo) { }
            @Override public void onAdLoadFail(DaroAdLoadError err) { failure[0] = err; }
        });
        loader.load();
        // Runs up to 500 rounds of idling the main looper and sleeping 20 ms, about ten seconds in
        // all, and stops early once two events have arrived past the snapshot.
        for (int i = 0; i < 500 && DaroServer.events().size() < before + 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        DaroInitTest.settle();
        assertNotNull("no fill without a mediation adapter", failure[0]);
        List<String> types = new ArrayList<>();
        for (JsonObject e : DaroServer.events().subList(before, DaroServer.events().size())) {
            types.add(e.get("eventType").getAsString());
            // Every event logged since the snapshot must carry this unit's id, so a stray event
            // from another unit fails the test.
            assertEquals(DaroInitTest.INTERSTITIAL, e.getAsJsonObject("payload").get("adUnitId").getAsString());
        }
        assertEquals(List.of("ad_request", "ad_response_error"), types);
    }
}
