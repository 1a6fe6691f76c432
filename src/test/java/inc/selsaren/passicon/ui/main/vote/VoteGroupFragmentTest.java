/*
 * Tests VoteGroupFragment opened from a board_seq extra in NaviDetailActivity, against one
 * AppServer. The first test waits for the two sub-vote rows, checks their titles and taps the
 * second. It then builds the started intent into a VoteDetailFragment screen and checks that
 * sub-vote 22 loaded. The second test checks that the award button starts VoteAwardsFragment with
 * the group's vote number. Both tests read the next started activity from the group's own
 * activity.
 */
package inc.selsaren.passicon.ui.main.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;

/** A group vote opened as the home tab opens it (type "200": board_seq) lists its sub-votes; a row opens that sub-vote. */
@RunWith(RobolectricTestRunner.class)
public class VoteGroupFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    private static NaviDetailActivity open(Class<?> screen, String key, int seq) {
        // Puts seq under key as an int extra on an intent for screen, then runs the activity to
        // visible so the fragment starts loading at once.
        Intent i = NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(NaviDetailActivity.class, i.putExtra(key, seq)).setup().visible().get();
    }

    private static String title(RecyclerView list, int position) {
        // Throws if the row at position has no view holder yet, so callers wait for the rows
        // first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void groupVoteListsItsSubVotesAndOpensOne() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 50, 0, "1001");
        // vote 2 "Stage of the Week" is a group vote of two sub-votes: 21 "Girls' stage", 22 "Boys' stage"
        NaviDetailActivity a = open(VoteGroupFragment.class, "board_seq", 2);
        VoteGroupFragment f = (VoteGroupFragment) a.fragment;
        // Waiting for exactly two children both waits for the load and checks the sub-vote count.
        assertTrue("group vote loaded", SignedIn.await(() -> f.getBinding().recyclerView.getChildCount() == 2));
        assertEquals(2, (int) f.getVote().voteSeq);
        assertEquals("Girls' stage", title(f.getBinding().recyclerView, 0));
        assertEquals("Boys' stage", title(f.getBinding().recyclerView, 1));

        // Position 1 is the second row, Boys' stage, so the sub-vote that opens is 22.
        f.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The screen to show travels as the fragment's canonical class name in extra_go.
        assertEquals(VoteDetailFragment.class.getCanonicalName(), next.getStringExtra("extra_go"));
        // the sub-vote screen loads vote detail 22 as a group sub-vote
        NaviDetailActivity sub = Robolectric.buildActivity(NaviDetailActivity.class, next).setup().visible().get();
        VoteDetailFragment d = (VoteDetailFragment) sub.fragment;
        assertTrue("sub-vote loaded", SignedIn.await(() -> d.getVoteDetail() != null && d.getBinding().recyclerView.getChildCount() > 0));
        assertEquals(22, (int) d.getVoteDetail().voteDetailSeq);
        // Sub-vote 22 lists two candidates.
        assertEquals(2, d.getVoteDetail().candidateList.size());
    }

    @Test
    public void awardButtonOpensTheGroupVotesWinners() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 50, 0, "1001");
        NaviDetailActivity a = open(VoteGroupFragment.class, "board_seq", 2);
        VoteGroupFragment f = (VoteGroupFragment) a.fragment;
        // Waits only for the vote object, not for rows, because only the award button is needed.
        assertTrue("group vote loaded", SignedIn.await(() -> f.getVote() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the button ignores taps within a second
        f.getBinding().btnAward.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VoteAwardsFragment.class.getCanonicalName(), next.getStringExtra("extra_go"));
        // The default of -1 makes a missing vote_seq extra fail the check instead of reading as 0.
        assertEquals(2, next.getIntExtra("vote_seq", -1));
    }
}
