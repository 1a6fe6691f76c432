package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;
import inc.selsaren.passicon.ui.navigation.fragment.NotificationSettingsFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;
import unnamed.AppPreferences2;
import unnamed.DialogMessageBinding;

/** J52 settings menu (drawer gear -> NaviDetailActivity + SettingFragment) and J58 log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    @Before
    public void signIn() {
        SignedIn.as(server);
    }

    private static NaviDetailActivity openSettings() {
        Intent intent = NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    /** Target screen of a row: the activity class, or for NaviDetailActivity the fragment it hosts. */
    private static String clickRow(NaviDetailActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("row opens a screen", next);
        String go = next.getStringExtra("extra_go");
        return go != null ? go : next.getComponent().getClassName();
    }

    private static String rowWord(NaviDetailActivity a, int id) {
        return ((TextView) ((ViewGroup) a.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        NaviDetailActivity a = openSettings();
        assertTrue(a.fragment instanceof SettingFragment);
        assertEquals("Profile", rowWord(a, R.id.layout_profile));
        assertEquals("Notification settings", rowWord(a, R.id.layout_alarm));
        assertEquals("Logout", rowWord(a, R.id.layout_logout));
        assertEquals("Membership withdrawal", rowWord(a, R.id.layout_withdrawal));
        // ClickListener lets one click through per interval; wait between rows
        assertEquals(BasicProfileActivity.class.getName(), clickRow(a, R.id.layout_profile));
        Thread.sleep(1100);
        assertEquals(NotificationSettingsFragment.class.getName(), clickRow(a, R.id.layout_alarm));
        Thread.sleep(1100);
        assertEquals(BlockUserManagementActivity.class.getName(), clickRow(a, R.id.layout_block_user_info));
        Thread.sleep(1100);
        assertEquals(VersionFragment.class.getName(), clickRow(a, R.id.layout_app_info));
        Thread.sleep(1100);
        assertEquals(SettingLangFragment.class.getName(), clickRow(a, R.id.layout_language_setting));
        Thread.sleep(1100);
        assertEquals(WithdrawalCheckFragment.class.getName(), clickRow(a, R.id.layout_withdrawal));
    }

    @Test
    public void logoutAfterConfirmSignsOut() throws Exception {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        NaviDetailActivity a = openSettings();
        a.findViewById(R.id.layout_logout).performClick();
        MessageDialogFragment[] dialog = new MessageDialogFragment[1];
        assertTrue("confirmation", SignedIn.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof MessageDialogFragment) dialog[0] = (MessageDialogFragment) f;
            return dialog[0] != null && dialog[0].getView() != null;
        }));
        ((DialogMessageBinding) dialog[0].getView().getTag()).btnPositive.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent logout = shadowOf(a).getNextStartedActivity();
        assertEquals("inc.selsaren.passicon.ACTION_LOGOUT", logout.getAction());
        assertTrue(a.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.onNewIntent(logout);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse("signed out", AppPreferences2.getInstance().getSignInComplete());
        assertNotEquals("the push token was deleted", token, FirebaseMessaging.getInstance().getToken().getResult());
    }
}
