/*
 * Posts a cheering reply through VoteReplyActivity and checks that the server got one create call
 * and the list grew by one row. Unlike the other vote tests, it signs in by writing the email
 * straight into FlowPreferences. It waits by idling the main looper with short sleeps in between.
 */
package inc.selsaren.passicon.ui.main.vote.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;
import inc.selsaren.passicon.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy vote reply screen posts a cheering message and lists it. */
@RunWith(RobolectricTestRunner.class)
public class VoteReplyActivityTest {
    private static AppServer server;

    @BeforeClass
    public static void start() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stop() {
        server.shutdown();
    }

    static void idle(int times) throws InterruptedException {
        // Each round runs queued main-thread work, then sleeps 20 ms so work on other threads can
        // post its results. 50 rounds give the screen about one second of sleeps to load.
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void cheeringMessageIsPostedAndListed() throws Exception {
        server.seedReturningUser("fan@example.com", "Fan", 100, 10, "1001");
        unnamed.FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VoteReplyActivity.class)
                .putExtra("vote_detail_seq", 11).putExtra("site_cd", "SP");
        VoteReplyActivity a = Robolectric.buildActivity(VoteReplyActivity.class, i).setup().get();
        idle(50);
        RecyclerView list = a.findViewById(R.id.rv_reply_list);
        // The row count before posting is the baseline. The loop below polls for up to 300 rounds,
        // about six seconds of sleeps, until the count changes.
        int before = list.getAdapter().getItemCount();
        ((EditText) a.findViewById(R.id.et_reply_input)).setText("Go Yuna!");
        a.findViewById(R.id.tv_register).performClick();
        for (int n = 0; n < 300 && list.getAdapter().getItemCount() == before; n++) idle(1);
        assertEquals(1, server.callCount("/playvote/createVoteDetailReply"));
        // The failure message lists the server calls, so a missing or extra request shows in the
        // report.
        assertEquals("after " + server.calls(), before + 1, list.getAdapter().getItemCount());
    }
}
