/*
 * Sets up a data-bound layout, paints the status and navigation bars black and hides them, then
 * starts the embedded player only when the intent carries a string under "extra_youtube_id". The
 * layout's youtubeFragment is registered as a lifecycle observer of this activity and then
 * initialized with a YoutubeInitListener built from that id and this activity. Without the extra,
 * the layout is shown but nothing is initialized.
 */
package com.selsaren.youtube

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import unnamed.LayoutResources
import com.selsaren.youtube.databinding.ActivityEmptyYoutubeBinding
import unnamed.YoutubeInitListener

/**
 * Full-screen activity that plays the YouTube video whose id is passed in the intent.
 */
class YoutubeStandAloneActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityEmptyYoutubeBinding

    fun hideSystemBars() {
        // API 30 and later use WindowInsetsController, and older versions fall back to the
        // deprecated systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // A swipe shows the bars only briefly, and then they hide again on their own.
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, LayoutResources.activity_empty_youtube)
        // Make status bar and navigation bar black
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK

        hideSystemBars()

        // getStringExtra gives null when the extra is absent, so the player is then neither
        // observed nor initialized.
        intent.getStringExtra("extra_youtube_id")?.let { videoId ->
            lifecycle.addObserver(binding.youtubeFragment)
            binding.youtubeFragment.initialize(
                this,
                YoutubeInitListener(videoId, this)
            )
        }
    }
}
