/*
 * Drives the sign-up terms screen under Robolectric against a local app server, which is started
 * once for the class and shut down after it. The single test opens the screen as a new member
 * would and polls the main looper until the terms list fills. It then ticks the agree-all box and
 * checks that Next hands the agreements, with the email type, to the profile entry screen.
 */
package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;

import appserver.AppServer;
import inc.selsaren.passicon.models.api.model.TermsAgreeInfo;

/** The sign-up terms come from the server; agreeing to all of them opens the profile entry with the agreements. */
@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {
    /**
     * Shared by the class's tests; it is set before any test runs and shut down after the last
     * one.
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
    public void agreeingToAllTermsOpensTheProfileEntry() throws Exception {
        // as the sign-in screen opens it for a new member
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsActivity.class).putExtra("key_email_type", 1);
        TermsActivity a = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
        // The terms arrive asynchronously, so each round drains the main looper and sleeps 20 ms,
        // for at most 300 rounds (about 6 s plus idle time). If the list is still empty then, the
        // count assertion below fails.
        for (int i = 0; i < 300 && a.termsAdapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the local over-14 term, then the server's three (two required)
        assertEquals(4, a.termsAdapter.getItemCount());
        assertEquals("Terms of Service", a.termsList.get(1).termName);
        // Next stays disabled while the required terms are unticked.
        assertFalse(a.binding.btnNext.isEnabled());

        a.binding.checkAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.binding.btnNext.isEnabled());
        a.binding.btnNext.performClick();

        Intent join = shadowOf(a).getNextStartedActivity();
        assertEquals(UserJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(1, join.getIntExtra("key_email_type", 0));
        ArrayList<TermsAgreeInfo> agreed = join.getParcelableArrayListExtra("termsList");
        // Four rows are listed but only three agreements travel on, all marked "Y". The first of
        // them carries sequence "1".
        assertEquals(3, agreed.size());
        for (TermsAgreeInfo t : agreed) assertEquals("Y", t.agreeYn);
        assertEquals("1", agreed.get(0).termsSeq);
    }
}
