package inc.selsaren.passicon.ui.main.fragment.planet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.adapter.planet.VideoAdapter;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.VoteAdapter;

/** J27/J28: the planet tab lists the server's vote sites; a site's pages list its votes, gallery and videos. */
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
        assertTrue("sites loaded", SignedIn.await(() -> find(main.getSupportFragmentManager(), PlanetPageFragment.class) != null));
        find(main.getSupportFragmentManager(), PlanetFragment.class).selectSiteCode(siteCd, null);
        PlanetPageFragment[] page = new PlanetPageFragment[1];
        assertTrue("site page", SignedIn.await(() -> (page[0] = find(main.getSupportFragmentManager(), PlanetPageFragment.class)) != null
                && siteCd.equals(((inc.selsaren.passicon.models.api.model.VoteSiteVo) page[0].requireArguments()
                .getParcelable(PlanetPageFragment.ARG_SITE_VO)).siteCd)));
        return page[0];
    }

    public static void selectTab(PlanetPageFragment page, int tag) {
        TabLayout tabs = page.getBinding().tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) if (Integer.valueOf(tag).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
    }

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
        assertEquals(List.of("Summer Song", "Rookie Award"), titles); // upcoming before ended; Star Planet's votes are not here
        assertEquals("1", votes[0].getAdapter().getList().get(0).getProgressState());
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

        selectTab(page, PlanetPageFragment.TAB_VIDEO);
        VideoFragment[] video = new VideoFragment[1];
        assertTrue("videos listed", SignedIn.await(() -> (video[0] = find(page.getChildFragmentManager(), VideoFragment.class)) != null
                && adapter(video[0]).getVideoList().size() == 6));
        assertEquals("Yuna", adapter(video[0]).getVideoList().get(0).getStar_name());
    }
}
