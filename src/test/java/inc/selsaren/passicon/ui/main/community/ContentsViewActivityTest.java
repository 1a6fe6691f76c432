/*
 * Robolectric tests for the community media viewer and its download task, each run against a real
 * HTTP server. The first test builds a three-item list that points at the shared AppServer and
 * launches the viewer through its companion start helper from a bare activity. It then builds the
 * viewer from the captured intent, clicks download and reads success from the server's recorded
 * request paths. The second test serves a cut-off body from a MockWebServer and runs the download
 * task directly, to check that a failed download leaves nothing at the cached file path.
 */
package inc.selsaren.passicon.ui.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.DownloadUtils;
import unnamed.DownloadToCacheTask;

/** The community media viewer (ContentsViewActivity.start) pages through the given media and downloads the shown one. */
@RunWith(RobolectricTestRunner.class)
public class ContentsViewActivityTest {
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
    public void showsTheChosenItemAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<ContentsViewActivity.Item> items = new ArrayList<>();
        // Items 1 to 3 each get a full image URL and a thumbnail URL; server.url() is concatenated
        // directly, so it is expected to end with a slash.
        for (int i = 1; i <= 3; i++) {
            items.add(new ContentsViewActivity.Item(server.url() + "img/community/" + i + ".png", server.url() + "img/community/" + i + "_thumb.png"));
        }
        android.app.Activity community = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Index 1 is the second item, which is why the counter below reads "2 | 3".
        ContentsViewActivity.Companion.start(community, items, 1);
        Intent started = shadowOf(community).getNextStartedActivity();
        assertNotNull(started);

        ContentsViewActivity a = Robolectric.buildActivity(ContentsViewActivity.class, started).setup().visible().get();
        assertEquals("2 | 3", a.binding.countTextView.getText().toString());
        // Waits until the viewer reports a non-negative current index, meaning a page is shown,
        // before the download is clicked.
        assertTrue("page shown", SignedIn.await(() -> a.getCurrentIndex() >= 0));

        int shown = a.getCurrentIndex();
        a.binding.btnDownload.performClick();
        // Indices start at zero while the file names start at 1, hence shown + 1: for index 1 the
        // expected request is /img/community/2.png.
        assertTrue("file fetched from the server", SignedIn.await(() -> server.calls().contains("/img/community/" + (shown + 1) + ".png")));
    }

    /** A download cut off halfway leaves no file under the cache name, where a later download would take it as whole. */
    @Test
    public void cutOffDownloadLeavesNoCachedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer web = new MockWebServer();
        // 64 KiB of zero bytes, with the connection dropped partway through the body, so the
        // client gets a short read.
        web.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024]))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        web.start();
        String url = web.url("/img/community/4.png").toString();
        File dir = new File(app.getCacheDir(), "download");
        try {
            // runBlocking runs the task as a suspend block on the test thread, and the IOException
            // it rethrows is what the assertion expects.
            assertThrows(IOException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new DownloadToCacheTask(app, url, dir, null)));
        } finally {
            // Shutting down in finally frees the server's port even when the assertion fails.
            web.shutdown();
        }
        // Checks the exact path that a later download of the same URL into the same directory
        // would look up.
        assertFalse("part of the file kept", DownloadUtils.INSTANCE.getCachedFileUrl(app, url, dir).exists());
    }
}
