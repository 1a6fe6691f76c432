/*
 * Hosts a full-screen video landing screen whose layout and playback are driven by a redux-style
 * store. onCreate looks up a per-launch dependency bundle by an intent key, injects the store,
 * player and caller from it, inflates the layout and builds UI components inside the video
 * container, then tells the store that the overlay exists and hands it a TextureView. Between
 * onStart and onStop the activity and three of the components are subscribed to the store. Each
 * new state picks the screen orientation and one of two ConstraintSet layouts from the campaign's
 * overlay display type. Lifecycle and back events become store actions, and onDestroy releases the
 * bundle unless injection failed.
 */
package com.zenvitec.buzzvideo.landing

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.components.finished.FinishedPanelComponent
import com.zenvitec.buzzvideo.components.overlay.OverlayComponent
import com.zenvitec.buzzvideo.components.surface.VideoSurfaceComponent
import com.zenvitec.buzzvideo.components.webview.WebViewComponent
import com.zenvitec.buzzvideo.di.BuzzVideoComponent
import com.zenvitec.buzzvideo.di.Injections
import com.zenvitec.buzzvideo.model.OverlayDisplayType
import com.zenvitec.buzzvideo.player.VideoPlayer
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import com.zenvitec.buzzvideo.redux.LandingAction
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber
import com.zenvitec.buzzvideo.redux.UpdateVisibilityAction
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject

/**
 * Receives store states through newState, but only while subscribed between onStart and onStop.
 */
class VideoLandingActivity : AppCompatActivity(), StoreSubscriber<BuzzVideoAppState> {

    private lateinit var buzzVideoComponent: BuzzVideoComponent
    /**
     * Created in code during onCreate and shared by the surface component and the store through
     * VideoAction.SetVideoView.
     */
    private lateinit var textureView: TextureView
    private lateinit var videoSurfaceComponent: VideoSurfaceComponent<BuzzVideoAppState>
    private lateinit var finishedPanelComponent: FinishedPanelComponent<BuzzVideoAppState>
    private lateinit var overlayComponent: OverlayComponent<BuzzVideoAppState>
    /**
     * Kept out of components, so it is never registered with the store by onStart; the layouts
     * show or hide it, and onPause and onResume drive it directly.
     */
    private lateinit var webViewComponent: WebViewComponent<BuzzVideoAppState>
    private lateinit var rootView: LinearLayout
    private lateinit var videoRootView: ConstraintLayout

    /**
     * Set when injection throws in onCreate, so onDestroy skips the store, release and caller
     * calls that would touch uninitialized lateinit fields.
     */
    private var dependencyInjectionFailed = false

    /**
     * Holds the surface, finished panel and overlay components in creation order; onStart
     * registers each with the store and onStop releases each.
     */
    private val components = mutableListOf<UiComponent>()

    /**
     * Keeps the value -1 when the intent has no EXTRA_LANDING_KEY, which then fails the map lookup
     * in injectDependencies.
     */
    private var landingKey: Int = -1

    @Inject
    lateinit var store: Store<BuzzVideoAppState>

    @Inject
    lateinit var player: VideoPlayer

    @Inject
    lateinit var videoLandingCaller: VideoLandingCaller<BuzzVideoAppState>

    companion object

