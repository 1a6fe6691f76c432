/*
 * Checks that opening the star jelly guide from the settings screen starts a NaviDetailActivity
 * whose web view loads the guide page for the app's language. The test sets the locale, opens a
 * caller screen, calls show, captures the intent show started, builds a second activity from that
 * intent, and then reads what its web view last loaded.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import unnamed.AppPreferences;

/** A static page opened by type shows that page for the app language in the in-app web view. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewDialogFragmentTest {

    @Test
    public void starJellyGuideLoadsItsPage() {
        // Both checks at the end expect this code: once as the page name's suffix and once as the
        // Accept-Language header value.
        AppPreferences.getInstance().setLocaleCode("ko");
        // a caller screen (the settings screen) opens the guide
        NaviDetailActivity caller = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class)).setup().get();
        // show does not load the page inside the caller. It starts another activity, and the
        // intent captured next carries what that activity should show.
        SimpleWebViewDialogFragment.show(caller, SimpleWebViewDialogFragment.STARJELLY_DESC);
        Intent started = shadowOf(caller).getNextStartedActivity();

        // This second activity holds the web view.
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class, started).setup().get();
        // Idling the main looper runs the work queued during setup, so a load queued there has
        // happened before the web view is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = a.findViewById(R.id.webView);
        // Robolectric's shadow web view records each loadUrl call instead of fetching it, so the
        // last URL and its headers can be compared directly.
        assertEquals("https://cdn.example/web/guide/point/point_starjelly_20210721_ko.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("ko", shadowOf(web).getLastAdditionalHttpHeaders().get("Accept-Language"));
    }
}
