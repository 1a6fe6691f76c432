package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.Mediation;
import com.google.gson.JsonObject;

import appserver.AppServer;
import daroserver.DaroServer;
import droom.daro.a.bid.DaroCustomEvent;
import droom.daro.view.DaroNativeAdView;
import inc.selsaren.passicon.ui.daro.DaroLineBannerView;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.ResourceIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen starts its line banner (DaroLineBannerView, its LineCenter template), a native ad view that
 * loads its native unit through the SDK: an ad the bid network serves shows in it and is replaced at the unit's
 * refresh interval; on the network's no fill the native loader retries ten times, then the view fails once.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroNativeViewTest {
    private static AppServer server;

    @BeforeClass
    public static void mediateTheBidNetwork() {
        System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());
        server = AppServer.start();
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(Mediation.ADAPTER_PROPERTY);
        server.shutdown();
    }

    private static DaroNativeAdView lineBanner(ActivityController<MainActivity> main) {
        DaroLineBannerView line = main.get().findViewById(ResourceIds.bottomLineBannerContainer);
        assertTrue("the native ad view is added", line.getChildAt(0) instanceof DaroNativeAdView);
        return (DaroNativeAdView) line.getChildAt(0);
    }

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The text views shown under the view, as their text. */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    @Test
    public void lineBannerShowsTheServedNativeAdAndRefreshesIt() throws Exception {
        DaroInitTest.startSdk();
        SignedIn.as(server);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DaroNativeAdView view = lineBanner(main);
        String headline = "Ad ca-app-pub-0000000000000000/8888888888";   // the bid server's native ad for the unit
        List<View> shown = new ArrayList<>();
        assertTrue("a second ad replaces the first", await(() -> {
            View ad = view.getChildCount() == 0 ? null : view.getChildAt(0);
            if (ad != null && !shown.contains(ad) && texts(ad, new ArrayList<>()).contains(headline)) shown.add(ad);
            return shown.size() == 2;
        }));
        DaroInitTest.settle();
        assertEquals(shown.get(1), view.getChildAt(0));
        main.pause().stop().destroy();   // its refreshes end with the screen
    }

    @Test
    public void lineBannerFailsOnceAfterTheNativeLoadersRetries() throws Exception {
        DaroInitTest.startSdk();
        System.clearProperty(Mediation.ADAPTER_PROPERTY);   // no network mediated: every request has no fill
        try {
            int before = DaroServer.events().size();
            SignedIn.as(server);
            lineBanner(Robolectric.buildActivity(MainActivity.class).setup());
            // the view's loader logs its request and final failure; inside it the native loader tries 1 + 10 retries
            List<String> expected = new ArrayList<>(List.of("ad_request"));
            for (int i = 0; i <= 10; i++) expected.addAll(List.of("ad_request", "ad_response_error"));
            expected.add("ad_response_error");
            List<String> types = new ArrayList<>();
            await(() -> {
                types.clear();
                for (JsonObject e : DaroServer.events().subList(before, DaroServer.events().size())) {
                    if (DaroInitTest.LINE_BANNER.equals(e.getAsJsonObject("payload").get("adUnitId").getAsString())) types.add(e.get("eventType").getAsString());
                }
                return types.size() >= expected.size();
            });
            DaroInitTest.settle();
            assertEquals(expected, types);
        } finally {
            System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());
        }
    }
}
