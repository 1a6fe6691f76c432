package inc.selsaren.passicon.ui.contents.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import appserver.AppServer;
import com.zenvitec.sdk.SdkTestSupport;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.DialogMessageBinding;

/** A fan-board post opens with its replies, and a comment written on it is stored and listed (board/v3); a tap on its block control blocks the writer. */
@RunWith(RobolectricTestRunner.class)
public class ContentsDetailFragmentTest {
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
    public void postShowsAndACommentIsStoredAndListed() throws Exception {
        NaviDetailActivity a = openPost("Hello from the fan board");
        RecyclerView root = a.findViewById(R.id.rv_main);

        View input = a.findViewById(R.id.commentinputarea);
        ((EditText) input.findViewById(R.id.et_reply_input)).setText("Me too!");
        input.findViewById(R.id.tv_register).performClick();

        // the post row with its picture fills the small test screen: the list is scrolled to its last reply
        assertTrue("comment listed", SignedIn.await(() -> {
            root.scrollToPosition(root.getAdapter().getItemCount() - 1);
            return shows(root, "Me too!");
        }));
        assertEquals(1, server.callCount("/board/v3/insertReply"));
        assertEquals("", ((EditText) input.findViewById(R.id.et_reply_input)).getText().toString());
    }

    @Test
    public void blockTappedOnThePostBlocksItsWriter() throws Exception {
        NaviDetailActivity a = openPost("Block me");
        server.seedReturningUser("fan1@example.com", "Fan One", 0, 0, null);
        View block = a.findViewById(R.id.ib_block);
        float dp40 = 40 * a.getResources().getDisplayMetrics().density;
        assertTrue("block at its size", block.getWidth() >= dp40 && block.getHeight() >= dp40);

        SdkTestSupport.INSTANCE.tap(block); // a finger on the block control where it lies
        FragmentManager fm = a.fragment.getChildFragmentManager();
        String tag = MessageDialogFragment.class.getName();
        assertTrue("confirmation", SignedIn.await(() -> fm.findFragmentByTag(tag) != null));
        ((DialogMessageBinding) fm.findFragmentByTag(tag).requireView().getTag()).btnPositive.performClick();
        assertTrue("writer blocked on the server", SignedIn.await(() -> server.user(SignedIn.EMAIL).blocked.contains("fan1@example.com")));
    }

    /** Opens another member's post on the signed-in member's fan board and runs until it shows. */
    private static NaviDetailActivity openPost(String text) throws InterruptedException {
        SignedIn.as(server);
        int seq = server.addPost("1001", "fan1@example.com", text);
        // As on a device, the list lays out its post row (a frame) before the replies answer: frames run
        // as they come until the post shows, not a simulated 15 ms later.
        Duration frame = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                ContentsDetailFragment.Companion.getIntent(RuntimeEnvironment.getApplication(), String.valueOf(seq)))
                .create().visible().start().postCreate(null).resume().get();
        View root = a.findViewById(R.id.rv_main);
        for (int i = 0; i < 500 && !shows(root, text); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        ShadowChoreographer.setFrameDelay(frame);
        assertTrue("post shown", shows(root, text));
        return a;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
