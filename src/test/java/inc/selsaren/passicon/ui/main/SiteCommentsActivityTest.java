/*
 * Follows a comment from a vote site's talk tab to the server and back. PlanetPageFragmentTest's
 * helpers open site "SP" and select its talk tab, and the intent that tab starts is used to build
 * the comments screen. The screen first lists the one comment the server holds. Posting must then
 * reach /contents/insertSiteReply once, list the trimmed text first and marked as the member's,
 * raise the count to 2 and clear the input.
 */
package inc.selsaren.passicon.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragmentTest;
import inc.selsaren.passicon.ui.navigation.SignedIn;

/** A vote site's talk tab opens its comments; a comment written there is stored by the server and listed first. */
@RunWith(RobolectricTestRunner.class)
public class SiteCommentsActivityTest {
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
    public void commentIsStoredAndListed() throws Exception {
        PlanetPageFragment page = PlanetPageFragmentTest.openSite(server, "SP");
        PlanetPageFragmentTest.selectTab(page, PlanetPageFragment.TAB_TALK);
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull("comments screen", next);
        SiteCommentsActivity a = Robolectric.buildActivity(SiteCommentsActivity.class, next).setup().visible().get();
        // The site starts with the single comment the server holds for it.
        assertTrue("comments loaded", SignedIn.await(() -> a.getAdapter().getItemCount() == 1));
        assertEquals("Love this planet.", a.getAdapter().getItem(0).getReply_content());
        assertTrue("its row drawn", SignedIn.await(() -> a.binding.recyclerView.getChildCount() == 1));

        // The spaces around the text test trimming: the listed comment has none.
        a.binding.editText.setText("  Great stage tonight!  ");
        a.binding.btnSubmit.performClick();

        assertTrue("stored", SignedIn.await(() -> server.callCount("/contents/insertSiteReply") == 1));
        assertTrue("listed", SignedIn.await(() -> a.getAdapter().getItemCount() == 2));
        assertEquals("Great stage tonight!", a.getAdapter().getItem(0).getReply_content());
        assertTrue(a.getAdapter().getItem(0).isMine());
        // The reply count in the view model goes from 1 to 2.
        assertEquals(Integer.valueOf(2), a.viewModel.getReplyCount().getValue());
        assertEquals("", a.binding.editText.getText().toString());
        // Waits until both rows are laid out as well as held by the adapter.
        assertTrue("both rows drawn", SignedIn.await(() -> a.binding.recyclerView.getChildCount() == 2));
    }
}
