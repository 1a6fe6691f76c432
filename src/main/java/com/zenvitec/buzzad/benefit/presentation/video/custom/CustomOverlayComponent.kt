/*
 * Builds a video overlay: it inflates a ConstraintLayout into the given container, places
 * thumbnail, controller and loading components inside it, adds a supplied overlay view with sound
 * and fullscreen buttons, and adds a check mark under the controller's buttons. The init block
 * must create the components before it constrains them or reads the controller's barrier.
 * registerStore and releaseStore attach and detach this object and every child to the shared
 * store. Each newState then updates the check mark, button drawables, sound selection and
 * remaining-time visibility. A nested provider returns this component together with a middleware
 * that sends playback times to the same overlay view.
 */
package com.zenvitec.buzzad.benefit.presentation.video.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.zenvitec.buzzvideo.CustomOverlayProvider
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.components.controller.ControllerComponent
import com.zenvitec.buzzvideo.components.loading.LoadingComponent
import com.zenvitec.buzzvideo.components.thumbnail.ThumbnailComponent
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.RewardEvents
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber
import com.zenvitec.buzzvideo.redux.VideoAction

/**
 * Acts as both a UI component and a store subscriber, so the store drives it through newState once
 * registerStore has run.
 */
class CustomOverlayComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>,
    private val videoPlayerOverlayView: VideoPlayerOverlayView,
) : UiComponent, StoreSubscriber<T> {
    /**
     * Filled in createComponents and used only to pass registerStore and releaseStore on to the
     * children.
     */
    private val components: MutableList<UiComponent> = ArrayList<UiComponent>()

    /**
     * Inflated with attachToRoot false and then added by hand, so it joins the container before
     * the overlay view that setupButtons adds later.
     */
    private val overlayLayout = ((LayoutInflater.from(container.context)
        .inflate(R.layout.bz_video_component_overlay, container, false)) as ConstraintLayout).apply {
        container.addView(this)
    }


    /**
     * These three are assigned in createComponents during init; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var thumbnailComponent: ThumbnailComponent<T>
    private lateinit var controllerComponent: ControllerComponent<T>
    private lateinit var loadingComponent: LoadingComponent<T>

    /**
     * An ImageView shows the resource as its image and loses its background; any other view gets
     * the resource as its background.
     */
    private fun applyBackground(view: View, drawableResourceId: Int) {
        if (view is ImageView) {
            view.apply {
                setImageResource(drawableResourceId)
                background = null
            }
        } else {
            view.setBackgroundResource(drawableResourceId)
        }
    }

    /**
     * constrainComponents needs the ids of the created components, and addParticipatedCheck needs
     * controllerComponent's barrier, so createComponents has to run first.
     */
    init {
        createComponents(overlayLayout)
        constrainComponents(overlayLayout)
        setupButtons(container)
        addParticipatedCheck(overlayLayout)
    }

    /**
     * All three children get the overlay layout, not the outer container, as their parent.
     */
    private fun createComponents(container: ViewGroup) {
        thumbnailComponent = ThumbnailComponent(container, store)
        components.add(thumbnailComponent)

        controllerComponent = ControllerComponent(container, store)
        components.add(controllerComponent)

        loadingComponent = LoadingComponent(container, store)
        components.add(loadingComponent)
    }

    private lateinit var participatedCheck: View
    private fun addParticipatedCheck(rootViewContainer: ConstraintLayout) {
        participatedCheck = LayoutInflater.from(rootViewContainer.context).inflate(
            R.layout.bz_video_check_box,
            rootViewContainer,
            false,
        ).apply {
            // INVISIBLE still takes up layout space, unlike GONE. The mark stays hidden until
            // newState shows it.
            this.visibility = View.INVISIBLE
            rootViewContainer.addView(this)
        }
        ConstraintSet().apply {
            // Cloning first copies the constraints already on the children, so applyTo keeps the
            // ones set by constrainComponents.
            clone(rootViewContainer)
            val buttonBarrier = controllerComponent.bottomBarrierOfButtons.id
            // The top is tied to the button barrier and the bottom to the parent. With the zero
            // vertical bias at the end, the mark sits just below the buttons.
            connect(participatedCheck.id, ConstraintSet.TOP, buttonBarrier, ConstraintSet.BOTTOM)
            connect(
                participatedCheck.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
            )
            connect(
                participatedCheck.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
            )
            connect(
                participatedCheck.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
            )
            setVerticalBias(participatedCheck.id, 0f)
            applyTo(rootViewContainer)
        }
    }

    private fun onSoundButtonClick(view: View) {
        // toggle sound volume
        if (store.state.buzzVideoState().videoState.volume == 0.0f) {
            // Only a volume of exactly 0 turns the sound on to 1. Any other level, such as 0.4,
            // mutes it to 0.
            store.dispatch(VideoAction.SetVolume(1.0f))
        } else {
            store.dispatch(VideoAction.SetVolume(0.0f))
        }
    }

    private fun onFullscreenButtonClick(view: View) {
        store.dispatch(ScreenAction.ClickFullscreenBtn)
    }

    private fun setupButtons(container: ViewGroup) {
        videoPlayerOverlayView.apply {
            // An id is generated only when the view has none, so an existing id stays as it is.
            if (id == View.NO_ID) {
                id = ViewCompat.generateViewId()
            }
            // Safe calls skip buttons the overlay view does not provide.
            soundButton?.setOnClickListener { view -> onSoundButtonClick(view) }
            fullscreenButton?.setOnClickListener { view -> onFullscreenButtonClick(view) }
            // The view goes into the outer container rather than the overlay layout and fills it
            // in both directions.
            container.addView(
                this,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
    }

    /**
     * The thumbnail and the controller are each pinned to all four parent edges.
     */
    private fun constrainComponents(rootViewContainer: ConstraintLayout) {
        ConstraintSet().apply {
            clone(rootViewContainer)
            connect(
                thumbnailComponent.getContainerId(),
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
            )
            connect(
                thumbnailComponent.getContainerId(),
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
            )
            connect(
                thumbnailComponent.getContainerId(),
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
            )
            connect(
                thumbnailComponent.getContainerId(),
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
            )

            connect(
                controllerComponent.getContainerId(),
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
            )
            connect(
                controllerComponent.getContainerId(),
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
            )
            connect(
                controllerComponent.getContainerId(),
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
            )
            connect(
                controllerComponent.getContainerId(),
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
            )
            // MATCH_CONSTRAINT makes the controller stretch between those edges instead of keeping
            // its own size.
            constrainWidth(controllerComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(controllerComponent.getContainerId(), ConstraintSet.MATCH_CONSTRAINT)

            applyTo(rootViewContainer)
        }
    }

    /**
     * Subscribes itself first and then each child in creation order. releaseStore undoes this in
     * the same order.
     */
    override fun registerStore() {
        store.subscribe(this)
        for (component in components) {
            component.registerStore()
        }
    }

    override fun releaseStore() {
        store.unsubscribe(this)
        for (component in components) {
            component.releaseStore()
        }
    }

    override fun newState(state: T) {
        val videoAppState = state.buzzVideoState()
        // The check mark shows only when the controller is visible and the campaign is
        // participated. If either is false, it is hidden.
        if (videoAppState.controllerState.controllerShown && videoAppState.campaignState.isParticipated) {
            participatedCheck.visibility = View.VISIBLE
        } else {
            participatedCheck.visibility = View.INVISIBLE
        }

        videoPlayerOverlayView.soundButton?.apply {
            applyBackground(this, videoAppState.uiResourceState.videoUiConfig.soundVolumeSelectorResId)
            // Selected means audible, so any volume other than 0 marks the sound button as
            // selected.
            isSelected = videoAppState.videoState.volume != 0f
        }

        videoPlayerOverlayView.fullscreenButton?.apply {
            applyBackground(this, videoAppState.uiResourceState.videoUiConfig.fullscreenBtnResId)
        }

        videoPlayerOverlayView.remainingTimeView?.apply {
            val minimumTotalWatchTime = videoAppState.campaignState.getMinimumTime(videoAppState.videoState.totalDuration)
            val isParticipated = videoAppState.campaignState.isParticipated
            // For example, a minimum of 30000 and a position of 31000 give -1, which hides the
            // view. A minimum of 2500 hides it whatever the position.
            val remainingTime = (minimumTotalWatchTime - videoAppState.videoState.currentPosition) / 1000
            visibility = if (isParticipated || remainingTime <= 0 || minimumTotalWatchTime <= 3000L) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Returns the id of the inflated overlay layout, not the id of the overlay view added beside
     * it.
     */
    override fun getContainerId(): Int {
        return overlayLayout.id
    }

    companion object {
        const val TAG: String = "CustomOverlayComponent"
    }

    /**
     * The component and the middleware it hands out share one overlay view instance.
     */
    class BenefitCustomOverlayProvider<T : BuzzVideoAppStateContainer>(private val videoPlayerOverlayView: VideoPlayerOverlayView) :
        CustomOverlayProvider<T> {
        /**
         * Each call builds a new overlay component, and every one of them wraps the same overlay
         * view.
         */
        override fun provideComponent(container: ViewGroup, store: Store<T>): UiComponent = CustomOverlayComponent(container, store, videoPlayerOverlayView)

        override fun provideMiddleware(): Middleware<T> {
            return CustomComponentMiddleware(videoPlayerOverlayView)
        }
    }

    class CustomComponentMiddleware<T : BuzzVideoAppStateContainer>(private val videoPlayerOverlayView: VideoPlayerOverlayView) : Middleware<T> {
        /**
         * Reads the store state before passing the action on, so the overlay view gets the values
         * that were current when the action arrived.
         */
        override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
            if (action is RewardEvents.RewardProgressLeftTimeChanged) {
                val totalDuration = store.state.buzzVideoState().videoState.totalDuration
                val currentPosition = store.state.buzzVideoState().videoState.currentPosition
                val minimumTotalWatchTime = store.state.buzzVideoState().campaignState.getMinimumTime(totalDuration)
                videoPlayerOverlayView.onVideoPlayTimeUpdated(totalDuration, currentPosition, minimumTotalWatchTime)
            }
            // Every action is passed on, whether or not it matched.
            next.dispatch(action)
        }
    }
}
