package inc.selsaren.passicon.ui.crawling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import appserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A news item opens in the in-app browser, which loads the item's page under the news tab's title. */
@RunWith(RobolectricTestRunner.class)
public class CrawlingWebViewActivityTest {
    private static AppServer server;

    @BeforeClass
    public static void start() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stop() {
        server.shutdown();
    }

    @Test
    public void newsPageLoadsInTheWebView() {
        String url = "https://twitter.example/star/status/1";
        // the intent the home screen's news list builds for a tapped item
        Intent i = CrawlingWebViewActivity.getIntent(RuntimeEnvironment.getApplication(), url, "News");
        CrawlingWebViewActivity a = Robolectric.buildActivity(CrawlingWebViewActivity.class, i).setup().get();
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        assertEquals("News", a.getTitle().toString());
    }
}
