package inc.selsaren.passicon.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.main.adapter.EventVoteDetailAdapter;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;

/** The side menu's event list shows the server's event votes; a tap on a candidate's vote control, then a vote, spends heart jelly and adds to the star's count. */
@RunWith(RobolectricTestRunner.class)
public class EventVoteDetailFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    private static void click(View v) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1100); // the vote button ignores a second click within a second (wall clock)
        v.performClick();
    }

    /** A finger's tap on the middle of v, scrolled into sight, as the window hands it to whatever view lies there. */
    static void tap(Activity a, View v) throws InterruptedException {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1100); // the vote button ignores a second click within a second (wall clock)
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Yuna's entry in the first group, as the detail screen last loaded it. */
    private static BbrankDetailRes.GroupItem yuna(EventVoteDetailFragment f) {
        for (BbrankDetailRes.GroupItem i : f.bbrankDetail.groups.get(0).bbrankDetailList) if ("Yuna".equals(i.bbrankDetailNm)) return i;
        return null;
    }

    @Test
    public void eventListOpensTheVoteAndAVoteCounts() throws Exception {
        SignedIn.as(server); // 10 heart jelly
        NaviDetailActivity list = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), EventVoteListFragment.class)).setup().visible().get();
        EventVoteListFragment events = (EventVoteListFragment) list.fragment;
        assertTrue("events listed", SignedIn.await(() -> events.adapter.getItemCount() == 1
                && events.binding.recyclerView.getChildCount() == 1));
        assertEquals("Weekly Idol Cup", events.adapter.items.get(0).bbrankSubject);

        events.binding.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("event vote screen", next);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, next).setup().visible().get();
        EventVoteDetailFragment f = (EventVoteDetailFragment) a.fragment;
        RecyclerView rows = f.binding.recyclerView;
        assertTrue("candidates", SignedIn.await(() -> f.bbrankDetail != null && rows.getChildCount() > 1));
        assertEquals("199", yuna(f).voteCnt);

        // row 0 is the group's header; row 1 its leader, Yuna: a tap on her row's vote control opens the vote sheet
        tap(a, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vote));
        assertTrue("vote count sheet", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment") != null));
        View sheet = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment")).requireView();
        click(sheet.findViewById(R.id.iv_plus));
        click(sheet.findViewById(R.id.iv_plus));
        click(sheet.findViewById(R.id.tx_vote));

        assertTrue("vote sent", SignedIn.await(() -> server.callCount("/bbrank/vote") == 1));
        assertEquals(8, server.user(SignedIn.EMAIL).nowPoint);
        assertTrue("reloaded", SignedIn.await(() -> "201".equals(yuna(f).voteCnt)));
    }

    @Test
    public void aGroupWithNoCandidatesKeepsItsHeader() {
        BbrankDetailRes.Group group = new BbrankDetailRes.Group();
        group.bbrankDetailGroupNm = "Round 2";
        group.bbrankDetailList = new ArrayList<>();
        EventVoteDetailAdapter adapter = new EventVoteDetailAdapter(RuntimeEnvironment.getApplication(), null, null, 0);
        adapter.setData(Collections.singletonList(group));
        assertEquals(1, adapter.getItemCount());
    }
}
