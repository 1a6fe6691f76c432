package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import appserver.ServerState;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.main.dialogfragment.MarketingAgreeDialogFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.MarketingAgreeResultDialogFragment;
import inc.selsaren.passicon.ui.main.view.ResizableSwitch;
import inc.selsaren.passicon.ui.navigation.fragment.NotificationSettingsFragment;
import unnamed.AppPreferences;

/**
 * The notification settings (settings row "alarm" -> NaviDetailActivity) show the stored choices and store a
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

    /** A signed-in member who has not answered the marketing notice (marketing off on the server) opens Main: its notice. */
    private static MarketingAgreeDialogFragment openMarketingNotice() throws Exception {
        MainActivityTest.signIn(server);
        AppPreferences.getInstance().removeNeedShowMarketingNotiAgreementPopup(SignedIn.EMAIL);
        server.user(SignedIn.EMAIL).pushYn = "N";
        MainActivity main = MainActivityTest.openMain().get();
        return (MarketingAgreeDialogFragment) main.getSupportFragmentManager().findFragmentByTag(MarketingAgreeDialogFragment.class.getName());
    }

    /**
     * The marketing notice the main screen opens with: agreeing is stored on the server (its push_yn, the marketing
     * setting the app reads back), the result shows and the notice is not asked again; while the server refuses, the
     * notice stays and nothing is kept.
     */
    @Test
    public void marketingAgreementIsStoredOnTheServer() throws Exception {
        MarketingAgreeDialogFragment notice = openMarketingNotice();
        ServerState.User user = server.user(SignedIn.EMAIL);
        assertNotNull("the notice is shown", notice);
        MainActivity main = (MainActivity) notice.requireActivity();
        View agree = notice.requireView().findViewById(R.id.btnAgree);

        String memberStat = user.memberStat;
        user.memberStat = "9";   // the server refuses the member's calls
        int sent = server.callCount("/user/updateUserNotiInfo");   // the class's server counts the other tests' calls too
        agree.performClick();
        assertTrue(SignedIn.await(() -> server.callCount("/user/updateUserNotiInfo") == sent + 1));
        MainActivityTest.idle(5);
        assertTrue("still asking", notice.isAdded());
        assertTrue(AppPreferences.getInstance().isNeedShowMarketingNotiAgreementPopup(SignedIn.EMAIL));

        user.memberStat = memberStat;
        agree.performClick();
        assertTrue("stored", SignedIn.await(() -> "Y".equals(user.pushYn)));
        assertTrue("result shown", SignedIn.await(() -> main.getSupportFragmentManager()
                .findFragmentByTag(MarketingAgreeResultDialogFragment.class.getName()) != null));
        assertFalse(notice.isAdded());
        assertFalse("not asked again", AppPreferences.getInstance().isNeedShowMarketingNotiAgreementPopup(SignedIn.EMAIL));
        assertTrue(AppPreferences.getInstance().isMarketingNotificationAllowed());
    }

    /** Agreeing to marketing with the notice's night switch left off keeps night notices off, and the result says so. */
    @Test
    public void marketingNoticesNightSwitchIsKept() throws Exception {
        MarketingAgreeDialogFragment notice = openMarketingNotice();
        MainActivity main = (MainActivity) notice.requireActivity();
        assertFalse(((ResizableSwitch) notice.requireView().findViewById(R.id.swNight)).isChecked());
        notice.requireView().findViewById(R.id.btnAgree).performClick();

        assertTrue("result shown", SignedIn.await(() -> main.getSupportFragmentManager()
                .findFragmentByTag(MarketingAgreeResultDialogFragment.class.getName()) != null));
        View result = main.getSupportFragmentManager().findFragmentByTag(MarketingAgreeResultDialogFragment.class.getName()).requireView();
        assertTrue("event notices: agreed", NoticeFaqTest.contains(result, "Agree"));
        assertTrue("night notices: not agreed", NoticeFaqTest.contains(result, "Disagree"));
        assertTrue(AppPreferences.getInstance().isMarketingNotificationAllowed());
        assertFalse(AppPreferences.getInstance().isNightNotificationAllowed());
    }

    /**
     * Night notices chosen on the marketing notice go to the server too, so the next start's sync of the
     * server's settings keeps them on; the result shows the server's date.
     */
    @Test
    public void marketingNoticesNightChoiceSurvivesTheNextStart() throws Exception {
        MarketingAgreeDialogFragment notice = openMarketingNotice();
        MainActivity main = (MainActivity) notice.requireActivity();
        notice.requireView().findViewById(R.id.swNight).performClick();
        notice.requireView().findViewById(R.id.btnAgree).performClick();

        assertTrue("result shown", SignedIn.await(() -> main.getSupportFragmentManager()
                .findFragmentByTag(MarketingAgreeResultDialogFragment.class.getName()) != null));
        View result = main.getSupportFragmentManager().findFragmentByTag(MarketingAgreeResultDialogFragment.class.getName()).requireView();
        String today = LocalDate.now(ZoneId.of("Asia/Seoul")).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        assertTrue("the date of the change", NoticeFaqTest.contains(result, today));

        MainActivityTest.openMain();   // the next start takes the server's settings
        assertTrue(AppPreferences.getInstance().isMarketingNotificationAllowed());
        assertTrue("night notices still on", AppPreferences.getInstance().isNightNotificationAllowed());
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

    /** Each of the seven switches is laid out at its own switch size (none fills the screen, none is 0 px), each beside its label. */
    @Test
    public void everySwitchHasItsSizeBesideItsLabel() {
        SignedIn.as(server);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), NotificationSettingsFragment.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        int screen = a.getWindow().getDecorView().getHeight();
        View[] switches = {a.findViewById(R.id.swService), a.findViewById(R.id.vote).findViewById(R.id.buttonSwitch),
                a.findViewById(R.id.community).findViewById(R.id.buttonSwitch), a.findViewById(R.id.starTalkTalk).findViewById(R.id.buttonSwitch),
                a.findViewById(R.id.ticket).findViewById(R.id.buttonSwitch), a.findViewById(R.id.swEvent), a.findViewById(R.id.swNight)};
        for (View sw : switches) {
            assertTrue("switch has a size", sw.getWidth() > 0 && sw.getHeight() > 0);
            assertTrue("switch is a row's size", sw.getHeight() < screen / 8);
            View row = sw;
            while (!(row.getParent() instanceof ViewGroup && ((ViewGroup) row.getParent()).getChildAt(0) instanceof TextView)) {
                row = (View) row.getParent();
            }
            TextView label = (TextView) ((ViewGroup) row.getParent()).getChildAt(0);
            assertTrue("row has its label", label.getText().length() > 0 && label.getHeight() > 0);
        }
    }
}
