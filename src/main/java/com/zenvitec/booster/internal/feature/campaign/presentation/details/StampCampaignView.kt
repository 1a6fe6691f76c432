/*
 * Builds a stamp campaign screen as a vertical stack of child views, rebuilt from scratch on each
 * renderView call. renderView first injects the ImageLoader, clears old children, then walks the
 * component's section list and appends one view per section whose data is present, using
 * stampGrid, imageView and matchWidth as helpers. The participate button comes last and only when
 * a participate URL exists; its click goes out through the action listener, so the caller decides
 * what fetching the URL means.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

/**
 * Stamp campaign page: the sections listed in the component's components, in that order
 * (information, stamp grid of missions, main image, sub image, notice), then the participate
 * button, which asks the listener to fetch participateUrl.
 */
internal class StampCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set by the inject call in renderView; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    init {
        orientation = VERTICAL
    }

    /**
     * A new params object per child: full parent width, height sized to content.
     */
    private fun matchWidth() = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private fun imageView(url: String?) = ImageView(context).apply {
        // Keeps the image's aspect ratio when it is stretched to full width.
        adjustViewBounds = true
        imageLoader.loadImageIntoAmbiguousSizeImage(this, url)
    }

    private fun stampGrid(component: StampCampaignComponent) = GridLayout(context).apply {
        // A zero or negative column count becomes 1, which keeps the division below from dividing
        // by zero.
        columnCount = component.columnCount.coerceAtLeast(1)
        // Width comes from the whole screen, not from this view; a 1080 px wide screen with 3
        // columns gives 360 px cells.
        val cellWidth = resources.displayMetrics.widthPixels / columnCount
        component.missions.forEach { mission ->
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(0, 8.toPxInt(context), 0, 8.toPxInt(context))
                addView(ImageView(context).also { imageLoader.loadImage(it, mission.iconUrl) }, LayoutParams(48.toPxInt(context), 48.toPxInt(context)))
                addView(TextView(context).apply { text = mission.name; gravity = Gravity.CENTER })
            }, GridLayout.LayoutParams().apply { width = cellWidth })
        }
    }

    fun renderView(
        component: StampCampaignComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // This must run before any image is loaded, since loading uses imageLoader.
        BuzzBooster.buzzBoosterComponent.inject(this)
        // Without this, a second render would stack a new page under the old one.
        removeAllViews()
        // Sections appear in list order; a repeated entry adds its view again, and a section whose
        // data is null adds nothing.
        component.components.forEach { section ->
            when (section) {
                Component.INFORMATION -> component.campaignInfo?.let { info ->
                    addView(CampaignInfoView(context).apply { renderView(info, false) }, matchWidth())
                }
                Component.STAMP -> addView(stampGrid(component), matchWidth())
                Component.MAIN_IMAGE -> component.mainImageUrl?.let { addView(imageView(it), matchWidth()) }
                Component.SUB_IMAGE -> component.subImageUrl?.let { addView(imageView(it), matchWidth()) }
                Component.NOTICE -> component.notice?.let { notice ->
                    addView(CampaignNoticeView(context).apply { renderView(notice) }, matchWidth())
                }
                Component.UNKNOWN -> {}
            }
        }
        // No participate URL means no button at all, after every section has been drawn.
        val participateUrl = component.participateUrl ?: return
        addView(TextView(context).apply {
            text = component.participateButtonText
            gravity = Gravity.CENTER
            setPadding(0, 16.toPxInt(context), 0, 16.toPxInt(context))
            setBackgroundResource(android.R.drawable.btn_default)
            ViewUtil.changeBackgroundTint(this, brandColorTheme.getPrimaryColor(context))
            // A participated campaign keeps the button but no longer takes clicks.
            isEnabled = component.participated != true
            setOnClickListener { actionListener.onAction(ComponentView.Action.FetchUrl(participateUrl)) }
        }, matchWidth())
    }
}
