/*
 * Robolectric tests that drive the scratch-lottery screen against one local AppServer, started
 * before the class's tests and shut down after them. Each test signs in, may seed the server
 * user's lottery counter for today's date, and builds LotteryActivity from a plain intent. It then
 * reads results through the same LotteryViewModel the activity uses, or through views and dialogs.
 * The ad test needs the ad SDK started and a mediation adapter chosen through a system property
 * before the activity is built. It then fakes a finger scratch and advances the main looper's
 * clock until the interstitial shows.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import com.google.android.gms.ads.Mediation;
import droom.daro.DaroInitTest;
import droom.daro.a.bid.DaroCustomEvent;
import droom.daro.a.bid.interstitial.VideoJsBridge;
import droom.daro.ad.adapter.DaroSdk;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.daro.AdLoadingDialogFragment;
import inc.selsaren.passicon.ui.main.LotteryActivity;

/** The scratch lottery asks the server for today's draws (/lottery/retrieveLottery) and offers the card with its count. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {
    /**
     * One instance serves every test in the class, so calls and seeded counters recorded on it are
     * not reset between tests here.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    @Test
    public void drawsOfTodayComeFromTheServer() throws Exception {
        SignedIn.as(server);
        // The key is "lottery." plus today's ISO date (yyyy-MM-dd) in the Asia/Seoul zone, so it
        // must match the day the app asks about; the value 2 is what must come back as "2 / 3".
        server.user("fan@example.com").counters.put("lottery." + LocalDate.now(ZoneId.of("Asia/Seoul")), 2);
        // started as the free-charge page starts it: a plain intent
        LotteryActivity a = Robolectric.buildActivity(LotteryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)).setup().get();
        // A ViewModelProvider on the activity returns the instance already cached for that owner,
        // so this reads the state the screen itself fills.
        LotteryActivity.LotteryViewModel vm = new ViewModelProvider(a).get(LotteryActivity.LotteryViewModel.class);
        // The count text stays null until the server's reply is handled, so the assertions wait
        // for it first.
        SignedIn.await(() -> vm.getBtnMoreTryCountText().getValue() != null);

        assertEquals("2 / 3", vm.getBtnMoreTryCountText().getValue());
        assertEquals(LotteryActivity.LotteryState.ReadyAd, vm.getState().getValue());
        assertTrue(server.calls().contains("/lottery/retrieveLottery"));
    }

    /** Runs the main looper, its clock and real time until done holds (about 10 s at most). */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round moves the looper clock 100 ms so delayed posts fire, then sleeps 20 ms so
        // background work can post its results; 400 rounds give about 40 s of looper time and 8 s
        // of sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked once more so a condition met in the last round still counts; false means it
        // timed out.
        return done.getAsBoolean();
    }

    /** Drags a finger over the whole card, row by row. */
    private static void scratch(View card) {
        // The path needs a laid-out card; with a zero height the loop sends only the first row at
        // y = 0.
        int w = card.getWidth(), h = card.getHeight();
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= h; y += 10) {
            // Rows alternate direction: with h = 20 the moves go to (w,0), (0,5), then (0,10),
            // (w,15), then (w,20), (0,25).
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (y / 10) % 2 == 0 ? w : 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (y / 10) % 2 == 0 ? 0 : w, y + 5, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, h, 0));
    }

    /**
     * The card of a draw that needs an ad, scratched, loads the lottery's interstitial: the loading dialog
     * closes, the ad shows on the lottery screen (a tap opens its landing page from it), and once it is closed the
     * next card can be scratched.
     */
    @Test
    public void scratchingTheAdCardShowsTheInterstitialThenOffersTheNextScratch() throws Exception {
        // Set before the SDK starts so that adapter is picked, and cleared in finally so later
        // tests do not inherit it.
        System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());   // the bid network fills it
        try {
            DaroInitTest.startSdk();
            DaroSdk.INSTANCE.init("bid-api-key");
            SignedIn.as(server);
            // A count of 1 is what must leave the screen in ReadyAd, the state the scratch below
            // needs.
            server.user(SignedIn.EMAIL).counters.put("lottery." + LocalDate.now(ZoneId.of("Asia/Seoul")), 1);
            LotteryActivity a = Robolectric.buildActivity(LotteryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)).setup().get();
            LotteryActivity.LotteryViewModel vm = new ViewModelProvider(a).get(LotteryActivity.LotteryViewModel.class);
            assertTrue(SignedIn.await(() -> vm.getState().getValue() == LotteryActivity.LotteryState.ReadyAd));

            View card = a.findViewById(R.id.scratchCardView);
            scratch(card);
            // A one-slot array lets the lambda hand the found WebView back, since lambdas may only
            // capture effectively final locals.
            WebView[] player = new WebView[1];
            assertTrue("the interstitial shows", idleUntil(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                // The interstitial is taken to be the first child of the content view of the
                // newest dialog that is still showing.
                View v = d == null || !d.isShowing() ? null : ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
                player[0] = v instanceof WebView ? (WebView) v : null;
                return player[0] != null;
            }));
            assertTrue("loading dialog closed", a.getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof AdLoadingDialogFragment));

            // Calls the object registered as the page's "daroVideo" script interface directly, as
            // the ad page's script would.
            VideoJsBridge bridge = (VideoJsBridge) shadowOf(player[0]).getJavascriptInterface("daroVideo");
            bridge.onVideoClick();
            assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains("/landing/"));
            bridge.onAdClose();
            // Closing the ad must move the state to ReadyFree; the looper is run until it does.
            assertTrue("next scratch offered", idleUntil(() -> vm.getState().getValue() == LotteryActivity.LotteryState.ReadyFree));
            // dispatchTouchEvent returns true only if the card consumes the DOWN event.
            assertTrue("the card takes a finger again", card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
            DaroInitTest.settle();
        } finally {
            System.clearProperty(Mediation.ADAPTER_PROPERTY);
        }
    }

    /** The lottery's ad banner is laid out in its strip at the bottom of the screen, not 0 px below it. */
    @Test
    public void adBannerHasItsStripOnScreen() throws Exception {
        SignedIn.as(server);
        LotteryActivity a = Robolectric.buildActivity(LotteryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View banner = a.findViewById(R.id.adBanner);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        int screen = a.getWindow().getDecorView().getHeight();
        assertTrue("banner has a size", banner.getWidth() > 0 && banner.getHeight() > 0);
        // With a decor height of 800, a 50 px banner at y 750 passes (800 ≤ 800), while at y 760
        // it fails.
        assertTrue("banner is on screen", at[1] >= 0 && at[1] + banner.getHeight() <= screen);
    }
}
