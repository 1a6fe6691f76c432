/*
 * Robolectric test of BuzzVideoView's sound button. The view is built with a fresh
 * BuzzVideoAppState and use cases written as lambdas: postback, events and landing complete at
 * once, and the fetch never emits. After a click, the test reads the volume from the view's redux
 * store and the button's selected state.
 */
package com.zenvitec.buzzvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenvitec.buzzvideo.auth.DefaultVideoAuthManager;
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase;
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase;
import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase;
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video view's sound button goes through its redux store and mutes the ad, and the button follows. */
@RunWith(RobolectricTestRunner.class)
public class BuzzVideoViewTest {

    @Test
    public void soundButtonMutesThroughTheStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RequestRewardPostbackUsecase postback = (url, session) -> Completable.complete();
        // Single.never means the click-and-fetch use case never delivers a video item.
        RequestClickAndFetchVideoItemUsecase fetch = (id, click, extra, payload) -> Single.never();
        RequestEventUrlsUsecase events = beacons -> Completable.complete();
        LandingBrowserUsecase landing = url -> Completable.complete();
        BuzzVideoView view = new BuzzVideoView(activity, new BuzzVideoAppState(), postback, fetch, events, landing, null,
                () -> true, new DefaultVideoAuthManager());
        activity.setContentView(view);

        View sound = view.findViewById(R.id.bzVideoSoundButton);
        // Selected at start means sound on. After the click the store's volume must be exactly 0,
        // with a delta of 0, and the button deselected.
        assertTrue(sound.isSelected());
        sound.performClick();

        assertEquals(0f, view.store.getState().buzzVideoState().getVideoState().getVolume(), 0f);
        assertFalse(sound.isSelected());
    }
}
