/*
 * Opens StarGroupDetailActivity with group code "G200" through its getIntent factory, after
 * seeding a signed-in member on the test AppServer. The test waits for the group's star rows. It
 * then reads each row's name from the RecyclerView, in adapter order, and checks the group's
 * company name and the server call that supplied the list.
 */
package inc.selsaren.passicon.ui.contents;

import inc.selsaren.passicon.ui.navigation.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** The star group screen, opened with the group code as the app's link does, lists the group's stars from the server. */
@RunWith(RobolectricTestRunner.class)
public class StarGroupDetailActivityTest {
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
    public void listsTheGroupsStars() throws Exception {
        // The member's star code is seeded but plays no part in the group list.
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        // Writes the preferences of a completed sign-in directly; unlike the my-star search test,
        // no OAuth time is set here.
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        FlowPreferences.getInstance().setSignInComplete(true);

        StarGroupDetailActivity a = Robolectric.buildActivity(StarGroupDetailActivity.class,
                StarGroupDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "G200")).setup().visible().get();

        // Waiting for position 1 means at least two rows have been laid out, which the two
        // expected names need.
        assertTrue("stars listed", SignedIn.await(() -> a.recyclerView.findViewHolderForAdapterPosition(1) != null));
        List<String> names = new ArrayList<>();
        // Each position must already be laid out; an off-screen row would have no view holder here
        // and the lookup would fail.
        for (int i = 0; i < a.adapter.getItemCount(); i++) {
            names.add(((TextView) a.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Jun", "Minho"), names);
        // The group's company name comes from the same server reply as the star list.
        assertEquals("South Music", a.communityName.getText().toString());
        assertTrue(server.calls().contains("/passicon/artist/v2/getGroupStarInfoDetailList"));
    }
}
