/*
 * Robolectric tests checking that the notice and FAQ screens show entries served by the local
 * AppServer. The shows helper seeds a returning member on the server, stores sign-in and app
 * settings in the preferences, and opens NaviDetailActivity with the requested fragment. It then
 * polls the window's views for a TextView with the exact text. The tree search is public and is
 * reused by other test classes to look inside dialog views.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** The notice and FAQ lists (opened by the notice / FAQ links) show the server's boards. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFaqTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /** Opens the screen LinkNavigator opens for the notice / FAQ links, and waits until it shows the text. */
    private static boolean shows(Class<?> fragment, String text) throws InterruptedException {
        // Seeded on each call, since both tests open a screen as this member and share one server.
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        // These preferences make the app start as already signed in, so the screen loads its board
        // without a sign-in flow.
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());
        Intent intent = NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), fragment);
        Activity screen = Robolectric.buildActivity(NaviDetailActivity.class, intent).setup().get();
        // idle() runs only tasks already due on the main looper and does not advance its clock;
        // 250 rounds of 20 ms give the server reply about 5 s of real time.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (contains(screen.getWindow().getDecorView(), text)) return true;
            Thread.sleep(20);
        }
        return false;
    }
    public static boolean contains(View v, String text) {
        return find(v, text) != null;
    }

    public static View find(View v, String text) {
        // Only exact, whole-text matches count, and EditText is skipped so typed input never
        // matches; a null text becomes the string "null".
        if (v instanceof TextView && !(v instanceof android.widget.EditText) && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth-first in child order, so the first matching view in layout order is returned.
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void noticeListShowsTheServersNotices() throws Exception {
        assertTrue(shows(NoticeFragment.class, "Maintenance finished"));
        // Checks that the notice list was fetched from the server's board endpoint and did not
        // come from text built into the app.
        assertTrue(server.calls().contains("/board/getBoardList"));
    }

    @Test
    public void faqListShowsTheServersQuestions() throws Exception {
        assertTrue(shows(FAQFragment.class, "How do I change my star?"));
    }
}
