/*
 * Robolectric tests for the dialog in which a member picks the voted candidate to get a
 * certificate for. The main test signs in against a shared AppServer, opens a vote detail screen
 * and votes once for each of the first two rows through the vote sheet. It then opens the
 * certificate button's dialog, picks the dialog's second row and reads the VoteCertificateItem
 * handed to the certificate dialog as its argument. Clicks go through click(), which first
 * advances the main looper's clock because the buttons debounce. The second test shows the dialog
 * with two items on a plain activity, re-creates the activity and checks that the list is rebuilt
 * with both.
 */
package inc.selsaren.passicon.ui.main.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.vote.VoteCertificateDialogFragment;
import inc.selsaren.passicon.ui.main.vote.VoteCertificateItem;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.VoteCandidateAdapter;

/** Choose candidate: after votes for two candidates, the certificate button lists both; the one chosen gets its certificate. */
@RunWith(RobolectricTestRunner.class)
public class SelectCandidateDialogFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the buttons ignore a second click within a second
        v.performClick();
    }

    /**
     * Votes for the candidate at row and waits until the member's aggregate vote count equals
     * votesSoFar; callers pass a running total, so the second call expects 2, not 1.
     */
    private static void vote(VoteDetailFragment f, int row, int votesSoFar) throws InterruptedException {
        click(((VoteCandidateAdapter.VoteCandidateViewHolder) f.getBinding().recyclerView
                .findViewHolderForAdapterPosition(row)).getBinding().vote);
        // The vote sheet is a child fragment of the detail fragment and is looked up by its tag.
        assertTrue("vote sheet", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment") != null));
        click(((DialogFragment) f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment")).requireView().findViewById(R.id.tx_vote));
        assertTrue("vote counted", SignedIn.await(() -> f.getVoteDetail().myVoteCountAggr == votesSoFar));
    }

    @Test
    public void theChosenCandidateGetsTheCertificate() throws Exception {
        SignedIn.as(server);
        // vote 1 "Best Vocal" (10 heart jelly a vote): rows Yuna, Jun, Lia
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, VoteDetailFragment.applyExtras(
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), VoteDetailFragment.class), 1, false, "home"))
                .setup().visible().get();
        VoteDetailFragment f = (VoteDetailFragment) a.fragment;
        // Waits for the listener and for more than one laid-out row, since the votes below use
        // rows 0 and 1.
        assertTrue("vote loaded", SignedIn.await(() -> f.getListener() != null && f.getBinding().recyclerView.getChildCount() > 1));
        vote(f, 0, 1);
        vote(f, 1, 2);
        // There is one contribution entry for each candidate voted for, so two distinct rows give
        // size 2, the entries the dialog then lists.
        assertTrue(SignedIn.await(() -> f.getVoteDetail().contributionList.size() == 2));

        click(f.getBinding().btnVoteCertificate);
        String selectTag = SelectCandidateDialogFragment.class.getName();
        assertTrue("candidates listed", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag(selectTag) != null));
        RecyclerView list = f.getChildFragmentManager().findFragmentByTag(selectTag).requireView().findViewById(R.id.recycler_view);
        // Two items, matching the two candidates voted for.
        assertEquals(2, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // click debounce
        assertTrue(SignedIn.await(() -> { // rows can still grow (images load), so scroll until row 1 is laid out
            list.scrollToPosition(1); // only the first row fits the sheet here
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(1) != null;
        }));
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // no idling in between: the row stays bound

        String certTag = VoteCertificateDialogFragment.class.getName();
        assertTrue("certificate", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag(certTag) != null));
        // The certificate dialog receives the chosen item as its "arg_data" argument, so reading
        // it shows which row's candidate was passed on.
        VoteCertificateItem item = (VoteCertificateItem) f.getChildFragmentManager().findFragmentByTag(certTag)
                .requireArguments().get("arg_data");
        // Row 1 is the second candidate voted for; the nickname is the seeded member's.
        assertEquals("Jun", item.getName());
        assertEquals("Fan", item.getNickname());
        // After a choice the selection dialog is expected to be removed from the child fragment
        // manager.
        assertTrue(SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag(selectTag) == null));
    }

    /** The sheet survives its activity being re-created (as on rotation) and still lists the candidates. */
    @Test
    public void sheetKeepsItsCandidatesWhenRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The selection callback does nothing, since this test only needs the dialog to hold its
        // items.
        new SelectCandidateDialogFragment(Arrays.asList(
                new VoteCertificateItem("Fan", "Best Vocal", null, "Yuna", null, 1, 1, 10, "2026.12.18", null),
                new VoteCertificateItem("Fan", "Best Vocal", null, "Jun", null, 1, 1, 10, "2026.12.18", null)),
                (pos, item) -> { }).show(controller.get().getSupportFragmentManager(), "select");
        // Idling lets the show transaction commit before the re-creation.
        shadowOf(Looper.getMainLooper()).idle();
        // Re-creation destroys the activity and its fragments and restores them from saved state,
        // so the list has two items afterwards only if the dialog restores its candidates itself.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().getSupportFragmentManager().findFragmentByTag("select")
                .requireView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
