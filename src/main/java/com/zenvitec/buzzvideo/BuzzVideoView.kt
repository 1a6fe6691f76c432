/*
 * Hosts an embedded video ad as a ConstraintLayout that stacks a video surface, a finished panel
 * and an overlay, all driven by one shared Store. A Dagger component built from the constructor
 * arguments injects the store, the player and the auto-play checker, and the components and public
 * methods then use them. Public methods only dispatch actions or read store state. Attaching to a
 * window subscribes and loads the video, and detaching releases it. Events reach host listeners
 * through wrappers that look up the listener when each event fires.
 */
package com.zenvitec.buzzvideo

import android.content.Context
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat

import com.zenvitec.buzzvideo.auth.DefaultVideoAuthManager
import com.zenvitec.buzzvideo.auth.VideoAuthManager
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.components.finished.FinishedPanelComponent
import com.zenvitec.buzzvideo.components.overlay.OverlayComponent
import com.zenvitec.buzzvideo.components.surface.VideoSurfaceComponent
import com.zenvitec.buzzvideo.di.DaggerBuzzVideoComponent
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase
import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase
import com.zenvitec.buzzvideo.landing.LandingData
import com.zenvitec.buzzvideo.landing.LandingManager
import com.zenvitec.buzzvideo.landing.VideoLandingCaller
import com.zenvitec.buzzvideo.model.VideoUiConfig
import com.zenvitec.buzzvideo.player.VideoPlayer
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import com.zenvitec.buzzvideo.redux.BuzzVideoState
import com.zenvitec.buzzvideo.redux.CampaignAction
import com.zenvitec.buzzvideo.redux.ConfigAction
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.StateAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber
import com.zenvitec.buzzvideo.redux.UiResourceAction
import com.zenvitec.buzzvideo.redux.UpdateVisibilityAction
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzvideo.util.AutoPlayChecker
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Also serves as the landing caller, the ad view provider and both listener providers, so one
 * instance fills several collaborator roles in the DI component.
 */
