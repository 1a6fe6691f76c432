/*
 * Hosts the YouTube iframe player. initialize registers a Bridge under BRIDGE_NAME, fills the
 * player parameters into PLAYER_PAGE and loads the page; from then on the page's script calls back
 * into that Bridge. Commands go the other way: each is posted to the main-thread handler, either
 * as a javascript: URL or as a VideoCommandRunner, so it may be called from any thread. Each event
 * the bridge receives is also posted to that handler, so the init listener and every
 * YouTubePlayerListener are called on the main thread. A command reaches a player only after
 * initialize has loaded the page and the page has created its player object.
 */
package com.selsaren.youtube;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.VideoChromeClient;
import unnamed.VideoCommandRunner;

/**
 * A WebView that loads the YouTube iframe player page with the given player parameters, runs the
 * player's calls in that page and passes the page's events to its listeners.
 */
public final class YouTubeWebView extends WebView implements YouTubePlayer {

    /** The name under which the page reaches the bridge. */
    public static final String BRIDGE_NAME = "YouTubePlayerBridge";

    /** The player page; the player parameters go in place of the marker. */
    static final String PLAYER_PAGE = "<!DOCTYPE html>\n<html>\n<head>\n"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
            + "<style>html, body { margin: 0; padding: 0; width: 100%; height: 100%; background-color: #000; overflow: hidden; }"
            + " #youTubePlayerDOM { width: 100%; height: 100%; }</style>\n"
            + "</head>\n<body>\n<div id=\"youTubePlayerDOM\"></div>\n"
            + "<script src=\"https://www.youtube.com/iframe_api\"></script>\n<script>\n"
            + "var player;\nvar bridge = window." + BRIDGE_NAME + ";\n"
            + "function onYouTubeIframeAPIReady() {\n"
            + "  bridge.sendYouTubeIFrameAPIReady();\n"
            + "  player = new YT.Player('youTubePlayerDOM', {\n"
            + "    height: '100%', width: '100%',\n"
            + "    playerVars: <<injectedPlayerVars>>,\n"
            + "    events: {\n"
            + "      onReady: function(event) { bridge.sendReady(); },\n"
            + "      onStateChange: function(event) { bridge.sendStateChange(event.data); }\n"
            + "    }\n  });\n}\n"
            + "function cueVideo(videoId, startSeconds) { player.cueVideoById(videoId, startSeconds); }\n"
            + "function playVideo() { player.playVideo(); }\n"
            + "function pauseVideo() { player.pauseVideo(); }\n"
            + "function mute() { player.mute(); }\n"
            + "function unMute() { player.unMute(); }\n"
            + "</script>\n</body>\n</html>\n";

    /**
     * Posts every command and every bridge event onto the main looper. Because of this, loadUrl
     * and listener calls run on the main thread even when the caller is the page's bridge thread;
     * destroy empties its queue.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * A set, so adding a listener that is already present leaves one copy and addListener returns
     * false. Equality is the listener's own equals, which is identity unless it is overridden.
     */
    private final HashSet<YouTubePlayerListener> listeners = new HashSet<>();
    /**
     * Null until initialize stores the caller's listener; the bridge checks for null before
     * invoking it.
     */
    private Function1<? super YouTubePlayer, Unit> youTubePlayerInitListener;

