package inc.selsaren.passicon.ui.mediagram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;
import unnamed.DrawableResources;

/** J47: the live commerce screen (legacy side menu's row) loads the shop's broadcast schedule in its web view. */
@RunWith(RobolectricTestRunner.class)
public class LiveCommerceActivityTest {

    @Test
    public void broadcastScheduleLoadsAndTicketPagesGetTheAppBarClose() {
        LiveCommerceActivity a = Robolectric.buildActivity(LiveCommerceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveCommerceActivity.class)).setup().get();

        assertEquals(View.VISIBLE, a.binding.flWebview.getVisibility());
        assertEquals(a.webView, a.binding.flWebview.getChildAt(0));
        assertEquals("https://m.shop.example/broadcast/schedule", shadowOf(a.webView).getLastLoadedUrl());

        // the web view reports each finished page: the ticket front end gets the app-bar close icon, others the plain one
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "https://fe-ticket.app.example/live/1");
        assertEquals(DrawableResources.appbar_close, shadowOf(a.binding.ivClose.getDrawable()).getCreatedFromResId());
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "https://m.shop.example/broadcast/schedule");
        assertEquals(DrawableResources.close, shadowOf(a.binding.ivClose.getDrawable()).getCreatedFromResId());
    }
}
