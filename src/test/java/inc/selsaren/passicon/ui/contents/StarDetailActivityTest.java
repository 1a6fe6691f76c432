/*
 * Opens StarDetailActivity against the test AppServer through its getIntent factory with a star
 * code. The page is checked in both of its forms: a genre-3 star shows StarDetailContentsFragment
 * with the star's board posts, and the other star shows StarDetailFragment without a board. Two
 * tests change the member's star from the page's checkbox after a confirmation dialog. One checks
 * that the home screen refetches and hides its my-star section. The other checks that the star's
 * company ends up in the user info kept by UserInfoLoader. Waits go through SignedIn.await and
 * dialogs through SignedIn.dialog.
 */
package inc.selsaren.passicon.ui.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.contents.fragment.StarDetailContentsFragment;
import inc.selsaren.passicon.ui.contents.fragment.StarDetailFragment;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.navigation.NoticeFaqTest;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.UserInfoLoader;

/** The star page, opened with the star code it reads, shows the server's star and its fan-board posts (a model's page,
 * genre 3); an idol's page shows the star alone; dropping my star there reaches the home. */
@RunWith(RobolectricTestRunner.class)
public class StarDetailActivityTest {
    /**
     * Started once per class, so posts and genres set by one test stay for the tests after it.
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
    public void showsTheStarAndItsBoardPosts() throws Exception {
        SignedIn.as(server);
        // Genre "3" makes the page show the board fragment; without it the page takes the
        // StarDetailFragment form checked in the last test.
        server.setStarGenre("1001", "3");
        int seq = server.addPost("1001", SignedIn.EMAIL, "new post");
        // Counted after addPost, so the expected size includes the new post along with any left by
        // earlier tests.
        int posts = server.posts("1001").size();

        StarDetailActivity a = Robolectric.buildActivity(StarDetailActivity.class,
                StarDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "1001")).setup().visible().get();

        // The list is expected to hold every one of the server's posts for 1001, so the wait ends
        // only when the counts match.
        assertTrue("the star's posts listed", SignedIn.await(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            return f instanceof StarDetailContentsFragment && f.getView() != null
                    && ((StarDetailContentsFragment) f).getScAdapter().getItemCount() == posts;
        }));
        StarDetailContentsFragment f = (StarDetailContentsFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        // The post just added has the highest seq, so it must be first.
        assertEquals("newest first", String.valueOf(seq), f.getScAdapter().getList().get(0).boardSeq);
        assertEquals("Yuna", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Aurora", ((TextView) a.findViewById(R.id.star_group)).getText().toString());
        assertTrue(server.calls().contains("/board/v3/selectPersonalDetail"));
    }

    /** My star dropped on its page (opened from the home's my-star section): the home asks again and shows no star. */
    @Test
    public void myStarChangedOnItsPageReachesTheHome() throws Exception {
        MainActivityTest.signIn(server);
        // Reseeds the member after sign-in so that the star shown on the home screen is 2001,
        // named "Jun".
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 10, 0, "2001");
        MainActivity main = MainActivityTest.openMain().get();
        View myStarIcon = main.findViewById(R.id.myStarProfileIcon);
        assertTrue("my star shown", SignedIn.await(() -> myStarIcon.isShown() && NoticeFaqTest.contains(main.findViewById(R.id.myStarContainer), "Jun")));
        myStarIcon.performClick();
        // The intent started by the icon click is used to build the page, so the test goes through
        // the same extras the home screen sends.
        StarDetailActivity a = Robolectric.buildActivity(StarDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        assertTrue("my star's page", SignedIn.await(() -> ((CheckBox) a.findViewById(R.id.checkbox_mystar)).isChecked()));
        // The home's fetch count is taken before the change, so the wait below needs a fresh
        // request made after it.
        int asked = server.callCount("/home/getHomeInfo");

        // The click goes to the checkbox's container layout, not to the CheckBox itself.
        a.findViewById(R.id.checkbox_layout).performClick();
        assertTrue("asked to confirm", SignedIn.await(() -> SignedIn.dialog(a) != null));
        SignedIn.dialog(a).btnPositive.performClick();

        // Both a new home request and a hidden my-star icon are needed; the request alone could
        // come before the section is updated.
        assertTrue("the home asked again", SignedIn.await(() -> server.callCount("/home/getHomeInfo") > asked && !myStarIcon.isShown()));
        // The server's record has no star left after the drop.
        assertEquals(null, server.user(SignedIn.EMAIL).myStarCd);
    }

    /** A member makes a model's page's star (genre 3) their star: the star kept on the device names the star's company. */
    @Test
    public void myStarPickedOnItsPageKeepsItsCompany() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 10, 0, "2001");
        server.setStarGenre("1001", "3");
        UserInfoLoader.setUserInfo(null);   // nothing held from another test: the page asks the server

        // The server has genre 3 for 1001, so the page opens with the board fragment, which the
        // wait below requires.
        StarDetailActivity a = Robolectric.buildActivity(StarDetailActivity.class,
                StarDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "1001")).setup().visible().get();
        assertTrue("the star's page", SignedIn.await(() ->
                a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StarDetailContentsFragment
                        && "Yuna".contentEquals(((TextView) a.findViewById(R.id.toolbar_title)).getText())));
        a.findViewById(R.id.checkbox_layout).performClick();
        assertTrue("asked to confirm", SignedIn.await(() -> SignedIn.dialog(a) != null));
        SignedIn.dialog(a).btnPositive.performClick();

        // The checkbox turns checked only after the confirmed change, so it also marks the end of
        // the async update.
        assertTrue("my star changed", SignedIn.await(() -> ((CheckBox) a.findViewById(R.id.checkbox_mystar)).isChecked()));
        assertEquals("1001", server.user(SignedIn.EMAIL).myStarCd);
        // The user info held on the device is read after the change, so it must carry the new
        // star's company name as the server has it for 1001.
        assertEquals("North Entertainment", UserInfoLoader.getUserInfo().getLikeStarInfo().getComNm());
    }

    @Test
    public void anIdolsPageShowsTheStarWithoutBoard() throws Exception {
        SignedIn.as(server);

        // 2001 gets no genre change in this class, so its page must open without a board.
        StarDetailActivity a = Robolectric.buildActivity(StarDetailActivity.class,
                StarDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "2001")).setup().visible().get();

        assertTrue("the star shown", SignedIn.await(() ->
                a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StarDetailFragment
                        && "Jun".contentEquals(((TextView) a.findViewById(R.id.toolbar_title)).getText())));
        assertEquals("Blaze", ((TextView) a.findViewById(R.id.star_group)).getText().toString());
        // The ranking view is visible on this form of the page.
        assertEquals(View.VISIBLE, a.findViewById(R.id.star_ranking).getVisibility());
        assertFalse("not the member's star", ((CheckBox) a.findViewById(R.id.checkbox_mystar)).isChecked());
    }
}
