/*
 * Exercises the live commerce screen's web view without a server. Opening the screen must put its
 * web view as the frame's first child and load the broadcast schedule. The web view client's
 * page-finished callback swaps the close icon according to the finished page's address. An HTTP
 * error on the main page hides the frame and raises a retry dialog. Both tests call the client's
 * callbacks directly through the shadow web view.
 */
package inc.selsaren.passicon.ui.mediagram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;
import inc.selsaren.passicon.ui.navigation.NoticeFaqTest;
import unnamed.DrawableResources;

/** The live commerce screen (the side menu's row) loads the shop's broadcast schedule in its web view. */
@RunWith(RobolectricTestRunner.class)
public class LiveCommerceActivityTest {

    @Test
    public void broadcastScheduleLoadsAndTicketPagesGetTheAppBarClose() {
        LiveCommerceActivity a = Robolectric.buildActivity(LiveCommerceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveCommerceActivity.class)).setup().get();

        assertEquals(View.VISIBLE, a.binding.flWebview.getVisibility());
        // The activity's webView field is the frame's first child, so the frame's visibility
        // decides whether the page is seen.
        assertEquals(a.webView, a.binding.flWebview.getChildAt(0));
        assertEquals("https://m.shop.example/broadcast/schedule", shadowOf(a.webView).getLastLoadedUrl());

        // the web view reports each finished page: the ticket front end gets the app-bar close icon, others the plain one
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "https://fe-ticket.app.example/live/1");
        // getCreatedFromResId tells which drawable resource the close icon was built from.
        assertEquals(DrawableResources.appbar_close, shadowOf(a.binding.ivClose.getDrawable()).getCreatedFromResId());
        // A finished page outside the ticket front end switches the icon back, so the icon is
        // updated on each finished page and not set only once.
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "https://m.shop.example/broadcast/schedule");
        assertEquals(DrawableResources.close, shadowOf(a.binding.ivClose.getDrawable()).getCreatedFromResId());
    }

    /** A page that fails to load hides the web view and offers to reconnect; "Reconnect" shows it again and reloads. */
    @Test
    public void reconnectAfterALoadErrorReloadsThePage() {
        LiveCommerceActivity a = Robolectric.buildActivity(LiveCommerceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveCommerceActivity.class)).setup().get();
        // A hand-made GET request for the schedule page that reports itself as the main frame, as
        // the page's own request would.
        WebResourceRequest page = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://m.shop.example/broadcast/schedule"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // A 503 answer for that request goes straight into the client's HTTP error callback.
        shadowOf(a.webView).getWebViewClient().onReceivedHttpError(a.webView, page,
                new WebResourceResponse("text/html", "utf-8", 503, "Service Unavailable", null, null));
        // Runs any work the error queued on the main looper before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, a.binding.flWebview.getVisibility());

        // The retry dialog is looked up with its class name as the fragment tag.
        MessageDialogFragment retry = (MessageDialogFragment) a.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName());
        NoticeFaqTest.find(retry.requireView(), a.getString(R.string.btn_reconnect)).performClick();

        assertEquals(View.VISIBLE, a.binding.flWebview.getVisibility());
        // The shadow counts reload calls; one means the Reconnect click reloaded the page exactly
        // once.
        assertEquals(1, shadowOf(a.webView).getReloadInvocations());
    }
}
