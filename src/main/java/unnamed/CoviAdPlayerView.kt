/*
 * Plays a VAST video ad in ExoPlayer, draws its own overlay controls (play, pause, mute,
 * countdown, logo, call-to-action, end screen), and reports playback to an AdListener2, to
 * tracking URLs over OkHttp and, when the ad's verification vendor is non-empty, to OMID ad and
 * media events. Setup happens in onAttachedToWindow, which needs vastAd set through setVastAd
 * first: it creates and prepares the player once, rebuilds every child view, opens the OMID
 * session, starts the progress timer and schedules tracking messages. onDetachedFromWindow cancels
 * that work and releases the player. Lifecycle callbacks, buffering steps and viewability checks
 * all go through the shared flags pendingResume, bufferingState, started, ended and adCompleted to
 * decide whether startPlayback runs. replayVideo resets those flags and plays again from zero.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.iab.omid.library.covi.adsession.AdEvents
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import com.iab.omid.library.covi.adsession.media.InteractionType
import com.iab.omid.library.covi.adsession.media.MediaEvents
import com.iab.omid.library.covi.adsession.media.Position
import com.iab.omid.library.covi.adsession.media.VastProperties
import java.net.MalformedURLException
import java.util.Timer
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request

class CoviAdPlayerView : RelativeLayout, LifecycleObserverDefaults {

    /**
     * startPlayback moves PAUSE or ERROR to RESUME, pausePlayback sets PAUSE, and the first start
     * after attach or replay sets STARTED.
     */
    enum class PlaybackState {
        NONE, STARTED, PAUSE, RESUME, ENDED, ERROR
    }

    companion object {

        /**
         * Loads nativeItem.endCard into the image. It returns without loading when the hosting
         * activity is finishing or destroyed, because Glide will not start a load for a destroyed
         * activity.
         */
        fun loadEndCardImage(self: CoviAdPlayerView, imageView: ImageView) {
            val activity = self.appCompatActivity
            val nativeItem = self.vastAd.nativeItem
            val endCardUrl = nativeItem.endCard
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            Glide.with(self.context).load(endCardUrl).into(imageView)
        }

        /**
         * Same guard as loadEndCardImage, but loads the thumbnail URL. It is used as the
         * end-screen background when the ad has no end card.
         */
        fun loadThumbnail(self: CoviAdPlayerView, imageView: ImageView) {
            val activity = self.appCompatActivity
            val nativeItem = self.vastAd.nativeItem
            val thumbnailUrl = nativeItem.thumbnail
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            Glide.with(self.context).load(thumbnailUrl).into(imageView)
        }

    }

    /**
     * Must be set through setVastAd before the view is attached, measured with measureViewHeight
     * on, or clicked. Otherwise reading it throws UninitializedPropertyAccessException.
     */
    internal lateinit var vastAd: VastAd2

    private var adListener: AdListener2? = null

    /**
     * replayVideo clears started, so the next startPlayback takes its first-start branch again.
     */
    var started = false
    var ended = false
    /**
     * Set with ended when playback ends. Together with ended, it decides whether an attach builds
     * for playback or goes straight to the end screen, and whether replay and play may restart the
     * video.
     */
    private var adCompleted = false

    var playing = false
    /**
     * isReadyToPlay compares this with Player.STATE_READY. It starts at STATE_IDLE, so play treats
     * the player as not ready until this field changes.
     */
    var readyState = Player.STATE_IDLE
    /**
     * Buffering steps. onPlayerStateBuffering only moves 0 to 1. onPlayerStateReady turns 2 into
     * 3. checkBufferingStep turns 3 back to 0 once a resume is pending. OMID pause and resume are
     * only sent at 0.
     */
    var bufferingState = 0

    var replaying = false
    var state = PlaybackState.NONE

    /**
     * Whether playback should run. resumeIfVisible sets it, and play or checkViewability set it
     * when viewability checks are off; otherwise checkViewability mirrors full visibility into it.
     * hideControls and the atp autostart on attach only play when it is true.
     */
    var pendingResume = false

    /**
     * Never reset by replayVideo, so onVideoStarted fires once per view instance, even across
     * replays. While it is 0, pausePlayback does nothing.
     */
    var startCount = 0

    /**
     * Guards player creation in onAttachedToWindow. Detach clears it after release, so the next
     * attach builds a new player.
     */
    var playerInitialized = false
    var attached = false
    var impressionSent = false
    /**
     * When false, play and checkViewability mark a resume as pending without measuring the view.
     */
    var checkViewability = true
    var measureViewHeight = false
    /**
     * Reset to 0 on every attach, so onReadyToPlay fires on the first ready state after each
     * attach.
     */
    var readyCount = 0
    /**
     * Display size in pixels, taken in init. checkViewability uses y as the lower screen bound.
     */
    val screenSize = Point()
    /**
     * Maps each event name to its pending player message. initTrackingEvents adds further VAST
     * event names, scheduleTrackEvents fills the values, and detach cancels every non-null entry.
     */
    val trackingEvents = mutableMapOf<String, PlayerMessage?>(
        "start" to null,
        "qtr1" to null,
        "qtr2" to null,
        "qtr3" to null,
        "qtr4" to null
    )
    /**
     * Starts true, and every attach forces it true again through applyVolumeOff.
     */
    var muted = true
    /**
     * Attach turns this on when the verification vendor is non-empty. replayVideo turns it off, so
     * no OMID events are sent during a replay until a later attach turns it on again.
     */
    var omsdkEnabled = false
    /**
     * Compared literally. "atp" starts playback by itself once a resume is pending. "ctp" shows
     * the play button instead and pauses on configuration changes.
     */
    var playType = "atp"

    internal lateinit var playerView: PlayerView
    internal lateinit var exoPlayer: SimpleExoPlayer
    lateinit var playButton: ViewGroup
    lateinit var pauseButton: RelativeLayout

    lateinit var volumeOnOffButton: ImageButton
    lateinit var videoDurationView: RelativeLayout
    lateinit var videoPlayerListener: Player.EventListener
    lateinit var videoEventListener: VideoListener
    lateinit var endScreenView: ViewGroup

    lateinit var ctaButton: Button

    private val appCompatActivity: AppCompatActivity
        get() {
            // getContext 의 리턴이 ContextWrapper
            val activity = playerView.context as ContextWrapper
            // Only one wrapper level is undone. If neither the base context nor the wrapper is an
            // AppCompatActivity, the cast below throws ClassCastException. playerView must exist,
            // so this works only after an attach.
            if (activity.baseContext is AppCompatActivity) {
                return activity.baseContext as AppCompatActivity
            }
            return activity as AppCompatActivity
        }

    /**
     * Repeating 200 ms timer running ProgressTimerTask, started on attach and on replay. It is
     * cancelled when playback ends and on detach.
     */
    var progressTimer: Timer? = null
    var listenersAdded = false

    /**
     * Taken from the creative on the first attach. It is the base of the countdown label.
     */
    var videoDurationSeconds = 0

    /**
     * These three are created on attach only when omsdkEnabled is true. Detach finishes the
     * session and clears them.
     */
    var adSession: AdSession? = null
    var mediaEvents: MediaEvents? = null
    var adEvents: AdEvents? = null

    val httpClient = OkHttpClient()
    /**
     * The OMID loaded event goes out at most once per view instance, because detach does not reset
     * this.
     */
    var adLoaded = false

    /**
     * Recomputed on every attach before any view is built. ctaButton exists only when it is true,
     * so every use of ctaButton checks it first.
     */
    var hasClickThrough = false
    lateinit var videoTimeTextView: TextView
    /**
     * The whole inflated player layout, kept only when OMID is on at creation time and registered
     * with the session as the ad view.
     */
    private var adView: View? = null

    /**
     * These pixel sizes stay 0 until onAttachedToWindow computes them from dp. That is why the
     * view builders run only after that step.
     */
    var playButtonSize: Int = 0
    var buttonSize: Int = 0
    var buttonPadding: Int = 0
    var buttonMargin: Int = 0
    var ctaHeight: Int = 0
    var ctaWidth: Int = 0
    var dpMargin: Int = 0

    val showBufferingLog = false
    val showNetworkLog = false
    val showVideoLog = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * A single instance, so removeCallbacks in updateVideoTime can drop an earlier post before
     * posting again.
     */
    val updateTimeRunnable = Runnable {
        updateVideoTime()
    }

    // Refreshes the remaining-time label and reschedules itself while the player is active.
    private fun updateVideoTime() {
        val runnable = updateTimeRunnable
        // The extra 999 ms makes the label show the remaining seconds rounded up. With a 15-second
        // ad: position 0 gives 15999/1000 = 15, position 14001 gives 1, and position 15000 gives
        // 0, which hides the countdown.
        val endPosition = videoDurationSeconds * 1000 + 999L
        val currentPosition = exoPlayer.currentPosition
        val timeUntilEnd = (endPosition - currentPosition) / 1000L
        videoTimeTextView.text = timeUntilEnd.toString()
        // The call-to-action appears once playback passes 3 seconds, and only for ads with a
        // click-through. The hasClickThrough check comes first, so the lateinit ctaButton is never
        // read when it was not created.
        if (hasClickThrough && currentPosition >= 3000L) {
            if (ctaButton.visibility == View.GONE) {
                ctaButton.visibility = View.VISIBLE
            }
        }
        if (timeUntilEnd < 1L) {
            videoDurationView.visibility = View.GONE
        }
        // Removing before reposting keeps at most one pending update. The loop stops once the
        // player is idle or ended.
        playerView.removeCallbacks(runnable)
        val playbackState = exoPlayer.playbackState
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            playerView.postDelayed(runnable, 200L)
        }
    }

    /**
     * Runs only when a resume is pending and buffering has reached step 3. It then posts
     * StateChangeTask with code 0 to the main looper and returns buffering to step 0.
     */
    fun checkBufferingStep() {
        if (pendingResume && bufferingState == 3) {
            Handler(Looper.getMainLooper()).post(StateChangeTask(this, 0))
            bufferingState = 0
        }
    }

    /**
     * Starts a buffering cycle only from step 0, so repeated buffering callbacks during one cycle
     * don't restart it.
     */
    fun onPlayerStateBuffering() {
        if (bufferingState != 0) {
            return
        }
        bufferingState = 1
    }

    /**
     * Marks both ended and completed, shows the end screen, stops the progress timer, and reports
     * completion to the listener and to OMID.
     */
    fun onPlayerStateEnded() {
        ended = true
        adCompleted = true
        showEndScreen()
        progressTimer?.cancel()
        progressTimer = null
        adListener?.onVideoEnded()
        if (omsdkEnabled) {
            mediaEvents?.complete()
        }
    }

    /**
     * The first ready state after each attach reports onReadyToPlay. The first with OMID on also
     * sends the loaded event, as non-skippable standalone media with autoplay true.
     */
    fun onPlayerStateReady() {
        if (readyCount == 0) {
            adListener?.onReadyToPlay()
            readyCount++
            if (omsdkEnabled && !adLoaded) {
                val properties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE)
                adEvents?.loaded(properties)
                adLoaded = true
            }
        }
        // In auto-play mode with viewability checks on, the play button is never shown once the
        // player is ready.
        if (playType == "atp" && checkViewability) {
            playButton.visibility = GONE
        }
        // This closes a buffering cycle that reached step 2. It sends bufferFinish and then
        // re-runs the viewability check, which may post a state change.
        if (bufferingState == 2) {
            if (omsdkEnabled) {
                mediaEvents?.bufferFinish()
            }
            bufferingState = 3
            checkViewability()
        }
    }

    /**
     * Idempotent: listenersAdded stops a second registration on the same player.
     * removePlayerListeners clears it.
     */
    fun addPlayerListeners() {
        if (!listenersAdded) {
            exoPlayer.addListener(videoPlayerListener)
            exoPlayer.addVideoListener(videoEventListener)
            listenersAdded = true
        }
    }

    fun isReadyToPlay() : Boolean {
        return readyState == Player.STATE_READY
    }

    fun isPlaying() : Boolean  {
        return playing
    }

    /**
     * Runs from every constructor, before any attach. Nothing here touches the player or the
     * views, which only exist after onAttachedToWindow.
     */
    fun init(context: Context) {
        screenSize.x = context.resources.displayMetrics.widthPixels
        screenSize.y = context.resources.displayMetrics.heightPixels

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        startCount = 0
        ended = false
        impressionSent = false

        videoPlayerListener = PlayerEventListener(this)
        videoEventListener = VideoEventListener(this)
    }

    /**
     * Entry point for a host that forwards activity callbacks itself. The LifecycleOwner override
     * below does the same work.
     */
    fun onResume() {
        resumeIfVisible()
    }

    /**
     * The attached guard matters because the player and volume button only exist after an attach.
     * Playback is paused only when it has not ended, but it is always muted.
     */
    fun onPause() {
        if (attached) {
            changeVolumeOff()
            if (!ended) {
                pausePlayback()
            }
        }
    }

    /**
     * Lifecycle-observer path, with the same behavior as onResume().
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeIfVisible()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (attached) {
            changeVolumeOff()
            if (!ended) {
                pausePlayback()
            }
        }
    }

    fun setVastAd(vastAd: VastAd2) {
        this.vastAd = vastAd
    }

    fun setAdListener(adListener: AdListener2) {
        this.adListener = adListener
    }

    /**
     * Does nothing before the first start. The player is only paused, and the pause overlay only
     * shown, while it is buffering or ready. In other player states just the state and the hidden
     * overlay change.
     */
    fun pausePlayback() {
        if (startCount != 0) {
            state = PlaybackState.PAUSE
            pauseButton.visibility = GONE
            val playbackState = exoPlayer.playbackState
            if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
                pausePlayer()
                pauseButton.visibility = VISIBLE
                playButton.visibility = GONE
            }
        }
    }

    fun changeVolumeOff() {
        applyVolumeOff()
    }

    fun pause() {
        pausePlayback()
    }

    fun stop() {
        pausePlayback()
    }

    /**
     * Ignored while detached or after the ad has ended. Setting pendingResume first makes the
     * check below always pass.
     */
    fun resumeIfVisible() {
        if (!attached || ended) {
            return
        }

        pendingResume = true
        pauseButton.visibility = GONE

        if (pendingResume) {
            if (playType == "atp") {
                startPlayback()
            } else {
                playButton.visibility = VISIBLE
            }
        }
    }

    /**
     * Always sets playWhenReady. The first call after an attach or replay records STARTED. Later
     * calls from PAUSE or ERROR switch to RESUME and notify the listener. Calls in STARTED or
     * RESUME only set playWhenReady.
     */
    fun startPlayback() {
        exoPlayer.playWhenReady = true
        if (!started) {
            started = true
            if (startCount == 0) {
                startCount++
                adListener?.onVideoStarted()
            }
            state = PlaybackState.STARTED
            return
        }
        if (state == PlaybackState.PAUSE || state == PlaybackState.ERROR) {
            state = PlaybackState.RESUME
            adListener?.onResume()
            // OMID resume is skipped while a buffering cycle is open, which mirrors the pause
            // guard in pausePlayer.
            if (bufferingState == 0 && omsdkEnabled) {
                mediaEvents?.resume()
            }
        }
    }

    /**
     * Only an ended or completed ad can be replayed. Otherwise the call is ignored.
     */
    fun replay() {
        if (!ended && !adCompleted) return

        replayVideo()
    }

    fun mute() {
        applyVolumeOff()
    }

    fun unmute() {
        applyVolumeOn()
    }

    /**
     * For an ad still playing, it only resumes through hideControls when the player is ready. For
     * an ended ad, it resumes if still ready and otherwise restarts via replayVideo. For example,
     * ended with readyState STATE_ENDED leads to replay.
     */
    fun play() {
        if (!checkViewability) {
            pendingResume = true
        }
        if (!ended && !adCompleted) {
            if (isReadyToPlay()) {
                hideControls()
            }
            return
        }
        if (isReadyToPlay()) {
            hideControls()
            return
        }
        replayVideo()
    }

    fun enableFullscreen(b: Boolean) {}

    fun fullscreen() {}

    fun setPlaytype(_playType: String) {
        playType = _playType
    }

    /**
     * applyVolumeOff and applyVolumeOn set muted again, so the flag and the player volume stay in
     * step.
     */
    fun toggleMute() {
        muted = !muted
        if (muted) {
            applyVolumeOff()
        } else {
            applyVolumeOn()
        }
    }

    /**
     * The icon shows the action now available: unmute while muted. The same volume is reported to
     * OMID.
     */
    fun applyVolumeOff() {
        muted = true
        exoPlayer.volume = 0f
        volumeOnOffButton.setImageResource(DrawableIds.unmute_96x96)
        if (omsdkEnabled) {
            mediaEvents?.volumeChange(0f)
        }
    }

    fun applyVolumeOn() {
        muted = false
        exoPlayer.volume = 1f
        volumeOnOffButton.setImageResource(DrawableIds.mute_96x96)
        if (omsdkEnabled) {
            mediaEvents?.volumeChange(1f)
        }
    }

    /**
     * The listener is told before the player stops. OMID pause is sent only outside a buffering
     * cycle.
     */
    fun pausePlayer() {
        adListener?.onPause()
        exoPlayer.apply {
            playWhenReady = false
        }
        if (omsdkEnabled && bufferingState == 0) {
            mediaEvents?.pause()
        }
    }


    /**
     * Does nothing for ads without a click-through. Otherwise it notifies the listener, fires each
     * non-blank click-tracking URL asynchronously, reports a click to OMID, then opens the
     * click-through URL with ACTION_VIEW.
     */
    fun handleClick() {
        if (!hasClickThrough) {
            return
        }
        if (adListener != null) {
            adListener!!.onLanding()
        }

        val clickTracking = vastAd.creative.videoClicks.clickTracking
        for (trackingUrl in clickTracking) {
            if (trackingUrl.isNotBlank()) {
                val request = Request.Builder().url(trackingUrl).build()
                httpClient.newCall(request).enqueue(NoOpCallback())
            }
        }

        if (omsdkEnabled) {
            mediaEvents?.adUserInteraction(InteractionType.CLICK)
        }

        val clickThrough = vastAd.creative.videoClicks.clickThrough
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough))
        ContextCompat.startActivity(context, intent, null)
    }

    fun enableMeasureViewHeight() {
        measureViewHeight = true
    }

    fun enableCheckViewability(b: Boolean) {
        checkViewability = b
    }

    /**
     * Adds every VAST event name except "imp", which sendImpressionTracking handles, then clears
     * all entries. Reassigning existing keys while iterating does not change the map's structure,
     * so the loop does not throw ConcurrentModificationException.
     */
    fun initTrackingEvents() {
        val events = vastAd.creative.trackEvents
        for (eventName in events.keys) {
            if (!trackingEvents.containsKey(eventName) && eventName != "imp") {
                trackingEvents[eventName] = null
            }
        }
        for (entry in trackingEvents.entries) {
            trackingEvents[entry.key] = null
        }
    }

    /**
     * Progressive HTTP source. The package name is passed as the user agent.
     */
    fun buildMediaSource(mediaUri: Uri): ProgressiveMediaSource {
        val dataSourceFactory = DefaultHttpDataSourceFactory(context.packageName)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaUri);
    }

    /**
     * The result is truncated. For example, 30 dp at density 2.75 is 82.5, which becomes 82 px.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    /**
     * The creative must have an "imp" entry, or the !! throws. Each event is counted before its
     * request goes out, so a repeated call skips events already sent.
     */
    fun sendImpressionTracking() {
        val imprUrl = vastAd.creative.trackEvents["imp"]
        for (event in imprUrl!!) {
            val url = event.url
            val offset = event.offset
            val sendCount = event.sendCount
            // The offset in seconds becomes a delay in ms for ImpressionCallback. For example, an
            // offset of 2 gives 2000.
            val impressionDelay = (offset * 1000).toLong()
            if (sendCount == 0) {
                event.sendCount = event.sendCount + 1
                impressionSent = true
                val request = Request.Builder().url(url).build()
                httpClient.newCall(request).enqueue(ImpressionCallback(this, impressionDelay))
            }
        }
    }

    /**
     * Re-entry returns at once while replaying is true. It is raised here and ResetFlagTask is
     * scheduled 3000 ms later.
     */
    fun replayVideo() {
        if (replaying) {
            return
        }
        replaying = true
        Timer().schedule(ResetFlagTask(this), 3000)
        omsdkEnabled = false
        if (adListener != null) {
            adListener!!.onReplay()
        }
        // With started false, startPlayback records STARTED again. onVideoStarted stays silent
        // because startCount is already 1.
        started = false
        impressionSent = false
        vastAd.initTrackingEventsSendCount()
        // Send counts and message slots are reset, and messages rescheduled, before the seek to 0,
        // so quartile events fire again during the replay.
        initTrackingEvents()
        scheduleTrackEvents()
        exoPlayer.seekTo(0)
        startPlayback()
        ended = false
        // onPlayerStateEnded has already cancelled the old timer, so a fresh 200 ms timer simply
        // replaces it.
        progressTimer = null
        val timer = Timer(false)
        timer.schedule(ProgressTimerTask(this), 200, 200)
        progressTimer = timer
        // The mid-video call-to-action is hidden again until the replay passes 3 seconds.
        if (hasClickThrough) {
            ctaButton.visibility = GONE
        }
        endScreenView.visibility = GONE
        videoDurationView.visibility = View.VISIBLE
        volumeOnOffButton.visibility = View.VISIBLE
    }

    /**
     * Acts only when a resume is pending. Otherwise the controls stay as they are.
     */
    fun hideControls() {
        if (pendingResume) {
            startPlayback()
            playButton.visibility = GONE
            pauseButton.visibility = GONE
        }
    }

    /**
     * Clearing the flag lets addPlayerListeners register again on the player created by the next
     * attach.
     */
    fun removePlayerListeners() {
        exoPlayer.removeListener(videoPlayerListener)
        exoPlayer.removeVideoListener(videoEventListener)
        listenersAdded = false
    }

    /**
     * For each slot, the position comes from the last URL in its VAST list, and "start" is fixed
     * at 10 ms. Any empty URL clears the slot and skips it. A slot whose list is empty is still
     * scheduled, at position 0. Each slot must exist in the creative's trackEvents, or the !!
     * throws.
     */
    fun scheduleTrackEvents() {
        val tasks = trackingEvents
        loop@ for (entry in tasks.entries) {
            val key = entry.key
            val time = Ref.LongRef()
            for (nUrl in vastAd.creative.trackEvents[key]!!) {
                val url = nUrl.url
                val offset = nUrl.offset
                if (url != "") {
                    if (key == "start") {
                        time.element = 10
                    } else {
                        // For example, an offset of 5 seconds schedules the message at position
                        // 5000 ms.
                        time.element = (offset * 1000).toLong()
                    }
                } else {
                    tasks[key] = null
                    continue@loop
                }
            }
            // The message is delivered once on the main looper when playback reaches the position,
            // and it deletes itself afterwards. Its handle is kept so detach can cancel it.
            val m = exoPlayer.createMessage(CallbackDispatcher(this, key, 3, time)).setHandler(Handler(Looper.getMainLooper())).setPosition(time.element).setDeleteAfterDelivery(true)
            tasks[key] = m.send()
        }
    }

    /**
     * In click-to-play mode, every configuration change pauses, including a null configuration.
     * Switching to portrait also hides the pause overlay and shows the play button.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (playType == "ctp") {
                pausePlayer()

                pauseButton.visibility = GONE
                playButton.visibility = VISIBLE
            }
        } else {
            if (playType == "ctp") {
                pausePlayer()
            }
        }
    }

    /**
     * Lets the host mark the ad as completed so the next attach shows the end screen instead of
     * playing.
     */
    fun setAdCompleted(_adCompleted: Boolean) {
        adCompleted = _adCompleted
    }

    /**
     * Adds the whole inflated layout to root but returns the inner PlayerView. Only the "normal"
     * style binds exoPlayer, so attach must have created the player first.
     */
    @SuppressLint("InflateParams")
    internal fun createStyledPlayerView(style: String = "common", root: ViewGroup, context: Context): PlayerView {
        var inflatedView = View.inflate(context, LayoutIds.video_player_view, null)

        val view = inflatedView.findViewById<PlayerView>(ViewIds2.player_view)

        root.addView(inflatedView)

        // Reads omsdkEnabled as set at this moment. Attach sets it before building views, so OMID
        // registers this layout.
        if (omsdkEnabled) {
            adView = inflatedView
        }

        view.useController = false

        if (style == "normal") {
            view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            view.setBackgroundColor(Color.BLACK)
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            view.player = exoPlayer
        }

        return view
    }

    /**
     * Only "normal" builds the controls. With any other style, the lateinit buttons and countdown
     * view stay unset while other methods read them.
     */
    @SuppressLint("ClickableViewAccessibility")
    internal fun createPlayerControllerView(style: String = "common"): FrameLayout {

        val controllerView = FrameLayout(context)
        controllerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        if(style == "normal") {
            // Children added later draw on top of earlier ones.
            playButton = createPlayButton()
            controllerView.addView(playButton)

            pauseButton = RelativeLayout(context)
            val pauseButtonParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
            pauseButtonParams.gravity = Gravity.CENTER
            pauseButton.layoutParams = pauseButtonParams

            val pauseBackground = ImageView(context)
            pauseBackground.setImageResource(DrawableIds.ic_circle)
            pauseBackground.setColorFilter(Color.parseColor("#ff000000"))
            pauseBackground.alpha = 0.5f
            pauseButton.addView(pauseBackground)

            val pauseButtonImage = ImageButton(context)
            pauseButtonImage.setImageResource(DrawableIds.ic_pause)
            pauseButtonImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            pauseButtonImage.setBackgroundColor(Color.TRANSPARENT)
            val pauseButtonImageParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
            pauseButtonImageParams.gravity = Gravity.CENTER
            pauseButtonImage.layoutParams = pauseButtonImageParams
            pauseButtonImage.setOnClickListener(ActionClickListener(this, 5))
            pauseButton.addView(pauseButtonImage)

            // Stays hidden until pausePlayback shows it.
            pauseButton.visibility = GONE

            controllerView.addView(pauseButton)

            volumeOnOffButton = createVolumeOnOffImageButton()
            controllerView.addView(volumeOnOffButton)

            videoDurationView = createVideoDurationView(style)
            controllerView.addView(videoDurationView)

            val logo = vastAd.nativeItem.coviLog
            // The logo is shown only when coviLog is exactly "Y".
            if (logo == "Y") {
                val logoButton = ImageButton(context)
                logoButton.setImageResource(DrawableIds.ic_covi_logo_black)
                logoButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
                logoButton.setBackgroundColor(Color.TRANSPARENT)
                logoButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
                val logoButtonParams = FrameLayout.LayoutParams(buttonSize, buttonSize)
                logoButtonParams.leftMargin = buttonMargin
                logoButtonParams.bottomMargin = buttonMargin
                logoButtonParams.topMargin = dpMargin
                logoButtonParams.rightMargin = dpMargin
                logoButtonParams.gravity = Gravity.TOP or Gravity.RIGHT
                logoButton.layoutParams = logoButtonParams
                logoButton.setOnClickListener(ActionClickListener(this, 4))
                controllerView.addView(logoButton)
            }

            // The mid-video call-to-action starts hidden; updateVideoTime shows it after 3
            // seconds.
            if (hasClickThrough) {
                ctaButton = createCtaButton()
                controllerView.addView(ctaButton)
                ctaButton.visibility = GONE
            }

        }

        return controllerView
    }

    /**
     * Each call builds a new button. The end screens get their own copies, separate from the
     * ctaButton field.
     */
    internal fun createCtaButton(style: String = "common"): Button {
        val view = Button(context)
        val landingTitle = vastAd.nativeItem.landingTitle
        // A blank landing title falls back to the built-in label.
        val landingTitleFinal = if (landingTitle.isNotBlank()) landingTitle else "더 알아보기"
        view.text = landingTitleFinal
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        view.setTextColor(Color.WHITE)
        view.setBackgroundColor(Color.BLACK)
        val ctaBackground = ContextCompat.getDrawable(view.context, DrawableIds.radius)
        view.background = ctaBackground
        view.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)

        // Sized ctaWidth by ctaHeight at the bottom right, both computed during attach.
        val params = FrameLayout.LayoutParams(ctaWidth, ctaHeight)
        params.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin)
        params.gravity = Gravity.BOTTOM or Gravity.RIGHT
        view.layoutParams = params

        view.setOnClickListener(ActionClickListener(this, 2))

        return view
    }
    fun clickCtaButton() {
        handleClick()
    }

    
    /**
     * Only the "normal" style places the view at the top left and stores its text view for
     * updateVideoTime. The label starts at the full duration.
     */
    internal fun createVideoDurationView(style: String = "common"): RelativeLayout {
        val videoDurationView = RelativeLayout(context)
        val videoDurationParams = FrameLayout.LayoutParams(buttonSize, buttonSize)
        videoDurationParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin)
        if (style == "normal") {
            videoDurationParams.gravity = Gravity.TOP or Gravity.LEFT
        }
        videoDurationView.layoutParams = videoDurationParams

        val videoDurationBackground = ImageView(videoDurationView.context)
        videoDurationBackground.setImageResource(DrawableIds.ic_circle)
        videoDurationBackground.setColorFilter(Color.parseColor("#ff000000"))
        videoDurationBackground.alpha = 0.5f
        videoDurationView.addView(videoDurationBackground)

        val videoTimeTextView = TextView(videoDurationView.context)
        videoTimeTextView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        videoTimeTextView.text = videoDurationSeconds.toString()
        videoTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        videoTimeTextView.gravity = Gravity.CENTER
        videoTimeTextView.setTextColor(Color.WHITE)
        videoDurationView.addView(videoTimeTextView)

        if (style == "normal") {
            this.videoTimeTextView = videoTimeTextView
        }

        return videoDurationView
    }

    /**
     * Thumbnail background, a centered replay button, and a call-to-action when there is a
     * click-through.
     */
    internal fun createEndScreenView(style: String = "normal"): ViewGroup {
        val endScreenView = FrameLayout(context)
        endScreenView.layoutParams = RelativeLayout.LayoutParams(-1, -1)

        val endScreenBackground = ImageView(context)
        endScreenBackground.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        endScreenBackground.scaleType = ImageView.ScaleType.FIT_XY
        try {
            // The image load is posted to the main looper, so it runs after the current attach
            // pass. The try only covers the posting.
            val handler = Handler(Looper.getMainLooper())
            handler.post { loadThumbnail(this, endScreenBackground) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        endScreenView.addView(endScreenBackground)

        val replayButton = RelativeLayout(context)
        val replayButtonParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        replayButtonParams.gravity = Gravity.CENTER
        replayButton.layoutParams = replayButtonParams

        val replayButtonBackground = ImageView(context)
        replayButtonBackground.setImageResource(DrawableIds.ic_circle)
        replayButtonBackground.setColorFilter(Color.parseColor("#ff000000"))
        replayButtonBackground.alpha = 0.5f
        replayButton.addView(replayButtonBackground)

        val replayButtonImage = ImageButton(context)
        replayButtonImage.setImageResource(DrawableIds.ic_replay)
        replayButtonImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        replayButtonImage.setBackgroundColor(Color.TRANSPARENT)
        val replayButtonImageParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        replayButtonImageParams.gravity = Gravity.CENTER
        replayButtonImage.layoutParams = replayButtonImageParams
        replayButtonImage.setOnClickListener(ActionClickListener(this, 0))
        replayButton.addView(replayButtonImage)

        endScreenView.addView(replayButton)

        if (hasClickThrough) {
            val ctaButton = createCtaButton(style)
            endScreenView.addView(ctaButton)
        }
        return endScreenView
    }

    /**
     * A centered circle with a play icon, sized playButtonSize.
     */
    @SuppressLint("ClickableViewAccessibility")
    internal fun createPlayButton(style: String = "common"): ViewGroup {
        val view = RelativeLayout(context)
        val params = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        params.gravity = Gravity.CENTER
        view.layoutParams = params

        val buttonBackground = ImageView(context)
        buttonBackground.setImageResource(DrawableIds.ic_circle)
        buttonBackground.setColorFilter(Color.parseColor("#ff000000"))
        buttonBackground.alpha = 0.5f
        view.addView(buttonBackground)

        val buttonImage = ImageButton(context)
        buttonImage.setImageResource(DrawableIds.ic_play)
        buttonImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        buttonImage.setBackgroundColor(Color.TRANSPARENT)
        val buttonImageParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize)
        buttonImageParams.gravity = Gravity.CENTER
        buttonImage.layoutParams = buttonImageParams
        buttonImage.setOnClickListener(ActionClickListener(this, 1))
        view.addView(buttonImage)

        return view
    }

    /**
     * End-card image with an optional call-to-action. Unlike the thumbnail end screen, it has no
     * replay button.
     */
    internal fun createEndCardScreenView(style: String = "common"): ViewGroup {
        val endCardScreen = FrameLayout(context)
        endCardScreen.layoutParams = RelativeLayout.LayoutParams(-1, -1)

        val endCardBackground = ImageView(context)
        endCardBackground.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        endCardBackground.scaleType = ImageView.ScaleType.FIT_XY
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.post { loadEndCardImage(this, endCardBackground) }
        } catch (e: Exception) {
           e.printStackTrace()
        }
        endCardScreen.addView(endCardBackground)

        if (hasClickThrough) {
            val ctaButton = createCtaButton()
            endCardScreen.addView(ctaButton)
        }

        return endCardScreen
    }

    /**
     * The icon follows muted. The button sits at the bottom left.
     */
    internal fun createVolumeOnOffImageButton(style: String = "common"): ImageButton {
        val view = ImageButton(context)
        if (muted) {
            view.setImageResource(DrawableIds.unmute_96x96)
        } else {
            view.setImageResource(DrawableIds.mute_96x96)
        }
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        val params = FrameLayout.LayoutParams(buttonSize, buttonSize)
        params.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin)
        params.gravity = Gravity.BOTTOM or Gravity.LEFT
        view.layoutParams = params

        view.setOnClickListener(ActionClickListener(this, 3))
        return view
    }

    /**
     * Each attach rebuilds the whole view tree. Sizes are computed before any builder reads them,
     * and the player is only created when playerInitialized is false.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only turned on here. Turning it off happens in replayVideo.
        if(vastAd.verification.vendor.isNotEmpty()) {
            omsdkEnabled = true
        }
        attached = true

        dpMargin = dpToPx(2)
        val dp3 = dpToPx(3)
        val dp4 = dpToPx(4)
        val dp5 = dpToPx(5)
        buttonPadding = dpToPx(6)
        buttonMargin = dpToPx(8)
        val dp12 = dpToPx(12)
        val dp24 = dpToPx(24)
        val dp25 = dpToPx(25)
        buttonSize = dpToPx(30)
        ctaHeight = dpToPx(32)
        val dp34 = dpToPx(34)
        val dp38 = dpToPx(38)
        val dp42 = dpToPx(42)
        val dp45 = dpToPx(45)
        val dp72 = dpToPx(72)
        ctaWidth = dpToPx(80)
        playButtonSize = dpToPx(96)
        val dp120 = dpToPx(120)

        // Reset so onReadyToPlay and the OMID loaded check run again for this attach.
        readyCount = 0
        if (!playerInitialized) {
            exoPlayer = SimpleExoPlayer.Builder(context).build()
            val mediaUrl = vastAd.creative.mediaFile.url
            videoDurationSeconds = vastAd.creative.duration
            val mediaUri = Uri.parse(mediaUrl)
            val mediaSource = buildMediaSource(mediaUri)
            exoPlayer.prepare(mediaSource)
            exoPlayer.volume
            // Every new player starts silent.
            exoPlayer.volume =  0f
            playerInitialized = true
        }
        addPlayerListeners()

        // Must be known before the controller and end screens are built, because both read it.
        hasClickThrough = vastAd.creative.videoClicks.clickThrough.isNotBlank()
        val endCard = vastAd.nativeItem.endCard
        // A re-attach drops the player view, end screen and controller of the previous attach
        // before building new ones.
        removeAllViews()
        playerView = createStyledPlayerView("normal", this, context)

        // A blank end card selects the thumbnail screen with its replay button. Otherwise the
        // end-card screen is used.
        endScreenView = if (endCard.isBlank())
            createEndScreenView("normal") else createEndCardScreenView("normal")
        endScreenView.visibility = GONE
        // Both go inside playerView so they overlay the video. The controller is added last, so it
        // draws above the end screen.
        playerView.addView(endScreenView)
        val playerControllerView = createPlayerControllerView("normal")
        playerView.addView(playerControllerView)
        // Needs volumeOnOffButton, which the controller just created. Every attach therefore
        // starts muted.
        applyVolumeOff()

        // An ad not yet finished is set up for playback. A finished one only shows its end screen.
        if (!ended && !adCompleted) {
            if (omsdkEnabled) {
                Log.i("CoviAdPlayerView", "OMSDK Active")
                adSession = try {
                    AdSessionFactory.getNativeAdSession(context, "", CreativeType.VIDEO, vastAd.verification)
                } catch (e: MalformedURLException) {
                    // A malformed verification URL surfaces as UnsupportedOperationException.
                    throw UnsupportedOperationException(e)
                }
                mediaEvents = MediaEvents.createMediaEvents(adSession)
                adEvents = AdEvents.createAdEvents(adSession)
                adSession?.registerAdView(adView)
                adSession?.start()
            }

            // Starts the 200 ms progress timer for this attach. detach or the ended state cancel
            // it.
            progressTimer = null
            val timer = Timer(false)
            timer.schedule(ProgressTimerTask(this), 200, 200)
            progressTimer = timer

            initTrackingEvents()
            scheduleTrackEvents()

            // Auto-play starts here only if a resume is already pending. Otherwise playback waits
            // for resumeIfVisible, hideControls or the viewability path.
            if (playType == "atp" && pendingResume) {
                startPlayback()
            }


        } else {
            // With an end card, player events no longer reach this view while the card is shown.
            if (vastAd.nativeItem.endCard.isNotBlank()) {
                exoPlayer.removeListener(videoPlayerListener)
                exoPlayer.removeVideoListener(videoEventListener)
            }
            // pausePlayer also reports onPause to the listener and, with OMID on, a pause event.
            playButton.visibility = GONE
            pausePlayer()
            showEndScreen()
        }
    }

    /**
     * Stops the timer, removes listeners, cancels pending tracking messages, then releases the
     * player. Views stay until the next attach removes them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        progressTimer?.cancel()
        progressTimer = null
        removePlayerListeners()
        for (name in trackingEvents.keys) {
            if (trackingEvents[name] != null) {
                trackingEvents[name]!!.cancel()
                trackingEvents[name] = null
            }
        }
        // Clearing playerInitialized lets the next attach build and prepare a new player.
        exoPlayer.release()
        playerInitialized = false
        // OMID objects are dropped and the session finished only when OMID was on.
        if (omsdkEnabled) {
            adEvents = null
            mediaEvents = null
            adSession?.finish()
            adSession = null
        }
    }

    /**
     * Needs the views built by an attach.
     */
    fun showEndScreen() {
        endScreenView.visibility = VISIBLE
        videoDurationView.visibility = GONE
        volumeOnOffButton.visibility = GONE
    }

    /**
     * When enabled, the layout height follows the media aspect ratio. For example, width 1080 with
     * 1280×720 media gives 1080 / 1280 × 720 = 607. The height is written into layoutParams after
     * super has already measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (measureViewHeight) {
            val width = vastAd.creative.mediaFile.width
            val height = vastAd.creative.mediaFile.height
            val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
            val newViewHeight = (viewWidth.toFloat() / width * height).toInt()
            val params = layoutParams
            params.height = newViewHeight
        }
    }

    // Updates pendingResume from whether the view is fully visible on screen.
    fun checkViewability() {
        // With checks off, a resume is always treated as pending.
        if (!checkViewability) {
            pendingResume = true
            return
        }
        val viewLocation = IntArray(2)
        getLocationOnScreen(viewLocation)
        val loc = Point(viewLocation[0], viewLocation[1])
        val globalRect = Rect()
        getGlobalVisibleRect(globalRect)
        // The global rect's top and left are replaced with the view's on-screen location.
        globalRect.top = loc.y
        globalRect.left = loc.x
        // True when any part of the view's height overlaps the range 0 to screenSize.y.
        val isOnScreen = globalRect.top + height >= 0 && globalRect.top <= screenSize.y
        var isAdInView = false
        var adArea = width * height
        // A zero-size view counts as area 1, which avoids division by zero.
        if (adArea == 0) {
            adArea = 1
        }
        val localRect = Rect()
        getLocalVisibleRect(localRect)
        val visibleArea = localRect.width() * localRect.height()
        // Integer division gives 0 unless the whole view is visible. For example, 1080×599 visible
        // of 1080×600 gives 0, while full visibility gives 1 × 100 = 100.
        val adRatio = visibleArea / adArea * 100
        val percRatio = globalRect.width() * globalRect.height() / adArea
        if (adRatio >= 100) {
            isAdInView = isOnScreen
        }
        getDrawingRect(Rect())
        // A StateChangeTask with code 1 is posted only when the pending-resume state actually
        // flips.
        if (isAdInView != pendingResume) {
            pendingResume = isAdInView
            val handler = Handler(Looper.getMainLooper())
            handler.post(StateChangeTask(this, 1))
        }
    }
}
