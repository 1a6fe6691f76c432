package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.Mediation;

import com.google.gson.JsonObject;
import com.zenvitec.sdk.SdkTestSupport;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import daroserver.DaroServer;
import droom.daro.a.bid.DaroCustomEvent;
import droom.daro.ad.adapter.DaroSdk;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import unnamed.AdUnits;
import unnamed.AppPreferences;
import unnamed.LightPopupAds;

/**
 * The main screen preloads the logout popup's banner; after a vote the light popup is requested with the
 * screen held untouchable, and the screen is released when the network has no popup to show; a filled popup shows
 * the ad, its impression and a tap on its call to action reach the event log, and its close button closes
 * it and releases the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroLightPopupTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    private static boolean requested(String unit, String type) {
        for (JsonObject e : DaroServer.events()) {
            if (type.equals(e.get("eventType").getAsString()) && unit.equals(e.getAsJsonObject("payload").get("adUnitId").getAsString())) return true;
        }
        return false;
    }

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private static Dialog popup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.daro_button_close_area) != null) return d;
        return null;
    }

    @Test
    public void mainScreenPreloadsTheLogoutBannerAndTheVotePopupReleasesTheScreen() throws Exception {
        DaroInitTest.startSdk();
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        String logout = AdUnits.INSTANCE.getLogoutAdUnit().getKey();
        assertTrue("logout banner preloaded", await(() -> requested(logout, "ad_response_error")));

        LightPopupAds.showLightPopupAfterVote(main);
        int flags = main.getWindow().getAttributes().flags;
        assertTrue("held untouchable while the popup loads", (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertTrue("released after the no fill",
                await(() -> (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0));
        DaroInitTest.settle();
        assertTrue(requested(LightPopupAds.LIGHT_POPUP_AD_UNIT_KEY, "ad_request"));
        assertEquals("no popup shown, so none counted today", true, AppPreferences.getInstance().canShowLightPopupAdOncePerDay());

        // the bid network fills the next one: it shows the ad, and its close button releases the screen
        DaroSdk.INSTANCE.init("bid-api-key");
        System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());
        try {
            LightPopupAds.showLightPopupAfterVote(main);
            assertTrue("popup shown", await(() -> popup() != null));
            Dialog popup = popup();
            assertTrue("the ad's title", ((TextView) popup.findViewById(R.id.daro_body_title)).getText().toString().startsWith("Ad "));
            assertTrue("the ad's description", ((TextView) popup.findViewById(R.id.daro_body_body)).getText().toString().startsWith("Description of ad "));
            assertEquals(View.VISIBLE, popup.findViewById(R.id.daro_media_view_container).getVisibility());
            assertFalse("counted today", AppPreferences.getInstance().canShowLightPopupAdOncePerDay());
            // Its impression and a tap on its call to action reach the SDK server's event log
            SdkTestSupport.INSTANCE.tap(popup.findViewById(R.id.daro_button_cta));
            assertTrue("impression and click logged", await(() -> requested(LightPopupAds.LIGHT_POPUP_AD_UNIT_KEY, "ad_impression")
                    && requested(LightPopupAds.LIGHT_POPUP_AD_UNIT_KEY, "ad_click")));

            popup.findViewById(R.id.daro_button_close_area).performClick();
            assertTrue("the screen takes touches again",
                    await(() -> (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0));
            assertFalse(popup.isShowing());
            DaroInitTest.settle();
        } finally {
            System.clearProperty(Mediation.ADAPTER_PROPERTY);
        }
    }
}
