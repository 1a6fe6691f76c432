/*
 * Tests the planet tab and provides helpers that other tests use. openSite signs in, opens the
 * main screen on the planet tab and selects a site by code, then waits until the resumed
 * PlanetPageFragment's arguments name that site. tapVote and selectTab act inside the page that
 * openSite returns, and find walks the fragment tree for resumed fragments. In a site's vote list
 * an MREC ad row sits at adapter position 1, so tapVote shifts every vote after the first by one
 * row.
 */
package inc.selsaren.passicon.ui.main.fragment.planet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.databinding.ItemPlanetVideoBinding;
import inc.selsaren.passicon.models.VideoListResult;
import inc.selsaren.passicon.ui.daro.DaroMrecView;
import inc.selsaren.passicon.ui.main.adapter.planet.VideoAdapter;
import inc.selsaren.passicon.ui.navigation.NoticeFaqTest;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.VoteAdapter;

/** The planet tab lists the server's vote sites; a site's pages lay out its votes (with the MREC ad row), which open on a tap, gallery, videos and chart. */
@RunWith(RobolectricTestRunner.class)
public class PlanetPageFragmentTest {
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
     * Unlike StarRankingFragmentTest.find, a match must also be resumed. A non-resumed instance is
     * skipped, and the search goes on into its children and later siblings.
     */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The main screen on its planet tab, on the site with this code. */
    public static PlanetPageFragment openSite(AppServer server, String siteCd) throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        main.onBottomMenuClicked(MainActivity.TAB_INDEX_PLANET);
        // Waiting for a resumed page first means a PlanetFragment is there to take the selection;
        // its second argument is passed as null.
        assertTrue("sites loaded", SignedIn.await(() -> find(main.getSupportFragmentManager(), PlanetPageFragment.class) != null));
        find(main.getSupportFragmentManager(), PlanetFragment.class).selectSiteCode(siteCd, null);
        PlanetPageFragment[] page = new PlanetPageFragment[1];
        // The page shown first may be another site, so the wait ends only when the resumed page's
        // ARG_SITE_VO carries the requested siteCd.
        assertTrue("site page", SignedIn.await(() -> (page[0] = find(main.getSupportFragmentManager(), PlanetPageFragment.class)) != null
                && siteCd.equals(((inc.selsaren.passicon.models.api.model.VoteSiteVo) page[0].requireArguments()
                .getParcelable(PlanetPageFragment.ARG_SITE_VO)).siteCd)));
        return page[0];
    }

    /** Taps the row of the vote with this title in the site page's vote list (the MREC ad row sits at 1): the screen it starts. */
    public static Intent tapVote(PlanetPageFragment page, String title) throws Exception {
        PlanetVoteFragment[] votes = new PlanetVoteFragment[1];
        assertTrue("votes listed", SignedIn.await(() -> (votes[0] = find(page.getChildFragmentManager(), PlanetVoteFragment.class)) != null
                && votes[0].getAdapter() != null && votes[0].getAdapter().getList() != null));
        // A linear scan by title; a title that is not listed runs past the end and throws from
        // get.
        int index = 0;
        while (!title.equals(votes[0].getAdapter().getList().get(index).getTitle())) index++;
        // Item 0 is row 0 and the ad takes row 1, so item n≥1 sits at row n+1: "Rookie Award", at
        // index 1, is row 2.
        int row = index == 0 ? 0 : index + 1;
        RecyclerView list = votes[0].requireView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls first and then waits.
        list.scrollToPosition(row);
        assertTrue("vote row drawn", SignedIn.await(() -> list.findViewHolderForAdapterPosition(row) != null));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The tap's intent, taken from the hosting activity's record.
        return shadowOf(page.requireActivity()).getNextStartedActivity();
    }

    public static void selectTab(PlanetPageFragment page, int tag) {
        TabLayout tabs = page.getBinding().tabLayout;
        // Each tab carries its page constant as its tag. The Integer comparison skips tabs with no
        // tag or a tag of another type, and it selects every matching tab.
        for (int i = 0; i < tabs.getTabCount(); i++) if (Integer.valueOf(tag).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
    }

    /**
     * The video page's list adapter, cast to the planet VideoAdapter.
     */
    static VideoAdapter adapter(VideoFragment f) {
        return (VideoAdapter) ((RecyclerView) f.requireView().findViewById(R.id.recycler_view)).getAdapter();
    }

    @Test
    public void siteTabsAndASitesVotes() throws Exception {
        PlanetPageFragment page = openSite(server, "MS");
        assertTrue(server.calls().contains("/playvote/getVoteSiteList"));
        // "Music Show" broadcasts votes, so its first page is the vote list
        PlanetVoteFragment[] votes = new PlanetVoteFragment[1];
        assertTrue("votes listed", SignedIn.await(() -> (votes[0] = find(page.getChildFragmentManager(), PlanetVoteFragment.class)) != null
                && votes[0].getAdapter() != null && votes[0].getAdapter().getList() != null));
        List<String> titles = new ArrayList<>();
        for (VoteAdapter.VoteItem v : votes[0].getAdapter().getList()) titles.add(v.getTitle());
        // The order is asserted exactly, and no other site's votes may appear.
        assertEquals(List.of("Summer Song", "Rookie Award"), titles); // upcoming before ended; Star Planet's votes are not here
        assertEquals("1", votes[0].getAdapter().getList().get(0).getProgressState());
        RecyclerView list = votes[0].requireView().findViewById(R.id.recycler_view);
        assertTrue("vote rows drawn", SignedIn.await(() -> list.getChildCount() > 0));
        list.scrollToPosition(1); // the MREC ad row after the first vote
        assertTrue("ad row drawn", SignedIn.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        View adRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(adRow instanceof DaroMrecView);
        // A set adView shows the ad row started its banner once it was bound.
        assertNotNull("the ad row started its banner", ((DaroMrecView) adRow).adView);
    }

    /** A tap on a vote row (here the one after the ad row) opens that vote. */
    @Test
    public void aVoteRowOpensThatVote() throws Exception {
        Intent opened = tapVote(openSite(server, "MS"), "Rookie Award");
        // "extra_go" names the fragment NaviDetailActivity hosts. Building the activity from this
        // intent must show the tapped vote's title.
        assertEquals(VoteDetailFragment.class.getCanonicalName(), opened.getStringExtra("extra_go"));
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, opened).setup().visible().get();
        VoteDetailFragment f = (VoteDetailFragment) a.fragment;
        assertTrue("the vote shown", SignedIn.await(() -> "Rookie Award".equals(f.getViewModel().getVoteTitle().getValue())));
    }

    @Test
    public void aSitesGalleryAndVideos() throws Exception {
        PlanetPageFragment page = openSite(server, "SP");
        selectTab(page, PlanetPageFragment.TAB_GALLERY);
        GalleryFragment[] gallery = new GalleryFragment[1];
        assertTrue("gallery listed", SignedIn.await(() -> (gallery[0] = find(page.getChildFragmentManager(), GalleryFragment.class)) != null
                && !gallery[0].adapter.getGalleryList().isEmpty()));
        assertEquals(2, gallery[0].adapter.getEpisodeList().size()); // Ep.1 and Ep.2
        assertEquals(6, gallery[0].adapter.getGalleryList().size()); // one row a star
        RecyclerView galleryRows = gallery[0].requireView().findViewById(R.id.recycler_view);
        // Drawing more than one child means the episode header and at least one star row are on
        // screen.
        assertTrue("gallery rows drawn", SignedIn.await(() -> galleryRows.getChildCount() > 1)); // the episode header and star rows

        selectTab(page, PlanetPageFragment.TAB_VIDEO);
        VideoFragment[] video = new VideoFragment[1];
        // The wait ends once the adapter holds six videos, whatever page is drawn.
        assertTrue("videos listed", SignedIn.await(() -> (video[0] = find(page.getChildFragmentManager(), VideoFragment.class)) != null
                && adapter(video[0]).getVideoList().size() == 6));
        assertEquals("Yuna", adapter(video[0]).getVideoList().get(0).getStar_name());
        RecyclerView videoRows = video[0].requireView().findViewById(R.id.recycler_view);
        // Adapter position 1 shows the first video, so the adapter puts one row ahead of the
        // videos.
        assertTrue("video rows drawn", SignedIn.await(() -> videoRows.findViewHolderForAdapterPosition(1) != null
                && "Yuna".contentEquals(((VideoAdapter.ItemViewHolder) videoRows.findViewHolderForAdapterPosition(1)).getBinding().nameView.getText())));
        VideoListResult.VideoStarListVo first = adapter(video[0]).getVideoList().get(0);
        ItemPlanetVideoBinding row = ((VideoAdapter.ItemViewHolder) videoRows.findViewHolderForAdapterPosition(1)).getBinding();
        // The date is shown exactly as the raw onair_dt string.
        assertEquals(first.getOnair_dt(), row.dateView.getText().toString());
        // The like count must appear as its decimal string somewhere under the row.
        assertTrue("its like count shows", NoticeFaqTest.contains(row.getRoot(), String.valueOf(first.getLike_cnt())));

        selectTab(page, PlanetPageFragment.TAB_CHART);
        ChartFragment[] chart = new ChartFragment[1];
        // The chart counts as drawn once its list has more than one child.
        assertTrue("chart rows drawn", SignedIn.await(() -> (chart[0] = find(page.getChildFragmentManager(), ChartFragment.class)) != null
                && ((RecyclerView) chart[0].requireView().findViewById(R.id.recycler_view)).getChildCount() > 1));
    }
}
