/*
 * Runs the VAST loader against a local MockWebServer under Robolectric. MockWebServer answers
 * requests with queued responses in order, so the first test queues the wrapper and then the
 * inline ad that the wrapper's VASTAdTagURI points back to on the same server. Both tests idle the
 * main looper while they wait, so callbacks posted to it can run, and the listeners store whatever
 * they receive in AtomicReferences. The second test cancels a slowed network load, starts another
 * load on the same player, and checks that only the second listener hears anything.
 */
package com.zenvitec.vastplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A VAST wrapper is followed to its inline ad, whose best media file and skip offset are returned. */
@RunWith(RobolectricTestRunner.class)
public class BuzzVastPlayerTest {

    @Test
    public void followsWrapperToInlineAd() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        server.enqueue(new MockResponse().setBody("<VAST version=\"3.0\"><Ad id=\"w\"><Wrapper><AdSystem>w</AdSystem>"
                + "<VASTAdTagURI>" + server.url("/inline") + "</VASTAdTagURI><Impression>http://127.0.0.1:1/w</Impression>"
                + "</Wrapper></Ad></VAST>"));
        // Two mp4 files are offered, 320x180 and 1280x720; the assertions below expect the
        // 1280x720 URL, and expect the 00:00:30.000 duration and 00:00:05 skip offset back as 30
        // and 5 seconds.
        server.enqueue(new MockResponse().setBody("<VAST version=\"3.0\"><Ad id=\"a1\"><InLine><AdSystem>s</AdSystem><AdTitle>t</AdTitle>"
                + "<Impression>http://127.0.0.1:1/i</Impression><Creatives><Creative><Linear skipoffset=\"00:00:05\">"
                + "<Duration>00:00:30.000</Duration><MediaFiles>"
                + "<MediaFile type=\"video/mp4\" width=\"320\" height=\"180\">http://v/small.mp4</MediaFile>"
                + "<MediaFile type=\"video/mp4\" width=\"1280\" height=\"720\">http://v/big.mp4</MediaFile>"
                + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"));
        AtomicReference<Object> result = new AtomicReference<>();
        new BuzzVastPlayer().loadAd(server.url("/wrapper").toString(), new BuzzVastPlayerConfig(), new BuzzVastPlayerListener() {
            @Override public void onAdLoaded(VastAd vastAd) { result.set(vastAd); }
            @Override public void onAdError(BuzzVastPlayerError error) { result.set(error); }
        });
        // Each round sleeps 50 ms and then runs the main looper's queued tasks; 100 rounds cap the
        // wait at about five seconds, and the loop ends early once either callback stores
        // something.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If onAdError was called instead, this cast throws and fails the test.
        VastAd ad = (VastAd) result.get();
        assertEquals("http://v/big.mp4", ad.getMediaFileUrl());
        assertEquals(30, ad.getDurationSeconds());
        assertEquals(Integer.valueOf(5), ad.getSkipOffsetSeconds());
        server.shutdown();
    }

    /** A load cancelled and followed by a new one reports nothing to the first listener. */
    @Test
    public void cancelledLoadStaysSilentAfterANewLoad() throws Exception {
        String inline = "<VAST version=\"3.0\"><Ad id=\"a1\"><InLine><AdSystem>s</AdSystem><AdTitle>t</AdTitle>"
                + "<Creatives><Creative><Linear><Duration>00:00:30.000</Duration><MediaFiles>"
                + "<MediaFile type=\"video/mp4\" width=\"320\" height=\"180\">http://v/small.mp4</MediaFile>"
                + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
        MockWebServer server = new MockWebServer();
        server.start();
        // The 300 ms body delay keeps the first load in flight when cancel is called.
        server.enqueue(new MockResponse().setBody(inline).setBodyDelay(300, TimeUnit.MILLISECONDS));
        AtomicReference<Object> first = new AtomicReference<>();
        AtomicReference<Object> second = new AtomicReference<>();
        BuzzVastPlayer player = new BuzzVastPlayer();
        player.loadAd(server.url("/slow").toString(), new BuzzVastPlayerConfig(), new BuzzVastPlayerListener() {
            @Override public void onAdLoaded(VastAd vastAd) { first.set(vastAd); }
            @Override public void onAdError(BuzzVastPlayerError error) { first.set(error); }
        });
        player.cancel();
        // This second call passes the VAST document itself, not a URL; the request count asserted
        // below shows that it made no request.
        player.loadAd(inline, new BuzzVastPlayerConfig(), new BuzzVastPlayerListener() {
            @Override public void onAdLoaded(VastAd vastAd) { second.set(vastAd); }
            @Override public void onAdError(BuzzVastPlayerError error) { second.set(error); }
        });
        // The loop always runs all 30 rounds, about 1.5 s, so the delayed response to the
        // cancelled load has time to arrive and would reach the first listener if it were
        // delivered.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, server.getRequestCount());
        assertTrue(second.get() instanceof VastAd);
        assertNull(first.get());
        server.shutdown();
    }
}
