package com.selsaren.youtube

import android.view.View

/** Hears the player's events; each does nothing unless overridden. */
abstract class YouTubePlayerListener {

    /** The player is ready to take calls. */
    open fun onReady(youTubePlayer: YouTubePlayer) {}

    open fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}

    /** The page's full-screen button was pressed; view is the player to show over the screen. */
    open fun onEnterFullScreen(view: View) {}

    open fun onExitFullScreen() {}
}