internal class BuzzVideoView(
        context: Context,
        private val initialBuzzVideoAppState: BuzzVideoAppState,
        private val requestRewardPostbackUsecase: RequestRewardPostbackUsecase,
        private val requestClickAndFetchVideoItemUsecase: RequestClickAndFetchVideoItemUsecase,
        private val requestEventUrlsUsecase: RequestEventUrlsUsecase,
        private val landingBrowserUsecase: LandingBrowserUsecase,
        private val customOverlayProvider: CustomOverlayProvider<BuzzVideoAppState>?,
        private val videoClickChecker: VideoClickChecker,
        private val videoAuthManager: VideoAuthManager = DefaultVideoAuthManager()
) : ConstraintLayout(context),
        StoreSubscriber<BuzzVideoAppState>,
        VideoLandingCaller<BuzzVideoAppState>,
        ExoVideoPlayer.AdViewProvider,
        VideoEventListenerWrapper.Provider,
        VideoRewardEventListenerWrapper.Provider {
    private val applicationContext: Context = context.applicationContext
    /**
     * Keeps every UI component in creation order, so attach and detach can register and release
     * all of them together.
     */
    private val uiComponents = mutableListOf<UiComponent>()
    private lateinit var videoSurfaceComponent: VideoSurfaceComponent<BuzzVideoAppState>
    private lateinit var overlayComponent: UiComponent
    private lateinit var finishedPanelComponent: FinishedPanelComponent<BuzzVideoAppState>
    /**
     * The generated id lets the constraint set reference this view, and the same view is handed to
     * the player on attach and again after landing.
     */
    private val videoTextureView: TextureView = TextureView(context).apply {
        id = ViewCompat.generateViewId()
    }
    /**
     * These are filled by buzzVideoComponent.inject in init, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: Store<BuzzVideoAppState>
    lateinit var player: VideoPlayer
    lateinit var autoPlayChecker: AutoPlayChecker
    /**
     * Both wrappers must be declared above buzzVideoComponent, because property initializers run
     * in declaration order and the factory call receives them.
     */
    private val videoEventListenerWrapper: VideoEventListener = VideoEventListenerWrapper(this)
    private val videoRewardEventListenerWrapper: VideoRewardEventListener = VideoRewardEventListenerWrapper(this)
    /**
     * Host listeners start as null. The wrappers read them on every event, so setting or clearing
     * one takes effect on the next callback.
     */
    private var videoEventListener: VideoEventListener? = null
    private var videoRewardEventListener: VideoRewardEventListener? = null

    fun setVideoEventListener(videoEventListener: VideoEventListener?) {
        this.videoEventListener = videoEventListener
    }

    fun setVideoRewardEventListener(videoRewardEventListener: VideoRewardEventListener?) {
        this.videoRewardEventListener = videoRewardEventListener
    }


    /**
     * Built during construction, before init runs. This instance is passed twice, filling two of
     * the factory's collaborator parameters.
     */
    private val buzzVideoComponent = DaggerBuzzVideoComponent.factory()
            .create(
                    applicationContext,
                    initialBuzzVideoAppState,
                    requestRewardPostbackUsecase,
                    requestClickAndFetchVideoItemUsecase,
                    requestEventUrlsUsecase,
                    landingBrowserUsecase,
                    customOverlayProvider,
                    videoClickChecker,
                    videoAuthManager,
                    this,
                    this,
                    videoEventListenerWrapper,
                    videoRewardEventListenerWrapper)

    /**
     * Injection comes first because createComponents reads store, and constraints need the
     * component containers to exist already.
     */
    init {
        buzzVideoComponent.inject(this)
        createComponents(this)
        applyConstraints(this)
    }

    private fun createComponents(rootViewContainer: ViewGroup) {
        videoSurfaceComponent = VideoSurfaceComponent(rootViewContainer, videoTextureView, store)
        uiComponents.add(videoSurfaceComponent)

        finishedPanelComponent = FinishedPanelComponent(rootViewContainer, store)
        uiComponents.add(finishedPanelComponent)

        // A custom provider may return null, and then the default OverlayComponent is used.
        overlayComponent = customOverlayProvider?.provideComponent(rootViewContainer, store)
                ?: OverlayComponent(rootViewContainer, store)
        uiComponents.add(overlayComponent)
    }

    private fun applyConstraints(
            rootViewContainer: ConstraintLayout
    ) {
        // Cloning copies the children's current constraints, then all three containers are pinned
        // to the four parent edges so each one fills and overlaps the whole view.
        ConstraintSet().apply {
            clone(rootViewContainer)

            connect(videoSurfaceComponent.getContainerId(), TOP, PARENT_ID, TOP)
            connect(videoSurfaceComponent.getContainerId(), BOTTOM, PARENT_ID, BOTTOM)
            connect(videoSurfaceComponent.getContainerId(), START, PARENT_ID, START)
            connect(videoSurfaceComponent.getContainerId(), END, PARENT_ID, END)

            connect(overlayComponent.getContainerId(), TOP, PARENT_ID, TOP)
            connect(overlayComponent.getContainerId(), BOTTOM, PARENT_ID, BOTTOM)
            connect(overlayComponent.getContainerId(), START, PARENT_ID, START)
            connect(overlayComponent.getContainerId(), END, PARENT_ID, END)

            connect(finishedPanelComponent.getContainerId(), TOP, PARENT_ID, TOP)
            connect(finishedPanelComponent.getContainerId(), START, PARENT_ID, START)
            connect(finishedPanelComponent.getContainerId(), END, PARENT_ID, END)
            connect(finishedPanelComponent.getContainerId(), BOTTOM, PARENT_ID, BOTTOM)

            applyTo(rootViewContainer)
        }
    }

    /**
     * Runs on every attach. It initializes the player, loads the campaign's VAST tag, reapplies
     * the stored volume, and attaches the texture view last.
     */
    private fun initVideo() {
        store.dispatch(VideoAction.Init)
        store.dispatch(VideoAction.LoadFromTag(store.state.buzzVideoState.campaignState.vastTag))
        store.dispatch(VideoAction.SetVolume(store.state.buzzVideoState.videoState.volume))
        store.dispatch(VideoAction.SetVideoView(videoTextureView))
    }

    /**
     * Returns false without dispatching while landed to the video overlay. Otherwise the checker
     * decides from the config, participation, finish and visibility state, and AutoPlay is
     * dispatched only when it returns true, which is also the result.
     */
    fun autoPlayVideoIfNotLanded(): Boolean {
        return if (store.state.buzzVideoState.landingState.isLandedToVideoOverlay) {
            false
        } else {
            val autoPlayType = store.state.buzzVideoState.configState.autoPlayType
            val autoPlayEnabled = store.state.buzzVideoState.configState.autoPlayEnabled
            val campaignParticipated = store.state.buzzVideoState.campaignState.isParticipated
            val videoIsFinished = store.state.buzzVideoState.videoState.isFinished
            val visible = store.state.buzzVideoState.visible
            val isAvailable = autoPlayChecker.isAutoPlayAvailable(context, autoPlayEnabled, autoPlayType, campaignParticipated, videoIsFinished, visible)
            if (isAvailable) {
                store.dispatch(VideoAction.AutoPlay)
            }
            isAvailable
        }
    }

    /**
     * True only when the video is started, not playing and not finished. Before the first start
     * isStarted is false, so a video that has never started counts as neither paused nor playing.
     */
    val isVideoPaused: Boolean
        get() {
            return !store.state.buzzVideoState.videoState.isPlaying
                    && store.state.buzzVideoState.videoState.isStarted
                    && !store.state.buzzVideoState.videoState.isFinished

        }

    val isVideoPlaying: Boolean
        get() {
            return store.state.buzzVideoState.videoState.isPlaying
                    && store.state.buzzVideoState.videoState.isStarted
                    && !store.state.buzzVideoState.videoState.isFinished
        }

    val isVideoFinished: Boolean
        get() = store.state.buzzVideoState.videoState.isFinished

    /**
     * Subscribes, registers every component, then reinitializes the video, so each reattach
     * reloads the tag from the current state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BuzzLog.d(TAG, "onAttachedToWindow() called.")
        store.subscribe(this)
        uiComponents.forEach { it.registerStore() }
        initVideo()
    }

    /**
     * Release is dispatched before this view unsubscribes and before every component releases its
     * store registration.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BuzzLog.d(TAG, "onDetachedFromWindow() called.")
        release()
        store.unsubscribe(this)
        uiComponents.forEach { it.releaseStore() }
    }

    override fun newState(state: BuzzVideoAppState) {
    }

    override fun onLandingRequested() {
    }

    /**
     * Opens the landing activity keyed by instanceId and passes this view's DI component inside
     * LandingData.
     */
    override fun onLandingStart() {
        LandingManager.startLandingActivity(context, instanceId, LandingData(buzzVideoComponent))
    }

    /**
     * After landing, the texture view is attached again, visibility is set to true and AutoPlay is
     * dispatched directly, without going through the auto-play checker.
     */
    override fun onLandingFinish() {
        store.dispatch(VideoAction.SetVideoView(videoTextureView))
        store.dispatch(UpdateVisibilityAction(true))
        store.dispatch(VideoAction.AutoPlay)
    }

    /**
     * Ignored while landed to the video overlay.
     */
    fun pauseVideoIfNotLanded() {
        if (!store.state.buzzVideoState.landingState.isLandedToVideoOverlay) {
            store.dispatch(VideoAction.Pause)
        }
    }

    /**
     * Stops the video before the whole BuzzVideoState is replaced, then loads the new state's tag
     * and volume. Unlike initVideo, it dispatches neither Init nor SetVideoView.
     */
    fun resetByState(updatedState: BuzzVideoState) {
        store.dispatch(VideoAction.Stop)
        store.dispatch(StateAction.UpdateBuzzVideoState(updatedState))
        store.dispatch(VideoAction.LoadFromTag(updatedState.campaignState.vastTag))
        store.dispatch(VideoAction.SetVolume(updatedState.videoState.volume))
    }

    /**
     * Each field is dispatched as its own action in this order. Finish is sent only when
     * isFinished is true, so this method cannot clear an earlier finish.
     */
    fun updateCampaign(
            id: Long,
            participated: Boolean,
            clickBeacons: Collection<String>,
            extra: Map<String, String>,
            payload: String,
            volume: Float,
            isFinished: Boolean
    ) {
        store.dispatch(CampaignAction.SetId(id))
        store.dispatch(CampaignAction.SetIsParticipated(participated))
        store.dispatch(CampaignAction.SetClickBeacons(clickBeacons))
        store.dispatch(CampaignAction.SetExtra(extra))
        store.dispatch(CampaignAction.SetPayload(payload))
        store.dispatch(VideoAction.SetVolume(volume))
        if (isFinished) {
            store.dispatch(VideoAction.Finish)
        }
    }

    fun updateVideoUiConfig(videoUiConfig: VideoUiConfig) {
        store.dispatch(UiResourceAction.SetVideoUiConfig(videoUiConfig))
    }

    /**
     * Ignored while landed to the video overlay. onLandingFinish sets visibility back to true.
     */
    fun updateVisibilityIfNotLanded(visible: Boolean){
        if (!store.state.buzzVideoState.landingState.isLandedToVideoOverlay) {
            store.dispatch(UpdateVisibilityAction(visible))
        }
    }

    /**
     * Identifies this view to LandingManager and is taken from hashCode on each read.
     */
    private val instanceId: Int
        get() = hashCode()

    private fun release() {
        store.dispatch(VideoAction.Release)
    }

    override fun getAdOverlayViews(): Array<View> {
        return arrayOf()
    }

    /**
     * The view must be attached to a ViewGroup parent, because otherwise this cast throws.
     */
    override fun getAdViewGroup(): ViewGroup {
        return parent as ViewGroup
    }

    /**
     * Dispatches the same action as the fullscreen button, so fullscreen landing follows that
     * path.
     */
    fun landingToFullscreenVideo() {
        store.dispatch(ScreenAction.ClickFullscreenBtn)
    }

    /**
     * VideoEventListenerWrapper calls this on each event to fetch the current host listener.
     */
    override fun providesVideoEventListener(): VideoEventListener? {
        return videoEventListener
    }

    override fun providesVideoRewardEventListener(): VideoRewardEventListener? {
        return videoRewardEventListener
    }

    fun updateAutoPlayEnabled(enabled: Boolean) {
        store.dispatch(ConfigAction.SetAutoPlayEnabled(enabled))
    }

    companion object {
        const val TAG = "BuzzVideoView"
    }
}
