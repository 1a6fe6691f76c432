/*
 * A FrameLayout that hosts a YouTubeWebView filling its whole area and ties it to full-screen,
 * picture-in-picture and lifecycle handling. The constructor only creates and adds the web view.
 * initialize, which takes effect once per view, stores the activity, creates the two helpers and
 * starts the web view with the default PlayerParameters and a listener adapter. The full-screen
 * and PiP methods forward to those helpers, so they must be called after initialize. As a
 * lifecycle observer it pauses the player on stop and detaches and destroys the web view on
 * destroy.
 */
package com.selsaren.youtube;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ListenerAdapter;
import unnamed.FullScreenHelper;
import unnamed.YouTubeViewListener;

public final class YouTubePlayerView
        extends FrameLayout
        implements DefaultLifecycleObserver {

    @NotNull
    public final String logTag;
    public Activity activity;
    @NotNull
    public final YouTubeWebView playerView;
    public boolean initialized;
    public PlayerConstants.PlayerState youTubePlayer;
    public FullScreenHelper fullScreenHelper;
    public PIPHelper pipHelper;

    public YouTubePlayerView(@NotNull Context context) {
        this(context, null);
    }

    public YouTubePlayerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.logTag = "YouTubePlayerView";
        this.playerView = new YouTubeWebView(context, null, 0);
        int matchParent = LayoutParams.MATCH_PARENT;
        LayoutParams params = new LayoutParams(matchParent, matchParent);
        // Added with MATCH_PARENT on both axes, so the player fills this layout.
        this.addView(this.playerView, params);
    }

    @NotNull
    public final String getLogTag() {
        return this.logTag;
    }

    public final synchronized void enterFullScreen(@NotNull View view) {
        FullScreenHelper helper = this.fullScreenHelper;
        if (helper == null) {
            // Before initialize the helper is null, and this call throws Kotlin's
            // UninitializedPropertyAccessException, so the null assignment after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
            helper = null;
        }
        helper.enterFullScreen(view);
    }

    public final synchronized void exitFullScreen() {
        FullScreenHelper helper = this.fullScreenHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
            helper = null;
        }
        helper.exitFullScreen();
    }

    public final void onPictureInPictureModeChanged(boolean inPiPMode) {
        PIPHelper helper = this.pipHelper;
        if (helper == null) {
            // Same guard as the full-screen methods, with pIPHelper as the reported property name.
            Intrinsics.throwUninitializedPropertyAccessException("pIPHelper");
            helper = null;
        }
        helper.onPictureInPictureModeChanged(inPiPMode);
    }

    public final void enterPIP() {
        PIPHelper helper = this.pipHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pIPHelper");
            helper = null;
        }
        // Passes the public youTubePlayer field, which this class only reads and never assigns.
        helper.enterPIP(this.youTubePlayer);
    }

    public final void initialize(@NotNull Activity activity, @NotNull YouTubePlayerListener fullScreenListener) {
        // Later calls return at once, even with another activity or listener; the first activity
        // and listener stay in use.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        this.activity = activity;

        this.fullScreenHelper = new FullScreenHelper(activity);
        // Uses the activity stored just above, so both helpers work with the same activity.
        this.pipHelper = new PIPHelper(this.activity, this);
        ListenerAdapter listenerAdapter = new ListenerAdapter(fullScreenListener, 12);
        PlayerParameters playerParameters = PlayerParameters.Companion.getDefault();
        this.playerView.initialize$youtube_release(listenerAdapter, playerParameters);
        this.playerView.addListener(new YouTubeViewListener(this));
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        // Stopping pauses playback, while start, resume and pause only delegate to the default
        // observer methods.
        this.playerView.pause();
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        // The web view is detached from this layout and emptied before destroy is called on it;
        // the field is final and never replaced, so this view cannot host a new player afterwards.
        this.removeView(this.playerView);
        this.playerView.removeAllViews();
        this.playerView.destroy();
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }
}
