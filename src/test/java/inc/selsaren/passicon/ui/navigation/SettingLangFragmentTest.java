/*
 * Checks the language screen end to end. With English stored locally, picking the second row and
 * confirming must send Korean to the AppServer, close the screen and store the new locale code.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment;
import unnamed.AppPreferences;

/** A member picks another language; it reaches the server (/join/updateLang), is stored, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class SettingLangFragmentTest {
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
    public void pickedLanguageReachesTheServer() throws Exception {
        SignedIn.as(server);
        // Sets the starting locale so the adapter's preselection can be asserted and the change to
        // ko can be observed.
        AppPreferences.getInstance().setLocaleCode("en");
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingLangFragment.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingLangFragment f = (SettingLangFragment) a.fragment;
        assertEquals("en", f.languageAdapter.getSelectedLocaleCode());

        // tap the second row (Korean), as the list shows it
        f.languageAdapter.getView(1, null, f.binding.listview).performClick();
        f.binding.confirm.performClick();

        assertTrue("stored on the server", SignedIn.await(() -> "ko".equals(server.user(SignedIn.EMAIL).lang)));
        assertTrue(SignedIn.await(a::isFinishing));
        // Checked after the screen has closed, so the locale must already be stored by that time.
        assertEquals("ko", AppPreferences.getInstance().getLocaleCode());
    }
}
