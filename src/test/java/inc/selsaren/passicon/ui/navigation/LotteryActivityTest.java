package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
}
