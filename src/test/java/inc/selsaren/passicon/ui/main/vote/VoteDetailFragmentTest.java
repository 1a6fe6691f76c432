/*
 * Drives VoteDetailFragment through NaviDetailActivity against one AppServer, covering opening,
 * sharing, the reply preview, voting and the vote limit. Screens open either through open, which
 * builds the intent with applyExtras, or through loaded, which takes an intent produced elsewhere.
 * Voting always follows one order: tap a candidate's vote button, wait for the count sheet, press
 * plus, press vote, then wait for the server to record the insert. The certificate tests in this
 * package reuse loaded and click.
 */
package inc.selsaren.passicon.ui.main.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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
import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.ui.main.AppLinkActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragmentTest;
import inc.selsaren.passicon.ui.main.view.CommentItemView;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.DialogMessageBinding;
import unnamed.LinkShareBuilder;
import unnamed.VoteCandidateAdapter;

/** A play vote opened as the home tab opens it; voting takes heart jelly and adds to the candidate's count; its share links and reply preview. */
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

    /**
     * Builds the intent with the vote number, false and the source "home", then waits until the
     * fragment has a listener and at least one candidate row before returning it.
     */
    private static VoteDetailFragment open(int voteSeq) throws InterruptedException {
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, VoteDetailFragment.applyExtras(
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), VoteDetailFragment.class), voteSeq, false, "home"))
                .setup().visible().get();
        VoteDetailFragment f = (VoteDetailFragment) a.fragment;
        assertTrue("vote loaded", SignedIn.await(() -> f.getListener() != null && f.getBinding().recyclerView.getChildCount() > 0));
        return f;
    }

    /** The vote detail screen that the intent opens, once its vote has loaded. */
    static VoteDetailFragment loaded(Intent opened) throws InterruptedException {
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, opened).setup().visible().get();
        VoteDetailFragment f = (VoteDetailFragment) a.fragment;
        assertTrue("vote loaded", SignedIn.await(() -> f.getVoteDetail() != null && f.getBinding().recyclerView.getChildCount() > 0));
        return f;
    }

    /** The vote's share link followed as the link page hands it to the app (applink://type/seq): the screen the main screen opens. */
    private static Intent followSharedLink(VoteDetailFragment f, MainActivity main) throws InterruptedException {
        f.requireActivity().findViewById(R.id.toolbar_btn_right).performClick();
        Intent chooser = shadowOf(f.requireActivity()).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Uri shared = Uri.parse(text.substring(text.indexOf("https://")));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("applink://" + shared.getQueryParameter("type") + "/" + shared.getQueryParameter("seq")));
        // AppLinkActivity is only set up. The screen it leads to shows up among the main
        // activity's started activities, so the wait polls for it before taking it.
        Robolectric.buildActivity(AppLinkActivity.class, link).setup();
        assertTrue("the link opens a screen", SignedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        return shadowOf(main).getNextStartedActivity();
    }

    /** A single vote's and a group's sub-vote's share links, followed, open the vote that was shared. */
    @Test
    public void sharedVoteLinksOpenTheSharedVote() throws Exception {
        PlanetPageFragment page = PlanetPageFragmentTest.openSite(server, "SP");
        MainActivity main = (MainActivity) page.requireActivity();
        VoteDetailFragment single = loaded(PlanetPageFragmentTest.tapVote(page, "Best Vocal of the Month"));
        VoteDetailFragment again = loaded(followSharedLink(single, main));
        // Following the single vote's link must load the same vote detail number and the same
        // title.
        assertEquals(single.getVoteDetail().voteDetailSeq, again.getVoteDetail().voteDetailSeq);
        assertEquals("Best Vocal", again.getViewModel().getVoteTitle().getValue());

        // Then a group vote: its second sub-vote is opened from the group list, and its link is
        // followed the same way.
        NaviDetailActivity group = Robolectric.buildActivity(NaviDetailActivity.class,
                PlanetPageFragmentTest.tapVote(page, "Stage of the Week")).setup().visible().get();
        RecyclerView subVotes = ((VoteGroupFragment) group.fragment).getBinding().recyclerView;
        // Position 1 is the second sub-vote. The wait makes sure that row has a view holder before
        // it is clicked.
        assertTrue("sub-votes listed", SignedIn.await(() -> subVotes.findViewHolderForAdapterPosition(1) != null));
        subVotes.findViewHolderForAdapterPosition(1).itemView.performClick();
        VoteDetailFragment sub = loaded(shadowOf(group).getNextStartedActivity());
        VoteDetailFragment subAgain = loaded(followSharedLink(sub, main));
        assertEquals(sub.getVoteDetail().voteDetailSeq, subAgain.getVoteDetail().voteDetailSeq);
        assertEquals(sub.getViewModel().getVoteTitle().getValue(), subAgain.getViewModel().getVoteTitle().getValue());
    }

    /** The vote page previews its first cheering reply: the writer's nick and the reply. */
    @Test
    public void theFirstReplyIsPreviewed() throws Exception {
        VoteDetailFragment f = loaded(PlanetPageFragmentTest.tapVote(PlanetPageFragmentTest.openSite(server, "SP"), "Best Vocal of the Month"));
        CommentItemView preview = f.getBinding().commentItemView;
        assertTrue("reply bound", SignedIn.await(() -> "Go Yuna!".contentEquals(preview.commentView.getText())));
        assertEquals("FanOne", preview.nickNameView.getText().toString());
        // isShown and a non-zero height check that the preview is laid out and visible, not only
        // bound.
        assertTrue("shown", preview.isShown() && preview.commentView.getHeight() > 0);
    }

    static void click(View v) {
        // Every tap in these tests goes through here, so taps land at least two seconds apart on
        // the paused main looper. The idle also runs any work queued before the tap.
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
        // Two plus taps raise the sheet's count to 2, the number the server and screen checks
        // below expect.
        click(sheet.findViewById(R.id.iv_plus));
        click(sheet.findViewById(R.id.iv_plus));
        click(sheet.findViewById(R.id.tx_vote));

        assertTrue("vote sent", SignedIn.await(() -> server.callCount("/playvote/v2/insertPlayVote") > 0));
        // 50 jelly less 2 votes at 10 each leaves 30.
        assertEquals(30, server.user(SignedIn.EMAIL).nowPoint);
        // The screen reloads after the vote; the wait is for the user's own count to reach 2.
        assertTrue("screen reloaded", SignedIn.await(() -> f.getVoteDetail().myVoteCountAggr == 2));
        VoteCandidateVO yuna = f.getVoteDetail().candidateList.get(0);
        // Yuna had 300 votes, so two more make 302. At 10 jelly a vote that is 3020 used.
        assertEquals(302, (int) yuna.voteCountAggr);
        assertEquals(3020, (int) yuna.voteUsePointAggr);
    }

    /** On the vote sheet of the third candidate: taps plus n times and votes; answers what the sheet offered. */
    private static String castVotes(VoteDetailFragment f, int n) throws InterruptedException {
        // The insert count is read before tapping, so the final wait passes only on a new insert,
        // not on one from an earlier call. The offered text is read before any plus tap.
        int sent = server.callCount("/playvote/v2/insertPlayVote");
        click(((VoteCandidateAdapter.VoteCandidateViewHolder) f.getBinding().recyclerView.findViewHolderForAdapterPosition(2)).getBinding().vote);
        assertTrue("vote count sheet", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment") != null));
        View sheet = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment")).requireView();
        String offered = ((TextView) sheet.findViewById(R.id.tv_max_vote_count)).getText().toString();
        for (int i = 0; i < n; i++) click(sheet.findViewById(R.id.iv_plus));
        click(sheet.findViewById(R.id.tx_vote));
        assertTrue("vote sent", SignedIn.await(() -> server.callCount("/playvote/v2/insertPlayVote") > sent));
        return offered;
    }

    /** On 5 votes a day, 3 and then the 2 left go in; one more, from a screen opened before them, is refused. */
    @Test
    public void theVoteLimitCountsTheVotesCast() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 100, 0, "1001");
        // earlier is loaded before any vote is cast, so its detail still shows the full five while
        // f spends them.
        VoteDetailFragment earlier = open(1), f = open(1);
        // Before any vote the sheet offers 5; after 3 are cast it offers the 2 left.
        assertEquals("5 votes", castVotes(f, 3));
        assertTrue("3 votes counted", SignedIn.await(() -> f.getVoteDetail().myVoteCountAggr == 3));
        assertEquals("2 votes", castVotes(f, 2));
        assertTrue("5 votes counted", SignedIn.await(() -> f.getVoteDetail().myVoteCountAggr == 5));

        // The older screen still offers 5, so it is the server that refuses the sixth vote.
        assertEquals("5 votes", castVotes(earlier, 1));
        assertTrue("refused", SignedIn.await(() -> earlier.getChildFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName()) != null));
        // The message dialog's root view carries its binding as the view tag, and the binding's
        // text view holds the refusal.
        DialogMessageBinding refusal = (DialogMessageBinding) earlier.getChildFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName()).requireView().getTag();
        assertEquals("You have no votes left.", refusal.textView.getText().toString());
        // 100 jelly less 5 votes at 10 each leaves 50; the refused vote takes nothing.
        assertEquals(50, server.user(SignedIn.EMAIL).nowPoint);
    }

    @Test
    public void tooFewJellyStopsBeforeTheSheet() throws Exception {
        SignedIn.as(server);
        // 5 jelly is below the 10 that one vote costs.
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 5, 0, "1001");
        VoteDetailFragment f = open(1);
        // Both counts are read before the tap, so the checks below only see calls made by the tap.
        int before = server.callCount("/join/selectUserInfo"), votes = server.callCount("/playvote/v2/insertPlayVote");
        click(((VoteCandidateAdapter.VoteCandidateViewHolder) f.getBinding().recyclerView
                .findViewHolderForAdapterPosition(1)).getBinding().vote);

        assertTrue("balance read", SignedIn.await(() -> server.callCount("/join/selectUserInfo") > before));
        // The tap first reads the balance from the server. Idling after that read lets the reply
        // be handled, so the missing sheet is checked after the decision and not before it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment"));
        assertEquals(votes, server.callCount("/playvote/v2/insertPlayVote"));
        assertEquals(5, server.user(SignedIn.EMAIL).nowPoint);
    }

    /** A vote without a title still opens the share chooser; its link ends with an empty title. */
    @Test
    public void voteWithoutATitleStillShares() {
        LinkShareBuilder builder = new LinkShareBuilder(RuntimeEnvironment.getApplication(), LinkHost.HOST_VOTE);
        // The title is empty and the second value is null. The expected link still ends with
        // title= followed by nothing.
        builder.setParams("", null, 7, "vote.png");
        Intent send = builder.buildChooserIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("?type=vote_seq&seq=7&img=vote.png&title="));
    }
}
