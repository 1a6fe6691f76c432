/*
 * Opens VoteAwardsFragment in NaviDetailActivity with a vote_seq extra and checks the winner list
 * the server returns, against one AppServer started for the class. One test loads an ended vote
 * and reads its single winner row, including the description. The other loads a running vote and
 * expects no rows and an empty award title.
 */
package inc.selsaren.passicon.ui.main.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

/** A vote's winners, opened as the vote screens' award button opens them (vote_seq), show the server's winner list. */
@RunWith(RobolectricTestRunner.class)
public class VoteAwardsFragmentTest {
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
    public void winnersOfAnEndedVoteAreListed() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 50, 0, "1001");
        // vote 3 "Rookie Award" has ended; Minho (star 2002) won it
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, NaviDetailActivity.getIntent(
                RuntimeEnvironment.getApplication(), VoteAwardsFragment.class).putExtra("vote_seq", 3)).setup().visible().get();
        VoteAwardsFragment f = (VoteAwardsFragment) a.fragment;
        // Waiting for exactly one child both waits for the load and checks that only one winner is
        // listed.
        assertTrue("winners loaded", SignedIn.await(() -> f.mBinding.recyclerView.getChildCount() == 1));
        assertEquals("Rookie Award", f.mBinding.awardTitle.getText().toString());
        View row = f.mBinding.recyclerView.getChildAt(0);
        assertEquals("Minho", ((TextView) row.findViewById(R.id.text_name)).getText().toString());
        assertEquals("Rookie Award", ((TextView) row.findViewById(R.id.prize_name)).getText().toString());
        assertEquals("Vocalist of Blaze.", ((TextView) row.findViewById(R.id.description)).getText().toString());
        // Exactly one winner-list request means the screen fetches the list a single time while
        // opening.
        assertEquals(1, server.callCount("/playvote/getVoteWinnerList"));
    }

    @Test
    public void aVoteWithoutWinnersShowsAnEmptyList() throws Exception {
        SignedIn.as(server);
        // vote 1 "Best Vocal of the Month" is still running, so the server lists no winners
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, NaviDetailActivity.getIntent(
                RuntimeEnvironment.getApplication(), VoteAwardsFragment.class).putExtra("vote_seq", 1)).setup().visible().get();
        VoteAwardsFragment f = (VoteAwardsFragment) a.fragment;
        // With no winners there is no row to wait for, so the test waits on the activity's
        // progress dialog instead. The dialog must exist and no longer be showing; the null check
        // keeps the wait from passing before the dialog was ever created.
        assertTrue("winners loaded", SignedIn.await(() -> a.progressDialog != null && !a.progressDialog.isShowing()));
        assertEquals(0, f.mBinding.recyclerView.getChildCount());
        // With an empty list the award title is left empty.
        assertEquals("", f.mBinding.awardTitle.getText().toString());
    }
}
