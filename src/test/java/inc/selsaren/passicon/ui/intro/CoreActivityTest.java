/*
 * Checks that the app server's update and maintenance notices appear as message dialogs on screens
 * that share CoreActivity behaviour. Each test sets a flag on the shared server, brings a screen
 * up or back to the foreground, and then polls with awaitDialog until the dialog's view exists. It
 * then reads the dialog's binding and taps or inspects it. Every flag is reset in a finally block
 * so that later tests in the class meet a server with no notice.
 */
package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import inc.selsaren.passicon.App;
import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import unnamed.AppPreferences;
import unnamed.DialogMessageBinding;

/** The server's update and maintenance notices show as dialogs (splash start, and any screen back in the foreground). */
@RunWith(RobolectricTestRunner.class)
public class CoreActivityTest {
    /**
     * One server serves the whole class. It is started before the first test and shut down after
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

    /** The message dialog shown on this screen, waited for up to about six seconds. */
    private static DialogMessageBinding awaitDialog(CoreActivity a) throws InterruptedException {
        // Each round first drains the main looper so that callbacks posted by network replies can
        // run, then scans the fragments. The 20 ms sleep gives the background request time to
        // answer before the next round.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, because the binding is read from
                // the view's tag. A dialog fragment that has been added but not yet created is
                // picked up in a later round.
                if (f instanceof MessageDialogFragment && f.getView() != null) return (DialogMessageBinding) f.getView().getTag();
            }
            Thread.sleep(20);
        }
        // Reached only when all 300 rounds pass with no dialog, so the test fails here instead of
        // reading a null binding.
        throw new AssertionError("no dialog");
    }

    @Test
    public void optionalUpdateOffersTheStorePage() throws Exception {
        // Marks the permissions notice as already seen, so the splash goes on to its server
        // checks.
        AppPreferences.getInstance().setPermissionPopup(true);
        // The server reports update type "2" with a higher version. This test treats that as an
        // optional update, whose dialog offers a "later" button as its negative choice.
        server.setAppUpdate("2", "9.9.9");
        SplashActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            DialogMessageBinding dialog = awaitDialog(splash);
            assertEquals(splash.getString(unnamed.StringResources.dlg_update_later), dialog.btnNegative.getText().toString());
            dialog.btnPositive.performClick();
        } finally {
            // The reset runs even if an assertion above fails, so the next test does not meet a
            // pending update.
            server.setAppUpdate("0", null);
        }

        // The positive button must start a view intent for this app's store page and finish the
        // splash.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=inc.selsaren.passicon", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void maintenanceNoticeShowsWhenAScreenReturnsToTheForeground() throws Exception {
        // setup takes the screen through create, start and resume. Pause and stop then put it in
        // the background before maintenance is switched on, so any dialog can only come from the
        // return to the foreground.
        ActivityController<IntroduceActivity> c = Robolectric.buildActivity(IntroduceActivity.class).setup();
        c.pause().stop();
        server.setMaintenance("Back at noon");
        try {
            c.restart().start().resume();
            DialogMessageBinding dialog = awaitDialog(c.get());
            assertEquals("Back at noon", dialog.textView.getText().toString());
        } finally {
            server.setMaintenance(null);
        }
        // After showing the maintenance notice, the app's check state stays at SystemChecking.
        assertEquals(App.AppCheckState.SystemChecking, App.getInstance().getAppChecked());
        assertNotNull(c.get().messageDialog);
    }
}