    /**
     * Lets the window show over the lock screen, dismiss the keyguard and hide the status and
     * navigation bars in sticky immersive mode. requestWindowFeature only takes effect before
     * content is added, which is why onCreate calls this first.
     */
    private fun configureWindow() {
        with(window) {
            addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * A missing key or null entry throws NullPointerException with the key and the whole map in
     * the message. A non-null entry of another type throws ClassCastException from the cast, and
     * onCreate catches both.
     */
    private fun injectDependencies(key: Int) {
        val data = Injections.landingDataMap[key] as LandingData?
            ?: throw NullPointerException("Landing data is null. landing key = $key, data: ${Injections.landingDataMap}")
        this.buzzVideoComponent = data.buzzVideoComponent
        buzzVideoComponent.inject(this)
    }

    /**
     * Needs the injected store, the TextureView and the inflated container, so it runs after
     * injection and setContentView. The web view component is built on the same container but left
     * out of components.
     */
    private fun createComponents(containerView: ViewGroup) {
        videoSurfaceComponent = VideoSurfaceComponent(containerView, textureView, store)
            .also { components.add(it) }

        finishedPanelComponent = FinishedPanelComponent(containerView, store)
            .also { components.add(it) }

        overlayComponent = OverlayComponent(containerView, store)
            .also { components.add(it) }

        webViewComponent = WebViewComponent(containerView, store)
    }

    /**
     * Pins the video to the top of the parent with a 16:9 ratio, stacks the overlay and finished
     * panel over the video's bounds, and lets the web view fill the space from the video's bottom
     * to the parent's bottom.
     */
    private fun applyPortraitLayout(rootViewContainer: ConstraintLayout) {
        val set = ConstraintSet()
        set.clone(rootViewContainer)
        // The set is cloned from the current layout, so clearing first drops constraints left by
        // applyFullscreenLayout, such as the video's bottom-to-parent link.
        set.clear(videoSurfaceComponent.getContainerId())
        set.connect(videoSurfaceComponent.getContainerId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(videoSurfaceComponent.getContainerId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(videoSurfaceComponent.getContainerId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.constrainWidth(videoSurfaceComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(videoSurfaceComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)
        // With "H" the height follows the width: a 1080px-wide container gives a video about 608px
        // tall (1080 × 9 / 16 = 607.5).
        set.setDimensionRatio(videoSurfaceComponent.getContainerId(), "H, 16:9")

        // Four edge links tie the overlay to the video's bounds in both layouts, so it follows the
        // video's size and position.
        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.TOP,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.TOP
        )
        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.START,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.START
        )
        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.END,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.END
        )
        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.BOTTOM
        )
        set.constrainHeight(overlayComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)

        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.TOP,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.TOP
        )
        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.START,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.START
        )
        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.END,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.END
        )
        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.BOTTOM
        )
        set.constrainHeight(finishedPanelComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)

        // Cleared before reconnecting, so no old constraints remain, then anchored below the video
        // and stretched to the parent's start, end and bottom.
        set.clear(webViewComponent.getContainerId())
        set.connect(
            webViewComponent.getContainerId(),
            ConstraintSet.TOP,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.BOTTOM
        )
        set.connect(
            webViewComponent.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            webViewComponent.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        set.connect(
            webViewComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        set.constrainHeight(webViewComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)

        // The web view is made visible before applyTo, so the new constraints place a shown view.
        webViewComponent.show()

        set.applyTo(rootViewContainer)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun applyFullscreenLayout(rootViewContainer: ConstraintLayout) {
        val set = ConstraintSet()
        set.clone(rootViewContainer)
        set.clear(videoSurfaceComponent.getContainerId())
        set.connect(videoSurfaceComponent.getContainerId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(videoSurfaceComponent.getContainerId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(videoSurfaceComponent.getContainerId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.TOP,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.TOP
        )
        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.START,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.START
        )
        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.END,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.END
        )
        set.connect(
            overlayComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.BOTTOM
        )
        set.constrainHeight(overlayComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)

        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.TOP,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.TOP
        )
        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.START,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.START
        )
        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.END,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.END
        )
        set.connect(
            finishedPanelComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            videoSurfaceComponent.getContainerId(),
            ConstraintSet.BOTTOM
        )
        set.constrainHeight(finishedPanelComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)

        set.clear(webViewComponent.getContainerId())

        webViewComponent.hide()

        set.applyTo(rootViewContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so the window feature request is accepted.
        configureWindow()
        super.onCreate(savedInstanceState)
        landingKey = intent.getIntExtra("EXTRA_LANDING_KEY", -1)
        // Any Throwable from the lookup, cast or injection is logged and ends the activity.
        try {
            injectDependencies(landingKey)
        } catch (t: Throwable) {
            BuzzLog.e("VideoLandingActivity", "Dependency injection is failed", t)
            dependencyInjectionFailed = true
            // Returning skips view setup, so the views, components and injected fields stay
            // uninitialized, and onDestroy depends on the flag to avoid them.
            finish()
            return
        }
        // A view created in code has no id, so one is generated here.
        textureView = TextureView(this).apply { id = ViewCompat.generateViewId() }

        setContentView(R.layout.bz_video_activity_video_landing)

        rootView = findViewById(R.id.rootView)
        videoRootView = findViewById(R.id.videoRootView)

        // Must follow setContentView, since videoRootView comes from the inflated layout.
        createComponents(videoRootView)

        // The overlay-created action is dispatched before the video view is handed to the store.
        store.dispatch(LandingAction.VideoOverlayCreated)
        store.dispatch(VideoAction.SetVideoView(textureView))
    }

    /**
     * The data is released under the same key used for injection, then the caller is told the
     * landing is finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dependencyInjectionFailed) return
        store.dispatch(LandingAction.VideoOverlayDestroyed)
        Injections.releaseLandingData(landingKey)
        videoLandingCaller.onLandingFinish()
    }

    /**
     * Marks the screen not visible, pauses the video and pauses the web view, which onResume
     * reverses with AutoPlay and resume.
     */
    override fun onPause() {
        super.onPause()
        store.dispatch(UpdateVisibilityAction(false))
        store.dispatch(VideoAction.Pause)
        webViewComponent.pause()
    }

    override fun onResume() {
        super.onResume()
        store.dispatch(UpdateVisibilityAction(true))
        store.dispatch(VideoAction.AutoPlay)
        webViewComponent.resume()
    }

    override fun onStart() {
        super.onStart()
        // The activity subscribes together with the listed components, so layout updates and
        // component updates start and stop together.
        store.subscribe(this)
        components.forEach { it.registerStore() }
    }

    override fun onStop() {
        super.onStop()
        store.unsubscribe(this)
        components.forEach { it.releaseStore() }
    }

    /**
     * Reapplies orientation and layout for every delivered state. For example, PortraitFullscreen
     * locks portrait and uses the fullscreen layout, while LandscapeInPortrait switches between
     * landscape fullscreen and the portrait layout by the expanded flag. Any other display type
     * leaves the current orientation and layout unchanged.
     */
    override fun newState(state: BuzzVideoAppState) {
        when (state.buzzVideoState.campaignState.overlayDisplayType) {
            OverlayDisplayType.LandscapeFullscreen -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                applyFullscreenLayout(videoRootView)
            }
            OverlayDisplayType.PortraitFullscreen -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                applyFullscreenLayout(videoRootView)
            }
            OverlayDisplayType.LandscapeInPortrait -> {
                // The expanded flag is read from store.state, not from the state passed in.
                if (store.state.buzzVideoState.fullscreenState.isExpanded) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    applyFullscreenLayout(videoRootView)
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    applyPortraitLayout(videoRootView)
                }
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so back does not close the activity here; the press
        // is only dispatched to the store with this activity attached.
        store.dispatch(ScreenAction.ClickBackBtn(this))
    }
}
