/*
 * Robolectric test checking that the reward web screen loads a page for the signed-in member. It
 * first opens the points screen in NaviDetailActivity so the member's info is loaded from the
 * shared AppServer. It then opens LuckieverseActivity and compares the loaded URL's host and
 * userId query parameter with that info.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.luckievers.LuckieverseActivity;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import unnamed.UserInfoLoader;

/** The reward web opens the reward site for the signed-in member (its user id from the server's user info). */
@RunWith(RobolectricTestRunner.class)
public class LuckieverseActivityTest {
    /**
     * Shared by the class's only test; started and shut down once around it.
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
    public void rewardSiteOpensForTheMember() throws Exception {
        SignedIn.as(server);
        // the member's info is loaded as an earlier screen ("my points") loads it
        PointFragment points = (PointFragment) Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get().fragment;
        // The nickname shows "Fan" only after the user info reply is handled, so by then
        // UserInfoLoader holds the id.
        assertTrue(SignedIn.await(() -> "Fan".equals(points.binding.tvNickname.getText().toString())));
        String userId = UserInfoLoader.getUserInfo().getUserId();
        assertNotNull(userId);

        LuckieverseActivity a = Robolectric.buildActivity(LuckieverseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LuckieverseActivity.class)).setup().get();
        WebView web = a.findViewById(R.id.webView);
        // The page is loaded asynchronously, so the last loaded URL is null until the screen calls
        // loadUrl.
        assertTrue("page loaded", SignedIn.await(() -> shadowOf(web).getLastLoadedUrl() != null));

        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // endsWith accepts the host itself or any subdomain of it.
        assertTrue(page.getHost().endsWith(LuckieverseActivity.WEB_HOST));
        assertEquals(userId, page.getQueryParameter("userId"));
    }
}
