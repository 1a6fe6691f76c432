/*
 * Checks the event-vote comment screen under Robolectric against a shared app server. A signed-in
 * member posts a comment, the list must grow by one, and the adapter must bind that row with the
 * delete label. A static idle helper pumps the main looper with 20 ms pauses so server replies can
 * reach the screen.
 */
package inc.selsaren.passicon.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.adapter.EventVoteCommentAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy event-vote comment screen posts a comment and lists it as the member's own (Delete, not Report). */
@RunWith(RobolectricTestRunner.class)
public class EventVoteCommentActivityTest {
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
     * Each round runs the due main-looper tasks, then sleeps 20 ms so responses from other threads
     * have time to post back.
     */
    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void commentIsPostedAndListed() throws Exception {
        // The seeded member matches the sign-in email set next, so the posted comment belongs to
        // the signed-in member.
        server.seedReturningUser("fan@example.com", "Fan", 100, 10, "1001");
        unnamed.FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EventVoteCommentActivity.class).putExtra("seq", "1");
        EventVoteCommentActivity a = Robolectric.buildActivity(EventVoteCommentActivity.class, i).setup().get();
        // Fifty rounds let the first page of comments load before the count is taken.
        idle(50);
        RecyclerView list = a.findViewById(R.id.rv_reply_list);
        int before = list.getAdapter().getItemCount();
        ((EditText) a.findViewById(R.id.et_reply_input)).setText("Weekly cup!");
        a.findViewById(R.id.tv_register).performClick();
        // Polls one round at a time until the count changes, for at most 300 rounds.
        for (int n = 0; n < 300 && list.getAdapter().getItemCount() == before; n++) idle(1);
        assertEquals(1, server.callCount("/bbRank/instReply"));
        // The message lists the server calls made, which helps when the count is wrong.
        assertEquals("after " + server.calls(), before + 1, list.getAdapter().getItemCount());

        // the member's own comment offers Delete (not Report), on its row as the list's adapter makes it
        EventVoteCommentAdapter adapter = (EventVoteCommentAdapter) list.getAdapter();
        int mine = 0;
        while (!"Weekly cup!".equals(adapter.getItem(mine).replyContent)) mine++;
        // The row is created and bound through the adapter directly, so the check does not depend
        // on which rows the RecyclerView has laid out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(mine));
        adapter.bindViewHolder(row, mine);
        TextView action = row.itemView.findViewById(R.id.commentitem_action);
        assertEquals(a.getString(R.string.photo_comment_delete), action.getText().toString());
    }
}
