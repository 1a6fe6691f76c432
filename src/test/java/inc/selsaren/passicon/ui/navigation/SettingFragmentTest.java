/*
 * Exercises the settings screen hosted by NaviDetailActivity against one AppServer shared by the
 * class: each menu row's label and the screen it starts, then the log-out confirm with its ad.
 * Every test begins signed in through the @Before hook. The two log-out tests point the mediation
 * system property at the bid network's custom event, start and initialise that SDK, and clear the
 * property in finally so later tests in the same JVM do not inherit it.
 */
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
import com.google.android.gms.ads.Mediation;
import droom.daro.DaroInitTest;
import droom.daro.a.bid.DaroCustomEvent;
import droom.daro.ad.adapter.DaroSdk;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.daro.DaroMrecView;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageAdDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;
import inc.selsaren.passicon.ui.navigation.fragment.NotificationSettingsFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;
import unnamed.FlowPreferences;
import unnamed.DlgMessageAdBinding;

/** Settings menu (drawer gear -> NaviDetailActivity + SettingFragment) and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * Started once for the class and shared by all its tests.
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

    @Before
    public void signIn() {
        // Runs before each test, so every test starts with the member seeded on the server and the
        // device marked signed in.
        SignedIn.as(server);
    }

    private static NaviDetailActivity openSettings() {
        Intent intent = NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, intent).setup().get();
        // Drains the main looper so the fragment's view, and any work it posts on creation, is in
        // place before rows are read or clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    /** Target screen of a row: the activity class, or for NaviDetailActivity the fragment it hosts. */
    private static String clickRow(NaviDetailActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Takes a started intent off the shadow's queue. For a NaviDetailActivity target, the
        // hosted fragment's class name travels in extra_go and is returned; other activities fall
        // back to the component's class name.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("row opens a screen", next);
        String go = next.getStringExtra("extra_go");
        return go != null ? go : next.getComponent().getClassName();
    }

    private static String rowWord(NaviDetailActivity a, int id) {
        // Reads the label as the row's first child cast to TextView, so a row whose first child is
        // any other view throws ClassCastException.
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
        // Each sleep must outlast the click interval; a shorter wait would drop the next row's
        // click and make clickRow's assertNotNull fail.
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

    /** The log-out confirm shows the logout ad the main screen preloaded, with its words and buttons; OK signs out. */
    @Test
    public void logoutConfirmShowsTheLogoutAdAndSignsOut() throws Exception {
        // The push token held before sign-out; at the end, a different token shows that sign-out
        // deleted this one.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());   // the bid network fills it
        MainActivity main;
        try {
            DaroInitTest.startSdk();
            DaroSdk.INSTANCE.init("bid-api-key");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();   // preloads the logout ad
            NaviDetailActivity a = openSettings();
            a.findViewById(R.id.layout_logout).performClick();
            MessageAdDialogFragment[] dialog = new MessageAdDialogFragment[1];
            // The confirm is a child of the settings fragment rather than of the activity, so the
            // search walks the fragment's child manager. The non-null view means its layout exists
            // before the binding is read.
            assertTrue("confirmation", SignedIn.await(() -> {
                for (Fragment f : a.fragment.getChildFragmentManager().getFragments())
                    if (f instanceof MessageAdDialogFragment) dialog[0] = (MessageAdDialogFragment) f;
                return dialog[0] != null && dialog[0].getView() != null;
            }));
            DlgMessageAdBinding confirm = dialog[0].getBinding();
            assertEquals(a.getString(R.string.logout_confirm_msg), confirm.textView.getText().toString());
            assertEquals(a.getString(R.string.btn_ok), confirm.btnPositive.getText().toString());
            assertEquals(a.getString(R.string.btn_cancel), confirm.btnNegative.getText().toString());
            // The ad view is expected as the container's first child; the cast fails if any other
            // view is placed there first.
            DaroMrecView ad = (DaroMrecView) confirm.container.getChildAt(0);
            // The ad counts as shown once its inner ad view has at least one child.
            assertTrue("the logout ad shows", SignedIn.await(() -> ad.getAdView().getChildCount() > 0));
            DaroInitTest.settle();

            confirm.btnPositive.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent logout = shadowOf(a).getNextStartedActivity();
            // OK must start an intent with the logout action and finish the settings screen.
            assertEquals("inc.selsaren.passicon.ACTION_LOGOUT", logout.getAction());
            assertTrue(a.isFinishing());
            // Robolectric does not deliver that intent to the running main activity, so the test
            // passes it to onNewIntent, where the sign-out checked below must take place.
            main.onNewIntent(logout);
        } finally {
            // Cleared even when an assertion fails, so later tests are not routed to the bid
            // network.
            System.clearProperty(Mediation.ADAPTER_PROPERTY);
        }
        // Idles after onNewIntent so the work it posted runs before the sign-in flag and the token
        // are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse("signed out", FlowPreferences.getInstance().getSignInComplete());
        assertNotEquals("the push token was deleted", token, FirebaseMessaging.getInstance().getToken().getResult());
    }

    /** The settings screen closing while the log-out confirm shows closes the confirm without a crash and frees its ad. */
    @Test
    public void screenClosedUnderTheLogoutConfirm() throws Exception {
        System.setProperty(Mediation.ADAPTER_PROPERTY, DaroCustomEvent.class.getName());
        try {
            DaroInitTest.startSdk();
            DaroSdk.INSTANCE.init("bid-api-key");
            Intent intent = NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class);
            // The controller is kept so the activity can later be taken through pause, stop and
            // destroy.
            org.robolectric.android.controller.ActivityController<NaviDetailActivity> c = Robolectric.buildActivity(NaviDetailActivity.class, intent).setup();
            NaviDetailActivity a = c.get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            com.zenvitec.sdk.SdkTestSupport.INSTANCE.tap(a.findViewById(R.id.layout_logout));
            MessageAdDialogFragment[] dialog = new MessageAdDialogFragment[1];
            assertTrue("confirmation", SignedIn.await(() -> {
                for (Fragment f : a.fragment.getChildFragmentManager().getFragments())
                    if (f instanceof MessageAdDialogFragment) dialog[0] = (MessageAdDialogFragment) f;
                return dialog[0] != null && dialog[0].getView() != null;
            }));
            // Held before teardown so its parent can still be checked after the dialog is gone.
            View ad = dialog[0].getBinding().container.getChildAt(0);
            DaroInitTest.settle();

            // Destroys the activity while the confirm is still showing; any crash here fails the
            // test, and afterwards the ad must be detached from its container.
            c.pause().stop().destroy();
            assertTrue("the ad left the closed confirm", ad.getParent() == null);
        } finally {
            System.clearProperty(Mediation.ADAPTER_PROPERTY);
        }
    }
}
