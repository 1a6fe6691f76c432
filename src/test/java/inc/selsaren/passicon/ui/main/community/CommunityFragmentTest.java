package inc.selsaren.passicon.ui.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivity;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.AppPreferences2;

/** J45: the bottom "My" tab opens the community page (my home) over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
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
    public void myTabLoadsMyHome() {
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences2 prefs = AppPreferences2.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.onBottomMenuClicked(MainActivity.TAB_INDEX_MYHOME);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.isShowingOverlayContentView());
        WebView web = main.communityFragment.getView().findViewById(R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertEquals(Uri.parse(CommunityInterface.Url.getUrlMyHome()).getPath(), Uri.parse(loaded).getPath());
        assertEquals(Uri.parse(CommunityInterface.Url.getUrlMyHome()).getQueryParameter("appdata"), Uri.parse(loaded).getQueryParameter("appdata"));
    }
}
