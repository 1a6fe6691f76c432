/*
 * Drives two navigation screens against a local app server started once for the class. The first
 * is the terms list: its rows come from the server, and a tapped row starts an activity for the
 * web page fragment. The second is the cheering-star setting: its male and female tabs each load a
 * list of groups. Each test signs in, builds NaviDetailActivity with a fragment class in its
 * intent, and polls with SignedIn.await until the asynchronous loads have landed before it
 * asserts.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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
import inc.selsaren.passicon.models.api.GroupStarInfoListRes;
import inc.selsaren.passicon.ui.navigation.fragment.IdolFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SetCheeringStarFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/** The terms page lists the server's terms (/terms/selectTerms); a row opens that term's page; the cheering-star lists. */
@RunWith(RobolectricTestRunner.class)
public class TermsPolicyFragmentTest {
    /**
     * One server for the whole class, started in startServer and shut down in stopServer.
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
    public void listsTheServersTermsAndOpensOne() throws Exception {
        // Signs in against this server before the screen is built.
        SignedIn.as(server);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), TermsPolicyFragment.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview_cs);
        // The list fills only after the server answers, so poll until position 1 has a view
        // holder. The holder stays null while that row is not laid out.
        assertTrue("rows shown", SignedIn.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cslist_title);
        // Position 1, the second row, is expected to show the server's second term.
        assertEquals("Privacy Policy", second.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        // The row does not show the page itself. It starts an activity whose extra_go names the
        // web view fragment, with the title and URL passed as further extras.
        assertEquals(SimpleWebViewDialogFragment.class.getName(), page.getStringExtra("extra_go"));
        assertEquals("Privacy Policy", page.getStringExtra("key_title"));
        // The page URL is the server's base URL plus the terms page path, with the row's seq, here
        // 2.
        assertEquals(server.url() + "terms/page?seq=2", page.getStringExtra("key_url"));
    }

    /** The cheering-star setting's male and female tabs list the server's groups of that gender. */
    @Test
    public void cheeringStarTabsListTheGroupsOfTheirGender() throws Exception {
        SignedIn.as(server);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SetCheeringStarFragment.class)).setup().get();
        SetCheeringStarFragment setting = a.findFragmentByClass(SetCheeringStarFragment.class);
        // The two tabs load separately. Wait until each list is non-null and non-empty, so the
        // name checks below never run on a half-loaded pair.
        assertTrue("both lists loaded", SignedIn.await(() -> setting.maleFragment.stars != null && setting.femaleFragment.stars != null
                && !setting.maleFragment.stars.isEmpty() && !setting.femaleFragment.stars.isEmpty()));
        // The male tab holds one group and the female tab two. names() sorts them, so the order
        // the server sends does not matter.
        assertEquals(List.of("Blaze"), names(setting.maleFragment));
        assertEquals(List.of("Aurora", "Lia"), names(setting.femaleFragment));
    }

    /**
     * Collects each group's grpNm from the tab's list and sorts them in natural order (sort with
     * null). For example, ["Lia", "Aurora"] becomes ["Aurora", "Lia"].
     */
    private static List<String> names(IdolFragment list) {
        List<String> names = new ArrayList<>();
        for (GroupStarInfoListRes.GroupStar g : list.stars) names.add(g.grpNm);
        names.sort(null);
        return names;
    }
}
