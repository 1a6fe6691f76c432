/*
 * Drives the main screen's chart tab against one in-process AppServer. Each test signs in through
 * MainActivityTest.signIn, opens MainActivity and switches to the chart tab. It then polls with
 * SignedIn.await until find, which walks the fragment tree, returns a StarRankingFragment holding
 * its data. The tests cover a vote through the my-star bar's count sheet, the panel's place
 * between the list and the tabs, the ended ranking's podium and the hall-of-fame link. The server
 * is static and shared by every test, so the one test that marks the ranking ended resets that in
 * a finally block.
 */
package inc.selsaren.passicon.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.databinding.ViewMystarBottomBinding;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

/**
 * The chart tab's star ranking lists the server's ranking; a vote from the "my star" bar (its button enabled only
 * for a count above 0) spends heart jelly and lifts the count. The ranking's explanation links the hall of fame.
 */
@RunWith(RobolectricTestRunner.class)
public class StarRankingFragmentTest {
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
     * Depth-first over the manager's fragments and their child managers, returning the first
     * instance of type in list order, whether resumed or not. Child managers are read only for
     * added fragments; a match's own children are never searched.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void click(View v) {
        // Runs main-thread work queued for up to two seconds ahead before the click, so views
        // updated after a delay are settled when the click lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
    }

    @Test
    public void rankingListsStarsAndMyStarVoteCounts() throws Exception {
        MainActivityTest.signIn(server); // my star Yuna (1001), 10 heart jelly
        MainActivity main = MainActivityTest.openMain().get();
        main.onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);
        // A one-element array lets the await lambda store the fragment it finds for use after the
        // wait.
        StarRankingFragment[] rank = new StarRankingFragment[1];
        // The condition finds the fragment and also requires its list adapter to hold at least one
        // ranked star. Without that, the reads of item 0 below could run on an empty list.
        assertTrue("ranking loaded", SignedIn.await(() -> (rank[0] = find(main.getSupportFragmentManager(), StarRankingFragment.class)) != null
                && rank[0].listAdapter != null && rank[0].listAdapter.getVoteListSize() > 0));
        assertEquals("Jun", rank[0].listAdapter.voteListItems.get(0).starNm);
        assertEquals("Yuna", main.binding.viewMystarBottom.adapterTvNameIng.getText().toString());
        // The count is shown with a thousands separator: 5000 is displayed as "5,000".
        assertEquals("5,000", main.binding.viewMystarBottom.adapterTvVoteCountIng.getText().toString());

        click(main.binding.viewMystarBottom.adapterIvVote);
        // The count sheet is added to the ranking fragment's child manager under the tag
        // "VoteDialogFragment", so both the wait and the lookup use that manager.
        assertTrue("vote count sheet", SignedIn.await(() -> rank[0].getChildFragmentManager().findFragmentByTag("VoteDialogFragment") != null));
        View sheet = ((DialogFragment) rank[0].getChildFragmentManager().findFragmentByTag("VoteDialogFragment")).requireView();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet opens at a count of 0 with its send button disabled; three plus taps raise the
        // count to 3 and enable it.
        assertFalse("no vote of 0", sheet.findViewById(R.id.tx_vote).isEnabled());
        for (int i = 0; i < 3; i++) click(sheet.findViewById(R.id.iv_plus));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.findViewById(R.id.tx_vote).isEnabled());
        click(sheet.findViewById(R.id.tx_vote));

        // Exactly one throwVote call must reach the server. Spending 3 of the seeded 10 heart
        // jelly leaves nowPoint at 7.
        assertTrue("vote sent", SignedIn.await(() -> server.callCount("/vote/throwVote") == 1));
        assertEquals(7, server.user(SignedIn.EMAIL).nowPoint);
        // The bar shows the reloaded count: 5,000 + 3 = "5,003".
        assertTrue("ranking reloaded", SignedIn.await(() -> "5,003".equals(main.binding.viewMystarBottom.adapterTvVoteCountIng.getText().toString())));
    }

    /** The my-star panel lies below the ranking list, above the tabs, and only its ongoing half takes room. */
    @Test
    public void myStarPanelLiesBelowTheRankingList() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        main.onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);
        ViewMystarBottomBinding panel = main.binding.viewMystarBottom;
        StarRankingFragment[] rank = new StarRankingFragment[1];
        assertTrue("ranking and panel", SignedIn.await(() -> (rank[0] = find(main.getSupportFragmentManager(), StarRankingFragment.class)) != null
                && rank[0].recyclerView != null && "Yuna".equals(panel.adapterTvNameIng.getText().toString())));
        MainActivityTest.idle(5);

        // While the ranking is ongoing the ended half is GONE, so the root's height is the ongoing
        // half's height alone.
        assertEquals(View.GONE, panel.adapterLayerMystarEnd.getVisibility());
        assertTrue(panel.adapterLayerMystarIng.getHeight() > 0);
        assertEquals("only the ongoing half", panel.adapterLayerMystarIng.getHeight(), panel.adapterLayerRoot.getHeight());
        // getLocationInWindow fills {x, y}, so index 1 is each view's top edge in the window.
        int[] list = new int[2], bar = new int[2], tabs = new int[2];
        rank[0].recyclerView.getLocationInWindow(list);
        panel.adapterLayerRoot.getLocationInWindow(bar);
        main.binding.bottomNaviagtion.getLocationInWindow(tabs);
        // The list starts above the panel and its bottom (top + height) reaches no lower than the
        // panel's top.
        assertTrue("list above the panel", list[1] < bar[1] && list[1] + rank[0].recyclerView.getHeight() <= bar[1]);
        // The panel's bottom edge equals the tabs' top edge, so the panel sits directly on the
        // tabs.
        assertEquals("panel on the tabs", tabs[1], bar[1] + panel.adapterLayerRoot.getHeight());
        assertEquals("5,000", panel.adapterTvVoteCountIng.getText().toString());
    }

    @Test
    public void endedRankingShowsTheFirstThreeOnTheStand() throws Exception {
        MainActivityTest.signIn(server);
        // With the ranking served as ended, the fragment fills pageAdapter for the podium and not
        // listAdapter. The finally block restores the flag for later tests on the shared server.
        server.setRankingEnded(true);
        try {
            MainActivity main = MainActivityTest.openMain().get();
            main.onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);
            StarRankingFragment[] rank = new StarRankingFragment[1];
            assertTrue("ended ranking loaded", SignedIn.await(() -> (rank[0] = find(main.getSupportFragmentManager(), StarRankingFragment.class)) != null
                    && rank[0].pageAdapter != null && rank[0].pageAdapter.getVoteListSize() > 0));
            View page = rank[0].requireView();
            assertEquals("Jun", ((TextView) page.findViewById(R.id.name_1st)).getText().toString());
            // The first place's count, formatted with a separator: 6100 is displayed as "6,100".
            assertEquals("6,100", ((TextView) page.findViewById(R.id.vote_count_1st)).getText().toString());
            assertEquals("Yuna", ((TextView) page.findViewById(R.id.name_2nd)).getText().toString());
        } finally {
            server.setRankingEnded(false);
        }
    }

    @Test
    public void rankExplanationLinksTheHallOfFame() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        main.onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);
        StarRankingFragment[] rank = new StarRankingFragment[1];
        assertTrue("ranking loaded", SignedIn.await(() -> (rank[0] = find(main.getSupportFragmentManager(), StarRankingFragment.class)) != null
                && rank[0].isResumed()));
        // as the ranking's explanation row shows it (StarRankingIngAdapter)
        RankExplanationDialogFragment.newInstance("1").show(rank[0].getParentFragmentManager(), "RankExplanationDialogFragment");
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog is looked up in the parent manager it was shown in, and the test waits until
        // its view exists before reading a child view from it.
        assertTrue("explanation shown", SignedIn.await(() -> (dialog[0] = (DialogFragment) rank[0].getParentFragmentManager()
                .findFragmentByTag("RankExplanationDialogFragment")) != null && dialog[0].getView() != null));
        // Drains every intent recorded since the screen opened, so the next read returns only what
        // the hall-of-fame tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the start opened
        dialog[0].requireView().findViewById(R.id.iv_hall_of_fame).performClick();
        Intent hallOfFame = shadowOf(main).getNextStartedActivity();
        // The intent names the fragment to host in "extra_go" and carries key_type 7.
        // getIntExtra's default of 0 would show if key_type were missing.
        assertEquals(SimpleWebViewDialogFragment.class.getName(), hallOfFame.getStringExtra("extra_go"));
        assertEquals(7, hallOfFame.getIntExtra("key_type", 0));
    }
}
