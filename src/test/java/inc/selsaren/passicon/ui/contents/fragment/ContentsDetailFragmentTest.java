package inc.selsaren.passicon.ui.contents.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;

/** J22: a fan-board post opens with its replies, and a comment written on it is stored and listed (board/v3). */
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
        SignedIn.as(server);
        int seq = server.addPost("1001", "fan1@example.com", "Hello from the fan board");
        // As on a device, the list lays out its post row (a frame) before the replies answer: frames run
        // as they come until the post shows, not a simulated 15 ms later.
        Duration frame = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                ContentsDetailFragment.Companion.getIntent(RuntimeEnvironment.getApplication(), String.valueOf(seq)))
                .create().visible().start().postCreate(null).resume().get();
        View root = a.findViewById(R.id.rv_main);
        for (int i = 0; i < 500 && !shows(root, "Hello from the fan board"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        ShadowChoreographer.setFrameDelay(frame);
        assertTrue("post shown", shows(root, "Hello from the fan board"));

        View input = a.findViewById(R.id.commentinputarea);
        ((EditText) input.findViewById(R.id.et_reply_input)).setText("Me too!");
        input.findViewById(R.id.tv_register).performClick();

        assertTrue("comment listed", SignedIn.await(() -> shows(root, "Me too!")));
        assertEquals(1, server.callCount("/board/v3/insertReply"));
        assertEquals("", ((EditText) input.findViewById(R.id.et_reply_input)).getText().toString());
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
