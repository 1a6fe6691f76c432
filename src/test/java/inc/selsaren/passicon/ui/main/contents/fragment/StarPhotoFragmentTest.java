/*
 * Robolectric tests for a star's photo gallery shown inside NaviDetailActivity, both backed by one
 * AppServer shared across the class. One test reaches the gallery through a planet site's gallery
 * tab using PlanetPageFragmentTest helpers. It records the photo count and the number of list
 * requests, picks a new sort and checks that the count is unchanged, so page 1 replaced the rows
 * instead of being appended. The other test signs a seeded member in through stored preferences,
 * opens the gallery directly for a star and checks the rows and a like that goes through the
 * server.
 */
package inc.selsaren.passicon.ui.main.contents.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragmentTest;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** A star's photo gallery (NaviDetailActivity.getIntentForGallery) shows the star's photos from the server, a like is counted there and a new sort replaces them. */
@RunWith(RobolectricTestRunner.class)
public class StarPhotoFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /** A new sort (opened from a planet site's gallery) loads page 1 in place of the photos, not after them. */
    @Test
    public void aNewSortReplacesThePhotos() throws Exception {
        PlanetPageFragment page = PlanetPageFragmentTest.openSite(server, "SP");
        PlanetPageFragmentTest.selectTab(page, PlanetPageFragment.TAB_GALLERY);
        // A one-element array lets the await lambda store the list it finds, since a lambda may
        // only capture effectively final locals.
        RecyclerView[] stars = new RecyclerView[1];
        // The click below needs a bound row at adapter position 1, so this waits for the gallery
        // fragment, its view and that holder together.
        assertTrue("gallery rows", SignedIn.await(() -> PlanetPageFragmentTest.find(page.getChildFragmentManager(), GalleryFragment.class) != null
                && (stars[0] = PlanetPageFragmentTest.find(page.getChildFragmentManager(), GalleryFragment.class).requireView()
                .findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1) != null));
        stars[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click starts an activity, so the intent is taken from the shadow and built into a
        // NaviDetailActivity by hand.
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, shadowOf(page.requireActivity()).getNextStartedActivity())
                .setup().visible().get();
        RecyclerView list = a.findViewById(R.id.rv_main);
        assertTrue("photos shown", SignedIn.await(() -> list.getAdapter().getItemCount() > 0));
        // The request count is taken before sorting so that the wait below detects a new request
        // and not the initial load.
        int photos = list.getAdapter().getItemCount(), asked = server.callCount("/contents/getDetailList");

        a.findViewById(R.id.toolbar_btn_right).performClick();
        ((StarPhotoFragment) a.fragment).sortPopup.getContentView().findViewById(R.id.sort_like).performClick();
        assertTrue("sorted again", SignedIn.await(() -> server.callCount("/contents/getDetailList") > asked));
        // Extra idling lets the sorted response reach the adapter before counting; the count
        // matches only if the new page replaced the old rows.
        MainActivityTest.idle(10);
        assertEquals(photos, list.getAdapter().getItemCount());
    }

    @Test
    public void showsTheStarsPhotosAndLikesOne() throws Exception {
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        FlowPreferences.getInstance().setSignInComplete(true);

        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntentForGallery(RuntimeEnvironment.getApplication(), null, 2001, "Jun", null, null))
                .setup().visible().get();
        RecyclerView list = a.findViewById(R.id.rv_main);
        // Waiting for position 1 makes sure both rows are bound before the count and the first
        // row's views are read.
        assertTrue("photos shown", SignedIn.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ep.2 Summer Stage", ((TextView) first.findViewById(R.id.tv_site_nm)).getText().toString());
        // The like count starts at 0; after the tap, the wait below needs both the server's
        // insertLike call and the first row redrawn showing 1.
        assertEquals("0", ((TextView) first.findViewById(R.id.tv_like_count)).getText().toString());

        first.findViewById(R.id.iv_is_like).performClick();

        assertTrue("like counted by the server", SignedIn.await(() -> server.calls().contains("/contents/insertLike")
                && "1".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count)).getText().toString())));
    }
}
