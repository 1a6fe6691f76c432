package inc.selsaren.passicon.ui.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;

/** J45: a star's home opens as the community pop-up (popup=true page in its web view); the page's bridge opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDialogFragmentTest {

    @Test
    public void starHomeLoadsAndBridgeOpensProfile() {
        NaviDetailActivity host = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class)).setup().get();
        String starHome = CommunityInterface.Url.getUrlStarHome("1001");
        CommunityDialogFragment dialog = CommunityDialogFragment.newInstance(starHome);
        dialog.show(host);
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = dialog.getView().findViewById(R.id.webView);
        Uri loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("true", loaded.getQueryParameter("popup"));
        assertEquals(Uri.parse(starHome).getQueryParameter("appdata"), loaded.getQueryParameter("appdata"));

        CommunityInterface.WebAppInterface bridge =
                (CommunityInterface.WebAppInterface) shadowOf(web).getJavascriptInterface("StarPlanetNative");
        assertNotNull("bridge", bridge);
        bridge.postMessage("userProfile", null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("profile opened", next);
        assertTrue(next.getComponent().getClassName().equals(BasicProfileActivity.class.getName()));
    }
}
