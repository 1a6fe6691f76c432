/*
 * Shows a campaign's two titles and its guide message, either inline or behind a cover that opens
 * a tooltip on tap. One tooltip is built per view. The click listener set in init reads the
 * guideMessage field, so a tap shows whatever message the latest render stored. The generic
 * component path always renders the message inline; only direct callers that pass useTooltip as
 * true get the tooltip mode.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignInfoBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignInfoView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: BstCampaignInfoBinding = BstCampaignInfoBinding.inflate(inflater, this, true)
    /**
     * Written by each render and read on tap; it stays null until the first render.
     */
    private var guideMessage: String? = null
    /**
     * Built once at construction and reused for every tap on the cover.
     */
    private val tooltipView = TooltipView.Builder(context)
        .backgroundColorRes(R.color.bst_background_emphasis)
        .textColorRes(R.color.bst_text_filter_overlay)
        .tailPosition(TooltipView.TailPosition.TOP)
        .horizontalBias(0.3F)
        .build()

    init {
        setTooltipClickListener()
    }

    private fun setTooltipClickListener() {
        binding.tooltipCoverLayout.setOnClickListener {
            showTooltip(binding, tooltipView, guideMessage, it)
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is CampaignInfo) {
            setLayoutParams(layoutParams)
            renderView(component, false)
        } else {
            throw Exception("CampaignInfoView needs CampaignInfo")
        }
    }

    fun renderView(campaignInfo: CampaignInfo, useTooltip: Boolean) {
        binding.firstTitleTextView.text = campaignInfo.firstTitle
        binding.secondTitleTextView.text = campaignInfo.secondTitle
        binding.guideMessageTextView.text = campaignInfo.guideMessage
        guideMessage = campaignInfo.guideMessage

        // Tooltip mode swaps the inline message for a cover with fixed guide text and a bold first
        // title; the inline branch only toggles visibility.
        if (useTooltip) {
            binding.tooltipCoverTextView.text = resources.getString(R.string.bst_attendance_guide_message)
            binding.firstTitleTextView.typeface = Typeface.DEFAULT_BOLD
            binding.tooltipCoverLayout.visibility = View.VISIBLE
            binding.guideMessageTextView.visibility = View.GONE
        } else {
            binding.tooltipCoverLayout.visibility = View.GONE
            binding.guideMessageTextView.visibility = View.VISIBLE
        }
    }

    companion object {
        private fun showTooltip(
            binding: BstCampaignInfoBinding,
            tooltipView: TooltipView,
            guideMessage: String?,
            it: View?
        ) {
            // Null or empty messages are skipped, so a tap before any render, or with a blank
            // message, shows nothing.
            if (!guideMessage.isNullOrEmpty()) {
                tooltipView.show(binding.tooltipCoverLayout, guideMessage)
            }
        }
    }
}
