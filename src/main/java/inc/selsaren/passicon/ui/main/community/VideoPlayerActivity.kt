/*
 * Plays one video, given by the "videoPath" extra, full screen with ExoPlayer in a loop. On
 * STATE_READY, the player sizes the SurfaceView's buffer to the video's aspect ratio, starts
 * playback, starts a 500 ms seek-bar refresh loop and schedules the overlay to hide. Tapping the
 * root shows the overlay again for 2 seconds. Progress, time labels and errors go to
 * PlayerViewModel LiveData, which the layout observes through data binding. Without a path, only
 * an error text is set and the player is never created.
 */
package inc.selsaren.passicon.ui.main.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowInsetsController
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.ActivityVideoPlayerBinding as ViewDataBindingBase
import androidx.lifecycle.ViewModel as ViewModelBase

class VideoPlayerActivity : AppCompatActivity() {

    /*=====================================================================================
     *
     * Variable Section
     *
     ======================================================================================*/
    companion object {

        /**
         * Opens the player with no transition animation; finish() disables the closing animation
         * too.
         */
        fun start(context: Context, videoPath: String) {
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("videoPath",videoPath)
            }
            val md1 = ActivityOptionsCompat.makeCustomAnimation(context,0,0)
            ContextCompat.startActivity(context,intent,md1.toBundle())
        }
    }

    private lateinit var binding: ViewDataBindingBase
    private lateinit var exoPlayer: ExoPlayer

    private val viewModel: PlayerViewModel by viewModels()

    private var updateHandler: Handler? = null

    private var videoPath: String? = null
    private var resumeAfterPause = false

    /*=====================================================================================
     *
     * Override Section
     *
     ======================================================================================*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inset handling below depends on SDK level. On 35+, insets are returned unchanged. On
        // 30–34 and 26–29, the navigation bar is painted black and its light-icon appearance is
        // cleared, so icons stay readable. Below 26 nothing is changed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player) as ViewDataBindingBase

        // 각 버전별 인셋 제어를 핸들링...
        when {
            // Android 15 (API 35) 이상
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM ->{// 35
               ViewCompat.setOnApplyWindowInsetsListener(binding.root as View){ _, insets -> insets }
            }

            // Android 11 (API 30) 이상에서만 사용 가능
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ->{// 30
                window.navigationBarColor = Color.BLACK
                val insetsController = window.insetsController
                insetsController?.setSystemBarsAppearance(0,
                                               WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                                   )
            }

            // Android 8.0 (API 26) 이상에서만 사용 가능
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ->{// 26
                window.navigationBarColor = Color.BLACK
                window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                                                              and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
            }
        }

        binding.viewModel = viewModel
        // Needed so LiveData updates in the view model reach the bound views.
        binding.lifecycleOwner = this

        videoPath = intent.getStringExtra("videoPath")
        if (videoPath == null) {
            viewModel.errorText.value = this.getString(R.string.video_not_supported)
            // Returning here leaves exoPlayer uninitialized, which is why onPause and onDestroy
            // check isInitialized.
            return
        }

        binding.root?.setOnClickListener { showUiWithAutoHide() }
        // Toggles between play and pause based on the player's current state.
        binding.btnPlay?.setOnClickListener { if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play() }

        viewModel.cloasAction = { finish() }

        binding.btnClose?.setOnClickListener { viewModel.onClickClose(it!!) }

        binding.seekBar?.max = seekBarMax
        binding.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val duration = exoPlayer.duration
                    // Maps the 0–100 seek bar value onto the duration in Long arithmetic. For
                    // example, 60000 ms at progress 25 seeks to 15000 ms.
                    val position = (duration * progress / 100)
                    exoPlayer.seekTo(position)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Refreshing pauses while the user drags and restarts on release, so periodic
                // updates do not fight the thumb.
                stopUpdateSeekBar()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                startUpdateSeekBar()
            }
        })

        exoPlayer = ExoPlayer.Builder(this).build()
        // Loops the single item indefinitely.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    val width = exoPlayer.videoSize.width
                    val height = exoPlayer.videoSize.height
                    adjustVideoViewSize(width,height)
                    // Playback starts only once the player is ready, after the surface has been
                    // sized to the video.
                    exoPlayer.play()
                    startUpdateSeekBar()
                    scheduleHideUi()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                onError(error.message ?: getString(R.string.video_not_supported))
            }
        })

        binding.videoView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The surface is attached only once it exists. The overlay stays shown if playback
                // has not started yet, and is otherwise scheduled to hide.
                exoPlayer.setVideoSurfaceHolder(holder)
                ensurePlaying()
                if (!exoPlayer.isPlaying) showUiWithAutoHide() else scheduleHideUi()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })

        exoPlayer.setMediaItem(MediaItem.Builder().setUri(videoPath).build())
        // Prepare triggers loading; the STATE_READY listener above does the rest.
        exoPlayer.prepare()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val width = exoPlayer.videoSize.width
        val height = exoPlayer.videoSize.height

        // Waits for the next layout pass so the root reports its new dimensions, and removes
        // itself so it runs only once.
        binding.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                adjustVideoViewSize(width,height)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the refresh loop so it cannot touch the player after release.
        progressRunnable?.let { updateHandler?.removeCallbacks(it) }
        if(::exoPlayer.isInitialized) exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        if(::exoPlayer.isInitialized) {
            if(exoPlayer.isPlaying) {
                // Records that playback was running when the activity paused.
                resumeAfterPause = true
                exoPlayer.pause()
            }
        }
    }

    override fun finish() {
        super.finish()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Disables the close animation (API 34+ API, or the older call below).
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /*=====================================================================================
     *
     * Custom Method Section
     *
     ======================================================================================*/
    fun adjustVideoViewSize(videoWidth: Int, videoHeight: Int) {
        // Fits the video inside the padded root while keeping its aspect ratio. Example: 1920×1080
        // video (ratio ≈1.78) in 1080×2000 space (ratio 0.54) is wider, so the result is 1080×607.
        val root = binding.root!!

        // 전체 가용 영역 크기
        var availableWidth = root.width - root.paddingLeft - root.paddingRight
        var availableHeight = root.height - root.paddingTop - root.paddingBottom

        // 크기 측정이 안 되었을 경우 post로 다시 호출
        if (availableWidth == 0 || availableHeight == 0) {
            // Before the first layout the sizes are 0, so the calculation is retried after the
            // view is laid out.
            binding.videoView?.post { adjustVideoViewSize(videoWidth, videoHeight) }
            return
        }

        // 비율 계산
        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val screenRatio = availableWidth.toFloat() / availableHeight.toFloat()

        val targetWidth: Int
        val targetHeight: Int

        // 비율에 따라 최종 크기 계산
        if (videoRatio > screenRatio) {
            // 가로 기준 맞춤
            targetWidth = availableWidth
            targetHeight = (targetWidth / videoRatio).toInt()
        } else {
            // 세로 기준 맞춤
            targetHeight = availableHeight
            targetWidth = (targetHeight * videoRatio).toInt()
        }

        // 레이아웃 크기를 설정하지 않고 SurfaceHolder에만 크기 지정
        binding.videoView?.holder?.setFixedSize(targetWidth, targetHeight)
    }

    private val hideDelayMs = 2000L
    private val seekBarMax = 100
    private val updateIntervalMs = 500L
    /**
     * Delay constants: the overlay hides 2 s after the last show, and the seek bar covers 0–100
     * and refreshes every 500 ms.
     */
    private val hideUiRunnable = Runnable { (binding.uiLayer as View).visibility = View.GONE }

    private fun scheduleHideUi() {
        // Removing first restarts the 2 s countdown, so each tap extends how long the overlay
        // stays visible.
        binding.uiLayer!!.removeCallbacks(hideUiRunnable)
        binding.uiLayer!!.postDelayed(hideUiRunnable, hideDelayMs)
    }

    private fun ensurePlaying() {
        if (!exoPlayer.isPlaying) exoPlayer.play()
    }

    /**
     * A single Runnable is created lazily and reused; it re-posts itself every 500 ms until
     * removed.
     */
    private var progressRunnable: Runnable? = null
    private fun startUpdateSeekBar() {
        if (updateHandler == null) {
            updateHandler = Handler(Looper.getMainLooper())
        }
        if (progressRunnable == null) {
            progressRunnable = object : Runnable {
                override fun run() {
                    val position = exoPlayer.currentPosition
                    val duration = exoPlayer.duration

                    // Skipped while the duration is unknown; ExoPlayer reports C.TIME_UNSET, a
                    // negative value, until it knows the duration. Example: 15000 of 60000 ms
                    // gives progress 25.
                    if (duration > 0) {
                        val progress = (position * seekBarMax / duration).toInt()
                        binding.seekBar?.setProgress(progress)
                        viewModel.progress.value = progress
                        viewModel.currentTime.value = formatTime(position)
                        viewModel.totalTime.value = formatTime(duration)
                    }
                    updateHandler?.postDelayed(this, updateIntervalMs)
                }
            }
        }
        updateHandler?.postDelayed(progressRunnable!!, updateIntervalMs)
    }

    private fun stopUpdateSeekBar() {
        progressRunnable?.let { updateHandler?.removeCallbacks(it) }
    }

    private fun showUiWithAutoHide() {
        binding.uiLayer!!.visibility = View.VISIBLE
        scheduleHideUi()
    }

    private fun onError(message: String) {
        viewModel.errorText.value = message
    }

    /**
     * Whole seconds as mm:ss; 75000 ms gives "01:15". Minutes are not wrapped into hours.
     */
    private fun formatTime(ms: Long): String {
        val total = ms / 1000
        val min = total / 60
        val sec = total % 60
        return String.format("%02d:%02d", min, sec)
    }

    /**
     * Holds the state observed by the layout. The activity writes progress, time labels and errors
     * into it.
     */
    class PlayerViewModel : ViewModelBase() {
        val isDownloading = MutableLiveData<Boolean>(false)
        val downloadProgress = MutableLiveData<Int>(0)

        val progress = MutableLiveData<Int>()
        val currentTime = MutableLiveData<String>()
        val totalTime = MutableLiveData<String>()
        val errorText = MutableLiveData<String?>(null)

        /**
         * Set by the activity to finish itself; onClickClose forwards the clicked view to it.
         */
        var cloasAction: ((View) -> Unit)? = null

        fun onClickClose(context: View) {
            cloasAction?.invoke(context)
        }

    }
}
