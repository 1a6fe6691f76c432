/*
 * Runs the main screen's home tab against one in-process AppServer. The first two tests go through
 * SplashActivity: they build it, wait for the intent it starts, and build MainActivity from that
 * intent. The later tests open the main screen through MainActivityTest.openMain. Checks read
 * either the activity-scoped HomeViewModel's feed or what is drawn, through shownText, which
 * matches only visible, laid-out text. Taps are checked through the intents Robolectric records as
 * started.
 */
package inc.selsaren.passicon.ui.main.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import com.zenvitec.sdk.SdkTestSupport;
import inc.selsaren.passicon.models.api.HomeInfoRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.contents.StarDetailActivity;
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragmentTest;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;
import unnamed.ItemHomeVideoCellBinding;

/**
 * The home tab of the main screen (as the splash screen opens it) loads the home feed from the server
 * (/home/getHomeInfo) and shows its sections and videos; the my-star section opens the star page; a group vote's card
 * opens the group vote screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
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
    public void homeTabHoldsTheServersOpenVotes() throws Exception {
        // The account and the sign-in preferences are set by hand here, along with the permission
        // popup flag, the app code and a sign-in time of now.
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent in place for getNextStartedActivity below. The await result is
        // not asserted; if no intent arrives, assertNotNull fails instead.
        SignedIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash opens the main screen", next);
        // Building MainActivity from splash's own intent gives it whatever extras splash passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();

        assertTrue("home tab", SignedIn.await(() -> {
            // A HomeFragment counts only once it is resumed; an instance that is added but not
            // resumed keeps the wait going.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment && f.isResumed()) return true;
            return false;
        }));
        // The activity's provider returns the activity-scoped model, so this reads the feed the
        // tab loaded only if the tab also scopes its model to the activity.
        HomeViewModel model = new ViewModelProvider(main).get(HomeViewModel.class);
        assertTrue("home feed loaded", SignedIn.await(() -> model.getHomeInfo().getValue() != null));
        assertTrue(server.calls().contains("/home/getHomeInfo"));
        Res<HomeInfoRes> home = model.getHomeInfo().getValue();
        assertEquals("0000", home.result.code);
        // Titles of live votes come from voteList. Upcoming ones come from voteListExpected, whose
        // first entry is checked next.
        List<String> live = new ArrayList<>();
        for (VoteMainVO v : home.result.voteList) live.add(v.homeTitle);
        assertTrue(live.toString(), live.contains("Stage of the Week"));
        assertEquals("Summer Song", home.result.voteListExpected.get(0).homeTitle);
    }

    @Test
    public void homeTabShowsTheSectionsAndMyStarOpensTheStarPage() throws Exception {
        SignedIn.as(server);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignedIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();

        View myStar = main.findViewById(R.id.myStarContainer);
        View votes = main.findViewById(R.id.voteContainer);
        // These wait on drawn text, not on loaded data: shownText matches only a shown view with a
        // height above zero.
        assertTrue("my star's name", SignedIn.await(() -> shownText(myStar, "Yuna") != null));
        assertTrue("a live vote's title", SignedIn.await(() -> shownText(votes, "Best Vocal of the Month") != null));
        assertTrue(server.calls().contains("/home/getStarInfo"));
        assertTrue(server.calls().contains("/contents/getList"));

        // The profile icon starts StarDetailActivity with the seeded star code "1001" in
        // "star_cd".
        myStar.findViewById(R.id.myStarProfileIcon).performClick();
        Intent star = shadowOf(main).getNextStartedActivity();
        assertEquals(StarDetailActivity.class.getName(), star.getComponent().getClassName());
        assertEquals("1001", star.getStringExtra("star_cd"));

        // a group vote's card opens the group vote screen
        ((View) shownText(votes, "Stage of the Week").getParent()).performClick();
        Intent vote = shadowOf(main).getNextStartedActivity();
        assertEquals(VoteGroupFragment.class.getCanonicalName(), vote.getStringExtra("extra_go"));
        // The group vote's board_seq is 2; the default of 0 would show if the extra were missing.
        assertEquals(2, vote.getIntExtra("board_seq", 0));
    }

    /** The home's video section shows its title, a tab for all videos and one a site, and lists the first videos. */
    @Test
    public void videoSectionListsTheVideosUnderItsTabs() throws Exception {
        SignedIn.as(server);
        MainActivity main = MainActivityTest.openMain().get();
        HomeVideoSectionFragment[] f = new HomeVideoSectionFragment[1];
        // PlanetPageFragmentTest.find returns only a resumed fragment. The wait ends once exactly
        // three video rows are drawn.
        assertTrue("videos listed", SignedIn.await(() -> (f[0] = PlanetPageFragmentTest.find(main.getSupportFragmentManager(), HomeVideoSectionFragment.class)) != null
                && f[0].getBinding().recyclerView.getChildCount() == 3));
        assertNotNull("the section's title", shownText(f[0].requireView(), "Video"));
        TabLayout tabs = f[0].getBinding().tabLayout;
        // Two tabs: index 0 for all videos and index 1 for the one site, whose name sits in the
        // tab's custom view.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Star Planet", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertNotNull("a video row", shownText(f[0].getBinding().recyclerView.getChildAt(0), "Ep.1 Spring Stage"));

        // Clicking the tab's view selects it as a touch would; the site tab still lists three
        // videos.
        tabs.getTabAt(1).view.performClick();
        assertTrue(tabs.getTabAt(1).isSelected());
        assertEquals(3, f[0].getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** A video of the member's own star (1001) carries the "My star" label; the other stars' videos don't. */
    @Test
    public void aVideoOfMyStarShowsMyStar() throws Exception {
        SignedIn.as(server);
        MainActivity main = MainActivityTest.openMain().get();
        HomeVideoSectionFragment[] f = new HomeVideoSectionFragment[1];
        assertTrue("videos listed", SignedIn.await(() -> (f[0] = PlanetPageFragmentTest.find(main.getSupportFragmentManager(), HomeVideoSectionFragment.class)) != null
                && f[0].getBinding().recyclerView.getChildCount() == 3));
        RecyclerView list = f[0].getBinding().recyclerView;
        int mine = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's binding is taken from its view holder, so the star code and the label
            // come from the same row.
            ItemHomeVideoCellBinding row = ((HomeVideoSectionFragment.VideoAdapter.VideoViewHolder) list.getChildViewHolder(list.getChildAt(i))).getBinding();
            // Comparing from Integer.valueOf(1001) means a null star code counts as not mine
            // rather than failing.
            boolean myStar = Integer.valueOf(1001).equals(row.getVideoInfoVO().getStarCd());
            if (myStar) mine++;
            // The "My star" label must be drawn exactly on rows of star 1001, and exactly one of
            // the three rows is such a row.
            assertEquals(myStar, shownText(row.getRoot(), "My star") != null);
        }
        assertEquals(1, mine);
    }

    /**
     * The Performances section is hidden while the server serves no performance banners; with two served it pages
     * through both, and a tap on one opens its link.
     */
    @Test
    public void performancesSectionShowsTheServedBannersAndATapOpensItsLink() throws Exception {
        SignedIn.as(server);
        MainActivity bare = MainActivityTest.openMain().get();
        View none = bare.findViewById(R.id.monthPerformancesContainer);
        // The wait also requires a loaded feed, so a section that is merely not yet filled cannot
        // pass as hidden.
        assertTrue("hidden without banners", SignedIn.await(() -> new ViewModelProvider(bare).get(HomeViewModel.class).getHomeInfo().getValue() != null
                && none.getVisibility() == View.GONE));

        // The banners are added on the server, and a fresh MainActivity is opened so its feed
        // request includes them.
        server.addPerformanceBanner("Aurora Live in Seoul", "https://tickets.example.com/aurora");
        server.addPerformanceBanner("Blaze World Tour", "https://tickets.example.com/blaze");
        MainActivity main = MainActivityTest.openMain().get();
        View section = main.findViewById(R.id.monthPerformancesContainer);
        ViewPager2 pager = section.findViewById(R.id.viewPager);
        // A ViewPager2's child 0 is its inner RecyclerView. The wait ends once it holds both
        // banners and has drawn a page.
        assertTrue("two banners", SignedIn.await(() -> pager.getAdapter().getItemCount() == 2 && section.getVisibility() == View.VISIBLE
                && ((RecyclerView) pager.getChildAt(0)).getChildCount() > 0));
        View page = ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
        // The true flag scrolls at once, so the whole first page is on screen before the tap.
        page.requestRectangleOnScreen(new Rect(0, 0, page.getWidth(), page.getHeight()), true);
        SdkTestSupport.INSTANCE.tap(page);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The tap opens the first banner added as an ACTION_VIEW on its link.
        assertEquals("https://tickets.example.com/aurora", opened.getDataString());
    }

    /** The text view under view that shows text on screen (laid out, visible), or null. */
    private static View shownText(View view, String text) {
        // The text is compared with contentEquals, so styled text matches by its characters.
        // isShown requires the view and each ancestor to be visible, and the view also needs a
        // height above zero.
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && text.contentEquals(((TextView) view).getText())) return view;
        // Children are searched depth-first in index order, and the first match wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
