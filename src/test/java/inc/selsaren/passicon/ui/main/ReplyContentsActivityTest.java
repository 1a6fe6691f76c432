/*
 * Tests the shared reply screen in both of its uses, picked by the type extra: "vote" with site_cd
 * and vote_detail_seq, and "event" with seq. writeComment seeds and signs in a member, builds the
 * screen, lets the first page load, posts the text, and waits through await until the adapter
 * holds one more row and rows are drawn. A third test opens the screen from a vote's detail page
 * to check that a report carries the vote's number.
 */
package inc.selsaren.passicon.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The reply screen (vote cheering messages, event-vote comments) lists the replies and posts a new one. */
@RunWith(RobolectricTestRunner.class)
public class ReplyContentsActivityTest {
    private static AppServer server;

    @BeforeClass
    public static void start() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stop() {
        server.shutdown();
    }

    /**
     * Polls in rounds of 20 ms, up to 300, until the adapter holds exactly count rows, then
     * asserts it. The server's calls go in the message to help explain a miss.
     */
    static void await(ReplyContentsActivity a, int count) throws InterruptedException {
        for (int i = 0; i < 300 && a.getAdapter().getItemCount() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("after " + server.calls(), count, a.getAdapter().getItemCount());
    }

    /**
     * Returns the screen once the posted text is listed; the caller checks where it appears and
     * which endpoint stored it.
     */
    ReplyContentsActivity writeComment(Intent intent, String text) throws InterruptedException {
        server.seedReturningUser("fan@example.com", "Fan", 100, 10, "1001");
        unnamed.FlowPreferences.getInstance().setSignInEmail("fan@example.com"); // the member signed in on the device
        ActivityController<ReplyContentsActivity> c = Robolectric.buildActivity(ReplyContentsActivity.class, intent).setup();
        ReplyContentsActivity a = c.get();
        for (int i = 0; i < 50; i++) { // the first page of replies (the seed may hold some)
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The count after the first page, so the wait below expects exactly one more row.
        int before = a.getAdapter().getItemCount();
        a.binding.editText.setText(text);
        a.binding.btnSubmit.performClick();
        await(a, before + 1);
        // Also waits until the RecyclerView has laid out at least one child.
        assertTrue("rows drawn", SignedIn.await(() -> a.binding.recyclerView.getChildCount() > 0));
        return a;
    }

    @Test
    public void cheeringMessageOnAVoteIsPostedAndListed() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReplyContentsActivity.class)
                .putExtra("type", "vote").putExtra("site_cd", "SP").putExtra("vote_detail_seq", 11);
        ReplyContentsActivity a = writeComment(i, "Go Yuna!");
        // The new message is item 0, so the list puts the newest reply first.
        assertEquals("Go Yuna!", a.getAdapter().getItem(0).getComment());
        assertEquals(1, server.callCount("/playvote/createVoteDetailReply"));
    }

    /** The replies of a vote, opened from the vote's page: reporting one gives the report screen the vote's number. */
    @Test
    public void aReplyReportedFromAVoteNamesTheVote() throws Exception {
        SignedIn.as(server);
        // Opens vote 1 from "home" in the detail host, attached and visible.
        NaviDetailActivity vote = Robolectric.buildActivity(NaviDetailActivity.class, VoteDetailFragment.applyExtras(
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), VoteDetailFragment.class), 1, false, "home")).setup().visible().get();
        VoteDetailFragment f = (VoteDetailFragment) vote.fragment;
        // openReply is called only after both the vote and its detail have loaded.
        assertTrue("vote loaded", SignedIn.await(() -> f.getVoteMain() != null && f.getVoteDetail() != null));
        f.openReply();
        // The reply screen is built from the intent the vote page started, so it carries that
        // page's extras.
        ReplyContentsActivity a = Robolectric.buildActivity(ReplyContentsActivity.class, shadowOf(vote).getNextStartedActivity()).setup().get();
        assertTrue("replies listed", SignedIn.await(() -> a.getAdapter().getItemCount() > 0));

        a.getPresenter().report(a, a.getAdapter().getItem(0));
        // Vote 1 must reach the report screen as vote_seq; -1 would mean the extra is missing.
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("vote_seq", -1));
    }

    @Test
    public void commentOnAnEventVoteIsPostedAndListed() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReplyContentsActivity.class)
                .putExtra("type", "event").putExtra("seq", "1");
        ReplyContentsActivity a = writeComment(i, "Weekly cup!");
        assertEquals("Weekly cup!", a.getAdapter().getItem(0).getComment());
        assertEquals(1, server.callCount("/bbRank/instReply"));
    }
}
