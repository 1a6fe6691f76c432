/*
 * Walks the withdrawal flow against a local server. A reason and the ticked check enable the
 * withdraw button. Its click raises a MessageDialogFragment, and the dialog's positive button
 * sends the drop to the server. The check screen then hands over to WithdrawalCompleteActivity and
 * finishes, and that screen's OK sends a logout intent. A second test checks the rule that enables
 * the button.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;
import unnamed.DialogMessageBinding;

/** With a reason and the check ticked, the member confirms and is withdrawn on the server (/join/dropMember); the completion screen's OK signs out. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalCheckFragmentTest {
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
    public void confirmedWithdrawalDropsTheMember() throws Exception {
        SignedIn.as(server);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), WithdrawalCheckFragment.class)).setup().get();
        WithdrawalCheckFragment f = (WithdrawalCheckFragment) a.fragment;
        // Runs the work queued during setup before the fragment's views are changed.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        f.binding.etReason.setText("I do not use the app any more");
        f.binding.checkbox.setChecked(true);
        // Both conditions now hold: this reason is far longer than ten characters, and the box is
        // ticked.
        assertTrue(f.binding.close.isEnabled());
        f.binding.close.performClick();
        MessageDialogFragment[] dialog = new MessageDialogFragment[1];
        // The confirmation is added to the fragment manager after the click. Poll until a
        // MessageDialogFragment with a view exists, since its binding is read from that view's
        // tag.
        assertTrue("confirmation", SignedIn.await(() -> {
            for (Fragment d : a.getSupportFragmentManager().getFragments())
                if (d instanceof MessageDialogFragment && d.getView() != null) dialog[0] = (MessageDialogFragment) d;
            return dialog[0] != null;
        }));
        ((DialogMessageBinding) dialog[0].getView().getTag()).btnPositive.performClick();

        // The server's record changes only after the drop request arrives, so poll until the
        // member's memberStat reads "9".
        assertTrue("withdrawn", SignedIn.await(() -> "9".equals(server.user(SignedIn.EMAIL).memberStat)));
        // The next screen starts only after the server has answered. Wait until an intent is
        // queued, then take it.
        assertTrue(SignedIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WithdrawalCompleteActivity.class.getName(), next.getComponent().getClassName());
        // The check screen finishes itself as it hands over to the completion screen.
        assertTrue(a.isFinishing());

        // the completion screen: its title, and OK signs the member out to the main screen
        WithdrawalCompleteActivity done = Robolectric.buildActivity(WithdrawalCompleteActivity.class, next).setup().get();
        // Title and button label are compared against the app's string resources, so the check
        // follows whatever text those resources hold.
        assertEquals(done.getString(R.string.drop_complete), ((TextView) done.findViewById(R.id.toolbar_title)).getText().toString());
        TextView ok = done.findViewById(R.id.btn_ok);
        assertEquals(done.getString(R.string.btn_ok), ok.getText().toString());
        ok.performClick();
        Intent logout = shadowOf(done).getNextStartedActivity();
        // OK sends an intent with the app's logout action rather than naming a screen class.
        assertEquals("inc.selsaren.passicon.ACTION_LOGOUT", logout.getAction());
        assertTrue(done.isFinishing());
    }

    /** The withdraw button starts disabled and opens only with the check ticked and a reason of ten characters. */
    @Test
    public void withdrawStartsDisabledUntilCheckedWithAReason() throws Exception {
        SignedIn.as(server);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), WithdrawalCheckFragment.class)).setup().get();
        WithdrawalCheckFragment f = (WithdrawalCheckFragment) a.fragment;
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Disabled at the start, with neither condition met.
        assertFalse(f.binding.close.isEnabled());
        f.binding.checkbox.setChecked(true);
        // Ticking the box alone does not enable the button.
        assertFalse("no reason yet", f.binding.close.isEnabled());
        f.binding.etReason.setText("Too many notifications");
        // "Too many notifications" has 22 characters, which meets the ten-character minimum.
        assertTrue(f.binding.close.isEnabled());
    }
}