    /**
     * Only passes its arguments to WebView; nothing is loaded until initialize is called.
     */
    public YouTubeWebView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the player page; initListener hears the player once the page's iframe API is there. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void initialize$youtube_release(@NotNull Function1<? super YouTubePlayer, Unit> initListener,
            @NotNull PlayerParameters playerParameters) {
        // Stored before the page is loaded, so it is already in place when the page's
        // sendYouTubeIFrameAPIReady arrives.
        this.youTubePlayerInitListener = initListener;
        WebSettings settings = getSettings();
        // The player page is a script and cueVideo runs through a javascript: URL, so neither
        // works without JavaScript. The next line lets playback start from code instead of needing
        // a tap.
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Registered before loadDataWithBaseURL because a WebView exposes an added interface only
        // to pages loaded after it; the page's script reads window.YouTubePlayerBridge as soon as
        // it runs.
        addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        // The parameters' string is inserted verbatim after playerVars:, so it must be a valid
        // JavaScript expression such as an object literal.
        String page = PLAYER_PAGE.replace("<<injectedPlayerVars>>", playerParameters.toString());
        // The page gets the parameters' origin as its base URL rather than a blank one; the page's
        // script src is already absolute.
        loadDataWithBaseURL(playerParameters.getOrigin$youtube_release(), page, "text/html", "utf-8", null);
        setWebChromeClient(new VideoChromeClient(this));
    }

    /** A copy, so listeners may add or remove listeners while hearing an event. */
    @NotNull
    public final Collection<YouTubePlayerListener> getListeners() {
        // The unmodifiable wrapper stops callers changing the copy; additions made after the copy
        // is taken do not show in it.
        return Collections.unmodifiableCollection(new HashSet<>(this.listeners));
    }

    public final boolean addListener(@NotNull YouTubePlayerListener listener) {
        return this.listeners.add(listener);
    }

    @Override
    public void cueVideo(@NotNull String videoId, float startSeconds) {
        // Builds a call to the page's cueVideo function. For example, "abc" and 12.5f give
        // javascript:cueVideo('abc', 12.5). Posting is needed because loadUrl must run on the
        // WebView's main thread.
        this.mainThreadHandler.post(() -> loadUrl("javascript:cueVideo('" + videoId + "', " + startSeconds + ")"));
    }

    @Override
    public void play() {
        // Posted like cueVideo, with this view and a command number handed to the runner.
        this.mainThreadHandler.post(new VideoCommandRunner(this, 0));
    }

    @Override
    public void pause() {
        this.mainThreadHandler.post(new VideoCommandRunner(this, 3));
    }

    @Override
    public void destroy() {
        // Clears the listeners, and passing null removes every pending post. Both happen before
        // super.destroy, so no queued command or event runs against the destroyed view.
        this.listeners.clear();
        this.mainThreadHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    /** What the page calls, on its own thread; each event is passed on on the main thread. */
    final class Bridge {

        @JavascriptInterface
        public void sendYouTubeIFrameAPIReady() {
            // The page calls this once its iframe API script has loaded, before the player object
            // is created. The init listener therefore runs before onReady.
            mainThreadHandler.post(() -> {
                if (youTubePlayerInitListener != null) {
                    youTubePlayerInitListener.invoke(YouTubeWebView.this);
                }
            });
        }

        @JavascriptInterface
        public void sendReady() {
            mainThreadHandler.post(() -> {
                // Iterates a copy from getListeners, so a listener that adds another while hearing
                // onReady does not disturb the loop.
                for (YouTubePlayerListener listener : getListeners()) {
                    listener.onReady(YouTubeWebView.this);
                }
            });
        }

        /** state is the iframe API's: -1 unstarted, 0 ended, 1 playing, 2 paused, 3 buffering, 5 cued. */
        @JavascriptInterface
        public void sendStateChange(int state) {
            // Mapped on the bridge's thread and only the result is posted. For example, 5 gives
            // VIDEO_CUED, while 4 or any other value not listed gives UNKNOWN.
            PlayerConstants.PlayerState playerState;
            switch (state) {
                case -1: playerState = PlayerConstants.PlayerState.UNSTARTED; break;
                case 0: playerState = PlayerConstants.PlayerState.ENDED; break;
                case 1: playerState = PlayerConstants.PlayerState.PLAYING; break;
                case 2: playerState = PlayerConstants.PlayerState.PAUSED; break;
                case 3: playerState = PlayerConstants.PlayerState.BUFFERING; break;
                case 5: playerState = PlayerConstants.PlayerState.VIDEO_CUED; break;
                default: playerState = PlayerConstants.PlayerState.UNKNOWN; break;
            }
            // playerState is assigned exactly once on every switch path, which lets the lambda
            // capture it.
            mainThreadHandler.post(() -> {
                for (YouTubePlayerListener listener : getListeners()) {
                    listener.onStateChange(YouTubeWebView.this, playerState);
                }
            });
        }
    }
}
