package inc.selsaren.passicon.ui.main.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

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
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.VoteCandidateAdapter;

/** J30: a play vote opened as the home tab opens it; voting takes heart jelly and adds to the candidate's count. */
@RunWith(RobolectricTestRunner.class)
public class VoteDetailFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    private static VoteDetailFragment open(int voteSeq) throws InterruptedException {
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, VoteDetailFragment.applyExtras(
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), VoteDetailFragment.class), voteSeq, false, "home"))
                .setup().visible().get();
        VoteDetailFragment f = (VoteDetailFragment) a.fragment;
        assertTrue("vote loaded", SignedIn.await(() -> f.getListener() != null && f.getBinding().recyclerView.getChildCount() > 0));
        return f;
    }

    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the buttons ignore a second click within a second
        v.performClick();
    }

    @Test
    public void votingSpendsHeartJellyAndCountsTheVotes() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 50, 0, "1001");
        // vote 1 "Best Vocal": 10 heart jelly a vote, 5 votes a day; Yuna leads with 300 votes
        VoteDetailFragment f = open(1);
        assertEquals("Best Vocal", f.getViewModel().getVoteTitle().getValue());
        VoteCandidateAdapter.VoteCandidateViewHolder row = (VoteCandidateAdapter.VoteCandidateViewHolder)
                f.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Yuna", row.getBinding().candidateName.getText().toString());

        click(row.getBinding().vote);
        assertTrue("vote count sheet", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment") != null));
        View sheet = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment")).requireView();
        click(sheet.findViewById(R.id.iv_plus));
        click(sheet.findViewById(R.id.iv_plus));
        click(sheet.findViewById(R.id.tx_vote));

        assertTrue("vote sent", SignedIn.await(() -> server.callCount("/playvote/v2/insertPlayVote") > 0));
        assertEquals(30, server.user(SignedIn.EMAIL).nowPoint);
        assertTrue("screen reloaded", SignedIn.await(() -> f.getVoteDetail().myVoteCountAggr == 1));
        VoteCandidateVO yuna = f.getVoteDetail().candidateList.get(0);
        assertEquals(302, (int) yuna.voteCountAggr);
        assertEquals(3020, (int) yuna.voteUsePointAggr);
    }

    @Test
    public void tooFewJellyStopsBeforeTheSheet() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 5, 0, "1001");
        VoteDetailFragment f = open(1);
        int before = server.callCount("/join/selectUserInfo"), votes = server.callCount("/playvote/v2/insertPlayVote");
        click(((VoteCandidateAdapter.VoteCandidateViewHolder) f.getBinding().recyclerView
                .findViewHolderForAdapterPosition(1)).getBinding().vote);

        assertTrue("balance read", SignedIn.await(() -> server.callCount("/join/selectUserInfo") > before));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment"));
        assertEquals(votes, server.callCount("/playvote/v2/insertPlayVote"));
        assertEquals(5, server.user(SignedIn.EMAIL).nowPoint);
    }
}
