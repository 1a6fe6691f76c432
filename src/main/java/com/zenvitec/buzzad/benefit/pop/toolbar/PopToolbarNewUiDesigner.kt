package com.zenvitec.buzzad.benefit.pop.toolbar

import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder

/**
 * [PopToolbarNewUiDesigner] is responsible for designing and customizing the UI elements
 * within the [DefaultPopToolbarHolderNew] component. It handles the appearance of the
 * back button, title, and other interactive elements.
 *
 * User interactions like back button presses are delegated to the provided [NewUiEventListener].
 *
 * @property newUiEventListener An instance of [NewUiEventListener] to handle UI events.
 */
class PopToolbarNewUiDesigner(private val newUiEventListener: NewUiEventListener) {
    /**
     * Applies the consistent icon style using the [PopToolbar] instance
     * obtained from the [DefaultPopToolbarHolderNew]. This includes setting the icon, its tint,
     * its click listener, and the right menu icon tint.
     *
     * @param toolbarHolder The [DefaultPopToolbarHolderNew] component holding the toolbar.
     */
    // Apply icon styling using PopToolbar directly via the holder
    private fun applyIconStyle(toolbarHolder: DefaultPopToolbarHolderNew) {
        val popToolbar = toolbarHolder.getToolbar()
        popToolbar.setIconResource(R.drawable.bzv_feed_ic_arrow_left_new)
        val context = popToolbar.context

        // Set icon tint
        val iconTint = ContextCompat.getColor(context, R.color.bz_text_emphasis)
        popToolbar.setIconTint(iconTint)

        // Set icon click listener
        popToolbar.setIconOnClickListener {
            // The designer holds no back logic of its own. Each tap is passed to the listener.
            this.newUiEventListener.onBackButtonPressed()
        }

        // Right menu icons
        val rightIconTint = ContextCompat.getColor(popToolbar.context, R.color.bz_text_emphasis)
        popToolbar.setRightMenuIconTint(rightIconTint)
    }

    /**
     * Sets the toolbar title to display points information when available.
     * Uses the provided total reward and point unit to build a title with point information.
     * The [PopToolbar] instance is obtained from the [DefaultPopToolbarHolderNew].
     *
     * @param toolbarHolder The [DefaultPopToolbarHolderNew] component holding the toolbar.
     * @param totalReward The total reward points to display.
     * @param pointUnit The unit of points.
     */
    // Sets the title with points information using the holder's popToolbar
    private fun setPointTitle(
        toolbarHolder: DefaultPopToolbarHolderNew,
        totalReward: Int,
        pointUnit: String,
    ) {
        val popToolbar = toolbarHolder.getToolbar()
        val context = popToolbar.context
        // The wording comes from the holder's overridable builder, so a subclass can change the
        // text without touching this designer.
        popToolbar.setTitle(
            toolbarHolder.buildTitleTextWithPointInfo(
                context,
                totalReward,
                pointUnit,
            ),
        )
    }

    /**
     * Applies the toolbar title and its text appearance.
     * First, it calls [chooseTitle] to determine the correct title based on available point data.
     * Then, it sets the title text appearance using a style resource.
     *
     * @param toolbarHolder The [DefaultPopToolbarHolderNew] component holding the toolbar.
     * @param totalReward The total reward points to display, if available.
     * @param pointUnit The unit of points, if available.
     */
    // Apply title using PopToolbar directly via the holder
    private fun applyTitle(
        toolbarHolder: DefaultPopToolbarHolderNew,
        totalReward: Int?,
        pointUnit: String?,
    ) {
        // The text appearance below is applied whichever title branch ran.
        chooseTitle(toolbarHolder, totalReward, pointUnit)

        val popToolbar = toolbarHolder.getToolbar()
        popToolbar.setTitleTextAppearance(R.style.bzv_h5_bold)
    }

    /**
     * Sets the toolbar title to a default value when point information is not available.
     * Builds a standard title text resource and sets it to the toolbar.
     * The [PopToolbar] instance is obtained from the [DefaultPopToolbarHolderNew].
     *
     * @param toolbarHolder The [DefaultPopToolbarHolderNew] component holding the toolbar.
     */
    // Sets the default title using the holder's popToolbar
    private fun setDefaultTitle(toolbarHolder: DefaultPopToolbarHolderNew) {
        val popToolbar = toolbarHolder.getToolbar()
        val context = popToolbar.context
        popToolbar.setTitle(toolbarHolder.buildTitleTextWithoutPointInfo(context))
    }

    /**
     * Determines whether to use a point-based title or a default title
     * and delegates to the appropriate method. The [PopToolbar] instance is obtained from the
     * [DefaultPopToolbarHolderNew].
     *
     * @param toolbarHolder The [DefaultPopToolbarHolderNew] component holding the toolbar.
     * @param totalReward The total reward points, if available.
     * @param pointUnit The unit of points, if available.
     */
    // Determines whether to set the point-based title or a default title
    private fun chooseTitle(
        toolbarHolder: DefaultPopToolbarHolderNew,
        totalReward: Int?,
        pointUnit: String?,
    ) {
        // Both values must be present and the reward above zero. For example, totalReward 0 with
        // pointUnit set still gets the default title, and so does a negative reward.
        if (totalReward != null && totalReward > 0 && pointUnit != null) {
            setPointTitle(
                toolbarHolder,
                totalReward,
                pointUnit,
            )
        } else {
            setDefaultTitle(toolbarHolder)
        }
    }

    /**
     * Applies the new UI design to the toolbar.
     * This includes setting the title (which may include points information) and applying icon styles.
     * It ensures that customizations are only applied if the provided [FeedToolbarHolder]
     * is an instance of [DefaultPopToolbarHolderNew].
     *
     * @param toolbarHolder The [FeedToolbarHolder] to configure.
     * @param totalReward The total reward points to display in the title, if available.
     * @param pointUnit The unit of points for display in the title, if available.
     */
    // Applies the new UI design to the toolbar, utilizing the PopToolbar
    fun applyNewDesign(
        toolbarHolder: FeedToolbarHolder,
        totalReward: Int?,
        pointUnit: String?,
    ) {
        // Any other FeedToolbarHolder is left exactly as it is, with no title, icon or tint
        // changes and no error.
        if (toolbarHolder is DefaultPopToolbarHolderNew) {
            applyTitle(toolbarHolder, totalReward, pointUnit)
            applyIconStyle(toolbarHolder)
        }
    }

    companion object

    /**
     * Interface for handling events specific to the new UI design of the [PopToolbarNewUiDesigner].
     * Implementations of this interface will be notified of user interactions with the toolbar elements.
     */
    interface NewUiEventListener {
        /**
         * Called when the back button in the toolbar is pressed.
         */
        fun onBackButtonPressed()
    }
}
