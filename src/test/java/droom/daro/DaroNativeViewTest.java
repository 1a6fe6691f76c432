package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import appserver.AppServer;
import daroserver.DaroServer;
import droom.daro.view.DaroNativeAdView;
import inc.selsaren.passicon.ui.daro.DaroLineBannerView;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * D4: the main screen starts its line banner (DaroLineBannerView, its LineCenter template): a native ad view that loads
 * its native unit through the SDK; on the network's no fill the native loader retries ten times, then the view fails once.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroNativeViewTest {
    @Test
    public void lineBannerStartLoadsItsNativeUnitWithTheTemplate() throws Exception {
        DaroInitTest.startSdk();
        int before = DaroServer.events().size();
        AppServer server = AppServer.start();
        SignedIn.as(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DaroLineBannerView line = main.findViewById(ResourceIds.bottomLineBannerContainer);
        assertTrue("the native ad view is added", line.getChildAt(0) instanceof DaroNativeAdView);

        // the view's loader logs its request and final failure; inside it the native loader tries 1 + 10 retries
        List<String> expected = new ArrayList<>(List.of("ad_request"));
        for (int i = 0; i <= 10; i++) expected.addAll(List.of("ad_request", "ad_response_error"));
        expected.add("ad_response_error");
        List<String> types = new ArrayList<>();
        for (int i = 0; i < 500 && types.size() < expected.size(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
            types.clear();
            for (JsonObject e : DaroServer.events().subList(before, DaroServer.events().size())) {
                if (DaroInitTest.LINE_BANNER.equals(e.getAsJsonObject("payload").get("adUnitId").getAsString())) types.add(e.get("eventType").getAsString());
            }
        }
        DaroInitTest.settle();
        server.shutdown();
        assertEquals(expected, types);
    }
}
