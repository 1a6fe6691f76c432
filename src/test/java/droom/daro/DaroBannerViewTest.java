/*
 * Tests the app's banner rows and the bid network's banner web view under Robolectric. The bid
 * network's custom event is the mediated adapter for the class, except in the no-fill test, which
 * clears the property for its own run and restores it afterwards. Row tests start the SDK, build a
 * screen holding a DaroMrecView, and poll with await until bidBannerFor finds the bid network's
 * web view for the expected mediation unit; the vote-row test instead counts the server's events
 * for its unit. The MRAID test calls the bridge's resize, expand and close directly and measures
 * the frame.
 */
package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.Mediation;
import com.google.gson.JsonObject;

import appserver.AppServer;
import daroserver.DaroServer;
import droom.daro.a.bid.DaroCustomEvent;
import droom.daro.a.bid.click.BannerState;
import droom.daro.a.bid.click.MraidBridge;
import droom.daro.ad.banner.internal.DaroBannerInternalWebView;
import droom.daro.view.DaroBannerAdView;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.daro.DaroMrecView;
import inc.selsaren.passicon.ui.main.LotteryActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;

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

import unnamed.AdUnits;
import unnamed.VoteAdapter;

/**
 * A banner row (DaroMrecView) loads its banner unit through the SDK: the lottery screen's row shows the banner
 * the bid network serves; the vote list's ad row replaces its banner at the unit's refresh interval, or gets no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroBannerViewTest {
    @BeforeClass
    public static void mediateTheBidNetwork() {
        // The property names the bid network's custom event as the mediated adapter for the tests
        // in this class, and it is cleared after the last one.
        System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(Mediation.ADAPTER_PROPERTY);
    }

    /** Runs the main looper, the clock and real time until the condition holds, for about ten seconds at most. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // Each round moves the main looper's clock forward 200 ms and then sleeps 20 ms of
            // real time, so delayed tasks such as a banner refresh come due without waiting for
            // them in real time; 400 rounds advance the clock by up to 80 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The ad a row shows, if it is the bid network's banner for this mediation unit. */
    private static View bidBannerFor(DaroBannerAdView row, String mediationUnit) {
        // Only the row's first child is examined; an empty row yields null.
        View ad = row.getChildCount() == 0 ? null : row.getChildAt(0);
        DaroBannerInternalWebView banner = ad == null ? null : bidBanner(ad);
        // A bid banner loaded for a different unit also yields null, so the check tells units
        // apart.
        return banner != null && mediationUnit.equals(banner.getCurrentAdUnitId()) ? ad : null;
    }

    @Test
    public void lotteryBannerShowsTheServedBanner() throws Exception {
        DaroInitTest.startSdk();
        AppServer server = AppServer.start();
        SignedIn.as(server);
        ActivityController<LotteryActivity> lottery = Robolectric.buildActivity(LotteryActivity.class).setup();
        DaroBannerAdView row = ((DaroMrecView) lottery.get().findViewById(R.id.adBanner)).getAdView();
        // Polls until the row holds the bid network's web view for this mediation unit id, or
        // until await gives up and returns false.
        boolean shown = await(() -> bidBannerFor(row, "ca-app-pub-0000000000000000/9999999999") != null);
        DaroInitTest.settle();
        // The screen and the server are torn down before the assertion, so they are released even
        // when it fails.
        lottery.pause().stop().destroy();
        server.shutdown();
        assertTrue("the lottery's banner row shows the bid network's banner", shown);
    }

    @Test
    public void voteListAdRowReplacesItsBannerAtTheUnitsRefreshInterval() throws Exception {
        DaroInitTest.startSdk();
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        FrameLayout list = new FrameLayout(screen.get());
        screen.get().setContentView(list);
        VoteAdapter adapter = new VoteAdapter(0, (vote, position, sortKey) -> { });
        // The item view type of position 0 is the ad row here, which the cast to DaroMrecView
        // below relies on.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        list.addView(holder.itemView);
        DaroBannerAdView row = ((DaroMrecView) holder.itemView).getAdView();

        List<View> shown = new ArrayList<>();   // the bid network's banners the row showed, in turn
        boolean refreshed = await(() -> {
            View ad = bidBannerFor(row, "ca-app-pub-0000000000000000/3333333333");
            // Views are compared by identity, so a second entry means a different banner view
            // replaced the first, not the same view seen again.
            if (ad != null && !shown.contains(ad)) shown.add(ad);
            return shown.size() == 2;
        });
        DaroInitTest.settle();
        screen.pause().stop().destroy();   // its refreshes end with the screen
        assertTrue("a second banner replaces the first", refreshed);
    }

    /** An ad's MRAID resize and expand keep the banner in its frame's own layout params, so the frame lays it out (it threw). */
    @Test
    public void mraidResizeAndExpandKeepTheFramesLayoutParams() throws Exception {
        DaroInitTest.startSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        DaroBannerInternalWebView banner = new DaroBannerInternalWebView(activity);
        // The layout params are 320 by 50 pixels, not dp, which is why the final check expects
        // exactly 320.
        frame.addView(banner, new FrameLayout.LayoutParams(320, 50));
        banner.setState(BannerState.DEFAULT);
        int exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        float density = activity.getResources().getDisplayMetrics().density;

        MraidBridge.Companion.resizeView(banner, 300, 250);
        frame.measure(exactly, exactly);
        // The resize takes 300 in dp: at a density of 2.0 the banner measures 600 pixels, and at
        // 1.0 it measures 300.
        assertEquals((int) (300 * density), banner.getMeasuredWidth());
        MraidBridge.Companion.finishClose(banner);
        // After the resize is closed, an expand to the screen and a second close follow; the frame
        // is measured in between, so both layouts are exercised.
        MraidBridge.Companion.expandToScreen(banner);
        frame.measure(exactly, exactly);
        MraidBridge.Companion.finishClose(banner);
        frame.measure(exactly, exactly);
        // After the last close, the banner is back in the frame's own 320-pixel-wide params.
        assertEquals(320, banner.getMeasuredWidth());
    }

    /** The bid network's banner web view inside a row's ad. */
    static DaroBannerInternalWebView bidBanner(View view) {
        // Depth-first search that returns the first banner web view in child order; a view that is
        // neither that web view nor a group gives null.
        if (view instanceof DaroBannerInternalWebView) return (DaroBannerInternalWebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DaroBannerInternalWebView found = bidBanner(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void voteListAdRowRequestsThePlanetMrecUnit() throws Exception {
        DaroInitTest.startSdk();
        System.clearProperty(Mediation.ADAPTER_PROPERTY);   // no network mediated: no fill
        try {
            String unit = AdUnits.getPlanetAdUnit().getKey();
            // Events already recorded are skipped by starting the sublist at this index.
            int before = DaroServer.events().size();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout parent = new FrameLayout(activity);
            activity.setContentView(parent);

            VoteAdapter adapter = new VoteAdapter(0, (vote, position, sortKey) -> { });
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
            DaroMrecView row = (DaroMrecView) holder.itemView;
            assertSame(row, row.getAdView().getParent());

            List<String> types = new ArrayList<>();
            // Each round idles the looper and then rebuilds the list from scratch out of this
            // test's events for this unit, stopping once two are found or after 500 rounds.
            for (int i = 0; i < 500 && types.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                types.clear();
                for (JsonObject e : DaroServer.events().subList(before, DaroServer.events().size())) {
                    if (unit.equals(e.getAsJsonObject("payload").get("adUnitId").getAsString())) types.add(e.get("eventType").getAsString());
                }
            }
            DaroInitTest.settle();
            // Exactly two events for the unit are expected: the request, then the error response,
            // in that order.
            assertEquals(List.of("ad_request", "ad_response_error"), types);
        } finally {
            // Restores the class-level property for the tests that follow.
            System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());
        }
    }
}
