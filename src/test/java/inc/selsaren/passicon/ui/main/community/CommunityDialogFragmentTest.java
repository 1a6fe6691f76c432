/*
 * Tests the community pop-up, which shows a star's home page in a web view inside a
 * NaviDetailActivity host opened on the settings fragment. Each test builds the host, shows the
 * dialog for star 1001 and idles the main looper so the dialog's view exists. It then drives one
 * of the points where the page meets the app: the URL loaded, the StarPlanetNative JavaScript
 * bridge, the web view client's error callback, or the camera result that goes back to the page's
 * file input. No app server is started, so these checks rest on the fragment and Robolectric's web
 * view shadow.
 */
package inc.selsaren.passicon.ui.main.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;

/** A star's home opens as the community pop-up (popup=true page in its web view); the page's bridge opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDialogFragmentTest {

    @Test
    public void starHomeLoadsAndBridgeOpensProfile() {
        // Activities started by the bridge are recorded on this host, which is where the profile
        // screen is looked for.
        NaviDetailActivity host = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class)).setup().get();
        String starHome = CommunityInterface.Url.getUrlStarHome("1001");
        CommunityDialogFragment dialog = CommunityDialogFragment.newInstance(starHome);
        dialog.show(host);
        // Idling runs the posted fragment work, so the dialog creates its view and loads the page.
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = dialog.getView().findViewById(R.id.webView);
        Uri loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The loaded URL keeps the star home's appdata value and adds popup=true.
        assertEquals("true", loaded.getQueryParameter("popup"));
        assertEquals(Uri.parse(starHome).getQueryParameter("appdata"), loaded.getQueryParameter("appdata"));

        CommunityInterface.WebAppInterface bridge =
                (CommunityInterface.WebAppInterface) shadowOf(web).getJavascriptInterface("StarPlanetNative");
        assertNotNull("bridge", bridge);
        // postMessage is called directly, as the page's script would call it, with null as the
        // payload.
        bridge.postMessage("userProfile", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The profile screen is expected to be started from the host activity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("profile opened", next);
        assertTrue(next.getComponent().getClassName().equals(BasicProfileActivity.class.getName()));
    }

    /** An image of the page that fails to load leaves the pop-up open over the page. */
    @Test
    public void failedImageKeepsThePopUpOpen() {
        NaviDetailActivity host = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class)).setup().get();
        CommunityDialogFragment dialog = CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome("1001"));
        dialog.show(host);
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = dialog.getView().findViewById(R.id.webView);
        // A sub-resource request: isForMainFrame returns false, so this is an image of the page,
        // not the page itself.
        WebResourceRequest image = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://fe.community.example/img/banner.png"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // A host-lookup failure, as when the image's server name cannot be resolved.
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // The error goes straight to the client the fragment set on the web view.
        shadowOf(web).getWebViewClient().onReceivedError(web, image, error);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog must stay added and its window must still be showing after the error.
        assertTrue("pop-up closed over the page", dialog.isAdded() && dialog.getDialog().isShowing());
    }

    /** A photo taken for the page's file input is handed to the page. */
    @Test
    public void takenPhotoReachesThePagesFileInput() {
        NaviDetailActivity host = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), SettingFragment.class)).setup().get();
        CommunityDialogFragment dialog = CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome("1001"));
        dialog.show(host);
        shadowOf(Looper.getMainLooper()).idle();

        // A one-element array lets the lambda store the result, because locals captured by a
        // lambda must be effectively final.
        Uri[][] answer = new Uri[1][];
        dialog.setFilePathCallback(value -> answer[0] = value);
        Uri photo = Uri.parse("content://inc.selsaren.passicon.provider/photo.jpg");
        // The camera output URI is set before the launch, so the result can be matched back to it.
        dialog.setCameraImageUri(photo);
        dialog.getCameraLauncher().launch(photo);
        // The launcher registers through the host's result registry; the request code it used is
        // read from the started intent, and the result is dispatched back under that code with no
        // data intent.
        int requestCode = shadowOf(host).getNextStartedActivityForResult().requestCode;
        host.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // With RESULT_OK, the page's callback receives exactly the photo URI set above.
        assertArrayEquals(new Uri[] {photo}, answer[0]);
    }
}
