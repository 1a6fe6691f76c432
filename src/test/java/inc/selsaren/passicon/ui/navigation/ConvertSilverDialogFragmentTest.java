/*
 * Checks the silver-to-heart-jelly exchange from the my points screen against a local AppServer.
 * The member is given 5 silver on the server, and the points fragment is hosted in
 * NaviDetailActivity. The fragment's convert row opens a ConvertSilverDialogFragment, found among
 * the fragments of the points fragment's parent manager. Using all the silver and converting must
 * zero the server's silver, add two jelly per silver, close the dialog and refresh the balance
 * shown.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.navigation.fragment.ConvertSilverDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import unnamed.ResourceIds;

/** From "my points", the convert dialog shows the server's silver and exchanges it all for heart jelly (/point/pointExchange),
 * 2 a silver; "my points" then shows the new balance. */
@RunWith(RobolectricTestRunner.class)
public class ConvertSilverDialogFragmentTest {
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
    public void allSilverIsExchangedOnTheServer() throws Exception {
        SignedIn.as(server);
        // Set directly on the server's record, so the dialog can only show 5 if it reads the
        // server.
        server.user(SignedIn.EMAIL).silverPoint = 5;
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        PointFragment points = (PointFragment) a.fragment;
        points.binding.clConvertJelly.performClick();
        ConvertSilverDialogFragment[] d = new ConvertSilverDialogFragment[1];
        assertTrue("dialog shows the silver", SignedIn.await(() -> {
            for (Fragment f : points.getParentFragmentManager().getFragments()) if (f instanceof ConvertSilverDialogFragment) d[0] = (ConvertSilverDialogFragment) f;
            // Done only when the dialog's view exists and its silver count shows the seeded 5.
            return d[0] != null && d[0].goldstarView != null && "5".equals(d[0].goldstarView.getText().toString());
        }));
        View root = d[0].goldstarView.getRootView();
        // Use-all fills in the whole balance before convert sends the exchange.
        root.findViewById(ResourceIds.btn_use_all).performClick();
        root.findViewById(ResourceIds.tv_convert).performClick();

        assertTrue("exchanged on the server", SignedIn.await(() -> server.user(SignedIn.EMAIL).silverPoint == 0));
        // Expected 10 + 2 × 5 = 20: the member's starting 10 jelly plus two per exchanged silver.
        assertEquals("2 heart jelly a silver, as the dialog showed", 10 + 2 * 5, server.user(SignedIn.EMAIL).nowPoint);
        assertTrue("dialog closes", SignedIn.await(() -> !d[0].isAdded()));
        // The balance text starts with 20 and a space, so whatever follows the number is not
        // checked.
        assertTrue("my points shows the new balance", SignedIn.await(() -> points.binding.tvHeartJellyCount.getText().toString().startsWith("20 ")));
    }
}
