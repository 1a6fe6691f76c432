/*
 * Signs a returning user in through stored preferences, opens the event vote detail screen for
 * event "1" inside NaviDetailActivity, taps its share control and checks the chooser intent that
 * the activity starts. One in-process AppServer serves the whole class. The test waits until the
 * fragment holds its event before tapping, because the link it checks carries that event's title.
 */
package inc.selsaren.passicon.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** The event vote's share button hands a share chooser the app link of that event, as the server names it. */
@RunWith(RobolectricTestRunner.class)
public class EventVoteShareTest {
    /**
     * One server for every test in the class: it starts before the first test and shuts down after
     * the last.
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
    public void shareButtonSendsTheEventsLink() throws Exception {
        // The seeded email is the one the sign-in preferences name below, so the screen loads as
        // this account.
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        // Together with the email and the completion flag, these values let the screen open
        // already signed in by passkey.
        FlowPreferences.getInstance().setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        FlowPreferences.getInstance().setSignInComplete(true);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                EventVoteDetailFragment.getIntent(RuntimeEnvironment.getApplication(), "1")).setup().visible().get();
        EventVoteDetailFragment f = (EventVoteDetailFragment) a.fragment;
        // The await result is asserted, so an event that never loads fails here under "event
        // loaded" and not later with a null detail.
        assertTrue("event loaded", SignedIn.await(() -> f.bbrankDetail != null));

        EventVoteDetailFragmentTest.tap(a, f.binding.share); // a finger on the share control where it lies
        // The click is posted to the main looper; until the looper idles, nothing runs and no
        // started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle(); // the view posts its click

        // getNextStartedActivity removes and returns the oldest intent recorded for the activity;
        // here that intent must be the chooser.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertNotNull("a share chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link names the event by seq 1; the img value between seq and title is not checked.
        assertTrue(text, text.contains("/web/applink.do?type=event_seq&seq=1&img="));
        // The title is form-encoded at the end, with spaces as '+': "Weekly Idol Cup" becomes
        // "Weekly+Idol+Cup".
        assertTrue(text, text.endsWith("&title=Weekly+Idol+Cup"));
    }
}
