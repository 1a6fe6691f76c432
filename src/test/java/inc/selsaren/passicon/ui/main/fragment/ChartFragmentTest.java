/*
 * Robolectric tests for the chart page under the ranking tab of the main screen, sharing one
 * AppServer across the class. openChartTab signs in with MainActivityTest helpers, switches the
 * bottom menu to the chart tab, waits for the sub-ranking fragment and its chart tab, and selects
 * that tab. One test checks that the chart is fetched exactly once and that its first data row is
 * drawn. The other checks where the my-star panel sits relative to the chart list and the bottom
 * navigation.
 */
package inc.selsaren.passicon.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.databinding.ViewMystarBottomBinding;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.navigation.SignedIn;

/** The ranking tab's chart sub-tab lists the server's chart, one row a star, first row first. */
@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /** A signed-in member's Main, on the chart tab's chart page. */
    private static MainActivity openChartTab() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        main.onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);
        // One-element arrays let the await lambdas keep the fragment they find; chartTab is
        // awaited too because it may still be null when the fragment first appears.
        SubRankingFragment[] sub = new SubRankingFragment[1];
        assertTrue("ranking tab", SignedIn.await(() -> (sub[0] = StarRankingFragmentTest.find(main.getSupportFragmentManager(), SubRankingFragment.class)) != null
                && sub[0].chartTab != null));
        // The chart page shows only after its sub-tab is selected, so callers wait for
        // ChartFragment after this returns.
        sub[0].chartTab.select();
        return main;
    }

    @Test
    public void chartTabListsTheServersChart() throws Exception {
        MainActivity main = openChartTab();

        ChartFragment[] chart = new ChartFragment[1];
        assertTrue("chart loaded", SignedIn.await(() -> (chart[0] = StarRankingFragmentTest.find(main.getSupportFragmentManager(), ChartFragment.class)) != null
                && chart[0].chartAdapter.getChartList().size() > 0));
        // Exactly one chart request is expected from opening the tab and selecting the chart page.
        assertEquals(1, server.callCount("/vote/getChartData"));
        RecyclerView rows = chart[0].getBinding().rvTrot;
        // Position 3 is the first data row after the three leading slots; waiting on it makes sure
        // rows are bound and not just loaded into the adapter.
        assertTrue("rows drawn", SignedIn.await(() -> rows.findViewHolderForAdapterPosition(3) != null));
        // positions 0-2 are the header, banner and empty slots; the chart's first row (rank 1, Jun) is at 3
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(3);
        assertEquals("1", ((TextView) first.itemView.findViewById(R.id.tv_rank_end)).getText().toString());
        assertTrue(((TextView) first.itemView.findViewById(R.id.tv_a)).getText().toString().startsWith("Jun"));
    }

    /** The chart's my-star panel shows its ended half only, with words, below the chart list and above the tabs. */
    @Test
    public void chartMyStarPanelShowsItsEndedHalfBelowTheList() throws Exception {
        MainActivity main = openChartTab();
        ViewMystarBottomBinding panel = main.binding.viewMystarBottom;
        ChartFragment[] chart = new ChartFragment[1];
        assertTrue("chart and panel", SignedIn.await(() -> (chart[0] = StarRankingFragmentTest.find(main.getSupportFragmentManager(), ChartFragment.class)) != null
                && chart[0].chartAdapter.getChartList().size() > 0 && panel.adapterLayerMystarEnd.getVisibility() == View.VISIBLE));
        // Extra idling lets the panel finish layout so that the heights and window positions read
        // below are final.
        MainActivityTest.idle(5);

        // With the ongoing half gone, the root's height has to equal the ended half's height, so
        // nothing else adds height.
        assertEquals(View.GONE, panel.adapterLayerMystarIng.getVisibility());
        assertEquals("only the ended half", panel.adapterLayerMystarEnd.getHeight(), panel.adapterLayerRoot.getHeight());
        assertEquals("Yuna", panel.adapterTvNameEnd.getText().toString());
        assertEquals("#2", panel.adapterTvRankNoEnd.getText().toString());
        // Sizes above zero show that the name and rank text views were laid out and not just given
        // text.
        assertTrue(panel.adapterTvNameEnd.getHeight() > 0 && panel.adapterTvRankNoEnd.getWidth() > 0);
        RecyclerView rows = chart[0].getBinding().rvTrot;
        int[] list = new int[2], bar = new int[2], tabs = new int[2];
        // getLocationInWindow fills in x then y, and index 1 is the top edge used below.
        rows.getLocationInWindow(list);
        panel.adapterLayerRoot.getLocationInWindow(bar);
        main.binding.bottomNaviagtion.getLocationInWindow(tabs);
        // The list's bottom edge must not pass the panel's top edge.
        assertTrue("list above the panel", list[1] + rows.getHeight() <= bar[1]);
        // The panel's bottom edge sits exactly on the top edge of the tabs.
        assertEquals("panel on the tabs", tabs[1], bar[1] + panel.adapterLayerRoot.getHeight());
    }
}
