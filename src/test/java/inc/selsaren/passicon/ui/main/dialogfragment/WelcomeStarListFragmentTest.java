/*
 * Robolectric test for the welcome star list opened in NaviDetailActivity against a shared
 * AppServer. It seeds a returning member, signs in through stored preferences and waits for the
 * server's six stars. It then checks that exactly one star is flagged as the member's, types a
 * keyword, presses search and checks the filtered list and the keyword stored in the view model.
 */
package inc.selsaren.passicon.ui.main.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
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
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** The welcome star list (link welcome_star_list -> NaviDetailActivity) lists the server's stars, marks the member's star and searches them. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeStarListFragmentTest {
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
    public void listsStarsAndMarksMyStar() throws Exception {
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "2002");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        FlowPreferences.getInstance().setSignInComplete(true);

        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), WelcomeStarListFragment.class)).setup().visible().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waits for the adapter as well, since it can still be unset when the first check runs.
        assertTrue("stars listed", SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6));

        List<String> mine = new ArrayList<>();
        for (GetWelcomeStarInfoRes.Star star : ((WelcomeStarListFragment.StarListAdapter) list.getAdapter()).getList()) {
            // Only a flag equal to "Y" counts; a null flag is skipped without error because equals
            // is called on the literal.
            if ("Y".equals(star.getMystarYn())) mine.add(star.getStarNm());
        }
        // Exactly one star, and that specific one, is flagged for the member.
        assertEquals(java.util.Collections.singletonList("Minho"), mine);
        assertTrue(server.calls().contains("/home/getWelcomeStarInfo"));
        // Waits for rows to be laid out before searching, so the row count below starts from a
        // drawn list.
        assertTrue("rows drawn", SignedIn.await(() -> list.getChildCount() > 0));

        // a search lists the stars of that name or group
        WelcomeStarListFragment f = (WelcomeStarListFragment) a.fragment;
        ((EditText) a.findViewById(R.id.inputEditText)).setText("blaze");
        a.findViewById(R.id.btnSearch).performClick();
        // Both the adapter count and the laid-out child count must drop to 2, so stale rows left
        // from the six-star list cannot pass.
        assertTrue("searched", SignedIn.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        // The view model keeps the keyword exactly as typed.
        assertEquals("blaze", f.getViewModel().getSearchKeyword().getValue());
        List<String> found = new ArrayList<>();
        for (GetWelcomeStarInfoRes.Star star : ((WelcomeStarListFragment.StarListAdapter) list.getAdapter()).getList()) found.add(star.getStarNm());
        // The order of the matches is asserted as well as which stars matched.
        assertEquals(List.of("Jun", "Minho"), found);
    }
}
