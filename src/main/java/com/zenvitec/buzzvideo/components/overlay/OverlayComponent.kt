/*
 * Builds the video overlay by inflating a ConstraintLayout into the container, creating eight
 * child components inside it, and pinning each child with one ConstraintSet. The children are kept
 * in a list, so registerStore and releaseStore handle this component's own subscription and then
 * pass the call to each child. The overlay's own newState does nothing; each child reacts to the
 * store through its own subscription. Margins are given in dp and converted with the view's
 * display density.
 */
package com.zenvitec.buzzvideo.components.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.components.back.BackButtonComponent
import com.zenvitec.buzzvideo.components.controller.ControllerComponent
import com.zenvitec.buzzvideo.components.fullscreen.FullscreenButtonComponent
import com.zenvitec.buzzvideo.components.landing.LandingButtonComponent
import com.zenvitec.buzzvideo.components.loading.LoadingComponent
import com.zenvitec.buzzvideo.components.reward.RewardProgressContainerComponent
import com.zenvitec.buzzvideo.components.sound.SoundComponent
import com.zenvitec.buzzvideo.components.thumbnail.ThumbnailComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

internal class OverlayComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {

    /**
     * createComponents fills this list in creation order, and registerStore and releaseStore walk
     * it in that order. It must be declared above the init block, because initializers and init
     * blocks run top to bottom and createComponents adds to it during init.
     */
    private val children = mutableListOf<UiComponent>()

    private val rootLayout =
        LayoutInflater.from(container.context)
            .inflate(R.layout.bz_video_component_overlay, container, false) as ConstraintLayout

    /**
     * Components must exist before applyConstraints reads their container ids. Otherwise the
     * lateinit fields throw UninitializedPropertyAccessException.
     */
    init {
        container.addView(rootLayout)
        createComponents(rootLayout)
        applyConstraints(rootLayout)
    }

    /**
     * These fields are declared below the init block that assigns them. This works only because
     * they have no initializers, which would run after init and overwrite the assignments.
     */
    private lateinit var thumbnailComponent: ThumbnailComponent<T>
    private lateinit var controllerComponent: ControllerComponent<T>
    private lateinit var soundComponent: SoundComponent<T>
    private lateinit var fullscreenButtonComponent: FullscreenButtonComponent<T>
    private lateinit var loadingComponent: LoadingComponent<T>
    private lateinit var rewardProgressContainerComponent: RewardProgressContainerComponent<T>
    private lateinit var backButtonComponent: BackButtonComponent<T>
    private lateinit var landingButtonComponent: LandingButtonComponent<T>

    override fun getContainerId(): Int =
        rootLayout.id

    override fun newState(state: T) {
    }

    /**
     * Each child gets the overlay root as its container and the shared store. LoadingComponent
     * adds its view while being constructed; where the others do likewise, this order is also the
     * child order in rootLayout, thumbnail first and landing button last.
     */
    private fun createComponents(container: ViewGroup) {
        thumbnailComponent =
            ThumbnailComponent(container, store)
                .also { children.add(it) }

        controllerComponent =
            ControllerComponent(container, store)
                .also { children.add(it) }

        soundComponent =
            SoundComponent(container, store)
                .also { children.add(it) }

        fullscreenButtonComponent =
            FullscreenButtonComponent(container, store)
                .also { children.add(it) }

        loadingComponent =
            LoadingComponent(container, store)
                .also { children.add(it) }

        rewardProgressContainerComponent =
            RewardProgressContainerComponent(container, store)
                .also { children.add(it) }

        backButtonComponent =
            BackButtonComponent(container, store)
                .also { children.add(it) }

        landingButtonComponent =
            LandingButtonComponent(container, store)
                .also { children.add(it) }
    }

    /**
     * Cloning copies the children's current layout params into the set, so the connections below
     * add to what the inflated layouts declare. Constraints are keyed by view id, so each child's
     * root view needs a distinct id.
     */
    private fun applyConstraints(rootViewContainer: ConstraintLayout) {
        val set = ConstraintSet()
        set.clone(rootViewContainer)

        // The thumbnail is tied to all four parent edges. Its size comes from its own layout, and
        // it is centred if it is smaller than the overlay.
        set.connect(
            thumbnailComponent.getContainerId(),
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            thumbnailComponent.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            thumbnailComponent.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        set.connect(
            thumbnailComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        set.connect(
            controllerComponent.getContainerId(),
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            controllerComponent.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            controllerComponent.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        set.connect(
            controllerComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        // PARENT_ID has the same value, 0, as MATCH_CONSTRAINT. These calls therefore size the
        // controller by its four parent connections, so it fills the overlay.
        set.constrainWidth(controllerComponent.getContainerId(), ConstraintSet.PARENT_ID)
        set.constrainHeight(controllerComponent.getContainerId(), ConstraintSet.PARENT_ID)

        // The sound button sits in the bottom-start corner, 8 dp in from each edge.
        set.connect(
            soundComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            SOUND_BUTTON_MARGIN_DP.dpToPx()
        )
        set.connect(
            soundComponent.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            SOUND_BUTTON_MARGIN_DP.dpToPx()
        )

        set.connect(
            fullscreenButtonComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            FULLSCREEN_BUTTON_MARGIN_DP.dpToPx()
        )
        set.connect(
            fullscreenButtonComponent.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            FULLSCREEN_BUTTON_MARGIN_DP.dpToPx()
        )

        // The reward progress container is tied to all four edges, so it is centred or stretched
        // according to its own size.
        set.connect(
            rewardProgressContainerComponent.getContainerId(),
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            rewardProgressContainerComponent.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            rewardProgressContainerComponent.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        set.connect(
            rewardProgressContainerComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        // The back button sits in the top-start corner, 8 dp in from each edge.
        set.connect(
            backButtonComponent.getContainerId(),
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            BACK_BUTTON_MARGIN_DP.dpToPx()
        )
        set.connect(
            backButtonComponent.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            BACK_BUTTON_MARGIN_DP.dpToPx()
        )

        set.connect(
            landingButtonComponent.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            LANDING_BUTTON_MARGIN_DP.dpToPx()
        )
        set.connect(
            landingButtonComponent.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            LANDING_BUTTON_MARGIN_DP.dpToPx()
        )

        // Nothing above takes effect until applyTo writes the set back into the children's layout
        // params.
        set.applyTo(rootViewContainer)
    }

    /**
     * Subscribes this component first, then each child in creation order; releaseStore uses the
     * same order.
     */
    override fun registerStore() {
        store.subscribe(this)
        for (child in children) {
            child.registerStore()
        }
    }

    override fun releaseStore() {
        store.unsubscribe(this)
        for (child in children) {
            child.releaseStore()
        }
    }

    /**
     * Rounds to the nearest pixel for positive values. At density 2.625, 8 dp gives 21.0 + 0.5 =
     * 21.5, which truncates to 21; at density 2.0 it gives 16.
     */
    private fun Int.dpToPx() = (this * rootLayout.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        const val TAG = "OverlayComponent"

        const val BACK_BUTTON_MARGIN_DP = 8
        const val SOUND_BUTTON_MARGIN_DP = 8
        const val FULLSCREEN_BUTTON_MARGIN_DP = 8
        const val LANDING_BUTTON_MARGIN_DP = 8
        const val REWARD_PROGRESS_MARGIN_DP = 8
    }
}
