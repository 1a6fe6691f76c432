package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.LotteryActivity;

/** J41: the scratch lottery asks the server for today's draws (/lottery/retrieveLottery) and offers the card with its count. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {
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
        server.user("fan@example.com").counters.put("lottery." + LocalDate.now(ZoneId.of("Asia/Seoul")), 2);
        // started as the free-charge page starts it: a plain intent
        LotteryActivity a = Robolectric.buildActivity(LotteryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)).setup().get();
        LotteryActivity.LotteryViewModel vm = new ViewModelProvider(a).get(LotteryActivity.LotteryViewModel.class);
        SignedIn.await(() -> vm.getBtnMoreTryCountText().getValue() != null);

        assertEquals("2 / 3", vm.getBtnMoreTryCountText().getValue());
        assertEquals(LotteryActivity.LotteryState.ReadyAd, vm.getState().getValue());
        assertTrue(server.calls().contains("/lottery/retrieveLottery"));
    }

    /** J41 (D3): the lottery's ad banner is laid out in its strip at the bottom of the screen, not 0 px below it. */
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
        assertTrue("banner is on screen", at[1] >= 0 && at[1] + banner.getHeight() <= screen);
    }
}
