/*
 * Checks the app info screen against a local server that announces an update. The newer version
 * name appears, the installed version is shown beside it, and tapping the new version starts
 * another activity. The update is set on the server before the screen is built, and the new
 * version text is polled for because it arrives asynchronously.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;

/** The app info screen shows the newest version the server announces (/appVer/getAppUpdate); tapping it opens the store. */
@RunWith(RobolectricTestRunner.class)
public class VersionFragmentTest {
    /**
     * One server for the class, started in startServer and shut down in stopServer.
     */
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
    public void showsTheServersNewestVersion() throws Exception {
        SignedIn.as(server);
        // Set before the screen is built, so the answer the screen fetches already reports version
        // 3.9.1.
        server.setAppUpdate("2", "3.9.1");
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), VersionFragment.class)).setup().get();
        VersionFragment f = (VersionFragment) a.fragment;

        // contains rather than equals, so the check holds whatever text the screen puts around the
        // version number.
        assertTrue(SignedIn.await(() -> f.binding.tvNewVersion.getText().toString().contains("3.9.1")));
        assertTrue(f.binding.tvCurrentVersion.getText().toString().contains("3.8.3"));
        f.binding.tvNewVersion.performClick();
        // Only checks that some activity was started. Its target is not compared.
        assertNotNull("store page", shadowOf(a).getNextStartedActivity());
    }
}
