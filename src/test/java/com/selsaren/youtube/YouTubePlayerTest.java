/*
 * Robolectric test of the inline player view. Initializing the view loads a player page into its
 * WebView. Calls through the JavaScript bridge turn into listener callbacks, and player commands
 * turn into javascript: URLs.
 */
package com.selsaren.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The YouTube player: the inline view. */
@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerTest {

    @Test
    public void viewLoadsThePlayerPageAndPassesItsEventsToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YouTubePlayerView view = new YouTubePlayerView(activity);
        YouTubePlayer[] ready = new YouTubePlayer[1];
        view.initialize(activity, new YouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                ready[0] = youTubePlayer;
            }
        });

        ShadowWebView web = shadowOf(view.playerView);
        ShadowWebView.LoadDataWithBaseURL page = web.getLastLoadDataWithBaseURL();
        assertEquals("https://youtube.com", page.baseUrl);
        // The page embeds the default player parameters with controls on, so a change to
        // PlayerParameters.DEFAULT or to how it is written out shows up here.
        assertTrue(page.data.contains("playerVars: " + PlayerParameters.DEFAULT + ","));
        assertTrue(page.data.contains("\"controls\":1"));

        YouTubeWebView.Bridge bridge = (YouTubeWebView.Bridge) web.getJavascriptInterface(YouTubeWebView.BRIDGE_NAME);
        // The test sends the API-ready signal and then the player-ready signal, as the page would.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // Idling the main looper runs the posted callbacks before the listener's result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The player handed to onReady is the view's own WebView.
        assertSame(view.playerView, ready[0]);
        ready[0].cueVideo("M7lc1UVf-VE", 0f);
        shadowOf(Looper.getMainLooper()).idle();
        // The start time is written as a float, so 0f appears as 0.0 in the URL.
        assertEquals("javascript:cueVideo('M7lc1UVf-VE', 0.0)", web.getLastLoadedUrl());
    }
}
