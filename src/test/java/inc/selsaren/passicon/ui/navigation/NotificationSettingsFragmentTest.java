package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.ResizableSwitch;
import inc.selsaren.passicon.ui.navigation.fragment.NotificationSettingsFragment;
import unnamed.AppPreferences;

/**
 * J54: the notification settings (settings row "alarm" -> NaviDetailActivity) show the stored choices and store a
 * tapped switch; the device row opens the system notification settings. (The screen itself makes no server call.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsFragmentTest {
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
    public void tappedSwitchesAreStored() {
        SignedIn.as(server);
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setNoticeNotificationAllowed(true);
        prefs.setMarketingNotificationAllowed(false);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), NotificationSettingsFragment.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ResizableSwitch notice = a.findViewById(R.id.swService);
        ResizableSwitch marketing = a.findViewById(R.id.swEvent);
        assertTrue(notice.isChecked());

        notice.performClick();
        marketing.performClick();

        assertEquals(false, prefs.isNoticeNotificationAllowed());
        assertEquals(true, prefs.isMarketingNotificationAllowed());
        a.findViewById(R.id.deviceNotiSettings).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }
}
