/*
 * Renders a campaign page as a vertical stack of component views inside a scroll view, then shows
 * the page's dialogs. createView empties the stack and maps each domain component to its matching
 * view type. It gives that view a fresh layout params object with per-type margins or gravity, and
 * lets the view render itself before it is appended. updateView re-renders the existing children
 * in place by position and falls back to createView when that throws. Both paths end in
 * showDialogs, and touch handling keeps this scroll view from taking gestures away from its
 * children.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.get
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.component.BlankComponentView
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.component.WebComponentView
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * Holds componentContainer as its single direct child, which is the one child a ScrollView allows.
 */
class ModularPageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attributeSet, defStyleAttr) {

    /**
     * Holds every component view. Because isFillViewport is set, it is stretched to at least the
     * viewport height, which is what lets a MATCH_PARENT last child fill the remaining space.
     */
    private val componentContainer: LinearLayout = LinearLayout(context)

    /**
     * Read only when a reward message dialog is created, so changing it later does not reach
     * dialogs already on screen.
     */
    internal var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? = null

    init {
        isFillViewport = true
        componentContainer.orientation = LinearLayout.VERTICAL
        addView(componentContainer)
        // Sets the disallow-intercept request once at construction, and dispatchTouchEvent repeats
        // it toward the parent on every new gesture.
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Never intercepts, so touch streams go to the touched child first. The scroll view scrolls
     * through its own onTouchEvent only when no child consumes the stream.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Asks ancestors not to intercept at the start of each gesture, since a parent clears that
     * request whenever a new touch stream begins.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Shows dialogs in list order as each is reached, so several can be on screen at once; types
     * it does not recognize are only logged as a warning.
     */
    private fun showDialogs(dialogs: List<DialogComponent>, brandColorTheme: BrandColorTheme) {
        dialogs.forEach {
            when (it) {
                is CampaignRewardMessage -> {
                    with(CampaignRewardMessageDialog(context)) {
                        listener = rewardMessageDialogListener
                        show(it, brandColorTheme)
                    }
                }
                is ToastComponent -> CustomToast(componentContainer).show(it)
                is PopUpComponent -> PopUpDialog(context).show(it)
                else -> BuzzLog.w("BuzzBooster", "Unknown dialog $it. Need update")
            }
        }
    }

    fun createView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // Starts from an empty container so that a second call replaces the children rather than
        // appending to them.
        componentContainer.removeAllViews()
        modularPageComponent.components.forEach { component ->
            val componentViewLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // This is an equality check, not identity, so a component equal to the last one
                // also gets MATCH_PARENT height. With a single component, that component is the
                // last one and fills the page.
                if (modularPageComponent.components.last() == component) {
                    height = LinearLayout.LayoutParams.MATCH_PARENT
                }
            }
            // Each branch mutates the same params object before calling renderView, which receives
            // it. That is why margins and gravity are set ahead of the render call.
            val componentView = when (component) {
                is RouletteComponent -> RouletteComponentView(context).also { view ->
                    componentViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    view.renderView(component, componentViewLayoutParams, brandColorTheme, actionListener)
                }

                is CampaignInfo -> CampaignInfoView(context).also { view ->
                    componentViewLayoutParams.leftMargin = 24.toPxInt(view.context)
                    // Only a left margin of 24 is applied here, whereas page entry and boxed list
                    // views get 24 on both sides.
                    view.renderView(component, componentViewLayoutParams, brandColorTheme)
                }

                is Notice -> CampaignNoticeView(context).also { view ->
                    view.renderView(component, componentViewLayoutParams, brandColorTheme)
                }

                is CampaignAction -> CampaignActionView(context).also { view ->
                    view.renderView(component, componentViewLayoutParams, brandColorTheme, actionListener)
                    // Tags the child so it can be located later by tag, for example with
                    // findViewWithTag.
                    view.tag = "action"
                }

                is WebComponent -> WebComponentView(context).also { view ->
                    view.renderView(component, componentViewLayoutParams, brandColorTheme, actionListener)
                }

                is PageEntryViewComponent -> PageEntryView(context).also { view ->
                    componentViewLayoutParams.leftMargin = 24.toPxInt(view.context)
                    componentViewLayoutParams.rightMargin = 24.toPxInt(view.context)
                    view.renderView(component, componentViewLayoutParams, brandColorTheme)
                }

                is BlankComponent -> BlankComponentView(context).also { view ->
                    view.renderView(component, componentViewLayoutParams, brandColorTheme)
                }

                is ImageComponent -> ImageComponentView(context).also { view ->
                    view.renderView(component, componentViewLayoutParams, brandColorTheme)
                }

                is ScratchLotteryComponent -> ScratchLotteryComponentView(context).also { view ->
                    componentViewLayoutParams.leftMargin = 20.toPxInt(view.context)
                    componentViewLayoutParams.rightMargin = 20.toPxInt(view.context)
                    // The scratch lottery uses 20 on each side instead of the 24 used by the other
                    // padded components.
                    view.renderView(component, componentViewLayoutParams, brandColorTheme, actionListener)
                }

                is BoxedInformationListComponent ->
                    BoxedInformationListView(context).also { view ->
                        componentViewLayoutParams.leftMargin = 24.toPxInt(view.context)
                        componentViewLayoutParams.rightMargin = 24.toPxInt(view.context)
                        view.renderView(component, componentViewLayoutParams, brandColorTheme)
                        view.tag = "boxedInformationList"
                    }

                is UnknownCampaignComponent -> return@forEach // unknown components are not shown
                else -> TODO("Need Implementation $component")
            }
            // Added without explicit params, so the container uses whatever layout params the
            // child carries after renderView.
            componentContainer.addView(componentView)
        }
        // Dialogs are shown only after every component view is attached; CustomToast is anchored
        // to the container.
        showDialogs(modularPageComponent.dialogs, brandColorTheme)
    }

    fun updateView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        try {
            modularPageComponent.components.mapIndexed { index, it ->
                if (it is UnknownCampaignComponent) {
                    return@mapIndexed
                }
                // Reuses the child at the component's position, so children must line up with
                // components one to one. Any exception,
                // such as an index beyond the child count or a child that is not a ComponentView,
                // falls through to a full rebuild.
                val changedIndex = index
                (componentContainer[changedIndex] as ComponentView).renderView(
                    component = it,
                    layoutParams = componentContainer[changedIndex].layoutParams,
                    brandColorTheme = brandColorTheme,
                    actionListener = actionListener
                )
            }
            // Dialogs are shown again on every successful update, not only on the first render.
            showDialogs(modularPageComponent.dialogs, brandColorTheme)
        } catch (e: Exception) {
            // rebuild all views when the existing ones cannot be updated
            createView(modularPageComponent, actionListener, brandColorTheme)
        }
    }
}
