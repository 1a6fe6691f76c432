/*
 * Drives the my-star search page against the test AppServer. The member starts with star 1001; a
 * search for "Jun" must show a star row. Confirming the checkbox on that row must set the member's
 * star to 2001 both on the server and in the page's model. In the second test the server fails
 * that change, and neither side may move. The public static await helper pumps the main looper
 * while polling a condition, and the page's model, binding and adapter are read directly to follow
 * the async loads.
 */
package inc.selsaren.passicon.ui.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;
import unnamed.DialogMessageBinding;

/** My star search (as the side menu opens it) finds a star on the server and makes it the member's star (insertMyStar). */
@RunWith(RobolectricTestRunner.class)
public class MyStarSearchPageTest {
    /**
     * One server for the class; seeded users and call counts carry over between the two tests.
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

    /**
     * Each round idles the main looper first and then checks, so a condition met by already queued
     * work returns without any sleep. Up to 250 rounds with 20 ms sleeps give about 5 seconds
     * before it returns false.
     */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void searchedStarBecomesMyStarOnTheServer() throws Exception {
        // The last argument is the member's current star code, which the page must show at first
        // (checked as "1001" below).
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        // These preference writes put the app in a signed-in state with a fresh OAuth time,
        // without going through the sign-in screens.
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyStarSearchPage.class);
        MyStarSearchPage page = Robolectric.buildActivity(MyStarSearchPage.class, open).setup().visible().get();
        // getMyStarInfo stays null until the server answers, so the star code is only read after
        // this wait.
        assertTrue("my star loaded", await(() -> page.model.getMyStarInfo().getValue() != null));
        assertEquals("1001", page.model.getMyStarInfo().getValue().getStarCd());

        page.binding.searchBox.setText("Jun");
        // searchStar is called directly after setting the text, standing in for the search action
        // from the keyboard.
        page.searchStar();
        // findViewHolderForAdapterPosition returns null until the row is laid out, so this wait
        // covers both the server reply and the layout pass.
        assertTrue("result row", await(() -> page.binding.resultListView.findViewHolderForAdapterPosition(0) != null
                && page.resultListAdapter.getItemViewType(0) == 101));
        View row = page.binding.resultListView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Jun", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.checkbox_mystar).performClick();
        // A one-element array, because the lambda may only capture effectively final locals; it
        // keeps the dialog it found for the click after the wait.
        MessageDialogFragment[] dialog = new MessageDialogFragment[1];
        assertTrue("confirmation", await(() -> {
            // A dialog counts only once its view exists, since its binding is read from that
            // view's tag.
            for (Fragment f : page.getSupportFragmentManager().getFragments())
                if (f instanceof MessageDialogFragment && f.getView() != null) dialog[0] = (MessageDialogFragment) f;
            return dialog[0] != null;
        }));
        ((DialogMessageBinding) dialog[0].getView().getTag()).btnPositive.performClick();

        // 2001 is the code the server gives the searched star; the server is checked first, then
        // the page model that is updated from it.
        assertTrue("my star changed on the server", await(() -> "2001".equals(server.user("fan@example.com").myStarCd)));
        assertTrue("shown as my star", await(() -> "2001".equals(page.model.getMyStarInfo().getValue().getStarCd())));
    }

    @Test
    public void starStaysWhenTheServerFailsTheChange() throws Exception {
        // SignedIn.as sets up the same signed-in state that the first test builds by hand.
        SignedIn.as(server);
        MyStarSearchPage page = Robolectric.buildActivity(MyStarSearchPage.class,
                new Intent(RuntimeEnvironment.getApplication(), MyStarSearchPage.class)).setup().visible().get();
        assertTrue("my star loaded", await(() -> page.model.getMyStarInfo().getValue() != null));
        page.binding.searchBox.setText("Jun");
        page.searchStar();
        assertTrue("result row", await(() -> page.binding.resultListView.findViewHolderForAdapterPosition(0) != null
                && page.resultListAdapter.getItemViewType(0) == 101));
        page.binding.resultListView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox_mystar).performClick();
        assertTrue("confirmation", await(() -> SignedIn.dialog(page) != null));
        // The count is taken relative to calls already made, because the shared server also
        // recorded the first test's calls.
        int before = server.callCount("/passicon/artist/v2/insertMyStar");
        // Only the next call to this path fails, so any later test sees the endpoint working
        // again.
        server.failNext("/passicon/artist/v2/insertMyStar");
        SignedIn.dialog(page).btnPositive.performClick();

        assertTrue("change sent", await(() -> server.callCount("/passicon/artist/v2/insertMyStar") == before + 1));
        // await returns false only after all 250 rounds, so this assertion spends about 5 seconds
        // confirming that the star never became 2001.
        assertFalse("star changed though the server failed", await(() -> "2001".equals(page.model.getMyStarInfo().getValue().getStarCd())));
        // The server keeps the earlier star because the failed call changed nothing.
        assertEquals("1001", server.user("fan@example.com").myStarCd);
    }
}
