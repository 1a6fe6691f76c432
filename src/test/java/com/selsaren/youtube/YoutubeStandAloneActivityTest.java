/*
 * Checks the path from YoutubeUtils.youtubeStandAlone to playback. The started intent launches
 * YoutubeStandAloneActivity. Once the bridge reports ready, the player cues the requested video
 * and then plays it, because setup() has left the activity resumed.
 */
package com.selsaren.youtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The YouTube player: the standalone activity. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeStandAloneActivityTest {

    @Test
    public void standaloneActivityCuesAndPlaysTheVideoItWasStartedWith() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YoutubeUtils.youtubeStandAlone(from, "M7lc1UVf-VE");
        Intent started = shadowOf(from).getNextStartedActivity();
        YoutubeStandAloneActivity activity =
                Robolectric.buildActivity(YoutubeStandAloneActivity.class, started).setup().get();

        ShadowWebView web = shadowOf(activity.binding.youtubeFragment.playerView);
        YouTubeWebView.Bridge bridge = (YouTubeWebView.Bridge) web.getJavascriptInterface(YouTubeWebView.BRIDGE_NAME);
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // Tasks run one at a time rather than idling, so the cue URL can be checked before the
        // play URL replaces it as the last loaded URL.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.runOneTask(); // the init listener adds the activity's listener
        looper.runOneTask(); // onReady
        // Loads the cue command.
        looper.runOneTask();
        assertEquals("javascript:cueVideo('M7lc1UVf-VE', 0.0)", web.getLastLoadedUrl());
        // Play comes after cue because YoutubeInitListener cues first and plays only while the
        // activity is at least RESUMED.
        looper.runOneTask();
        assertEquals("javascript:playVideo()", web.getLastLoadedUrl());
    }
}
