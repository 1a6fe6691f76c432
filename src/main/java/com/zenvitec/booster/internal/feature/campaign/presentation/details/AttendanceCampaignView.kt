/*
 * Fills an attendance campaign screen from an AttendanceCampaignComponent, using a layout inflated
 * into this ConstraintLayout. renderView is the only public entry. It injects the image loader and
 * resolves the primary and secondary colors from the brand theme. It then fills the campaign info,
 * center image, action button, notice and calendar, and ends by showing the reward message dialog.
 * The action, notice, calendar and reward message are each skipped when null. The notice and
 * calendar views are set visible only when they have data.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class AttendanceCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned by the inject call in renderView. Because it is lateinit, reading it before that
     * call throws.
     */
    internal lateinit var imageLoader: ImageLoader

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated and attached to this view during construction, so every binding view exists before
     * any render call.
     */
    private val binding = BstAttendanceCampaignViewBinding.inflate(inflater, this, true)
    /**
     * Created once per view and reused for every reward message this view shows.
     */
    private val rewardMessageDialog = CampaignRewardMessageDialog(context)

    private fun loadCenterImage(imageUrl: String?) {
        val attendanceCampaignViewMargin = resources.getDimension(R.dimen.bst_attendance_campaign_view_margin).toInt()

        // A null or empty URL falls back to the bundled attendance icon at a fixed square size. A
        // real URL gets full width and wrap-content height, so the loaded image decides its own
        // height. Both cases share the same top margin and horizontal centering.
        if (imageUrl.isNullOrEmpty()) {
            val size = resources.getDimension(R.dimen.bst_attendance_campaign_default_image_size).toInt()
            binding.centerImageView.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                topMargin = attendanceCampaignViewMargin
                gravity = Gravity.CENTER_HORIZONTAL
            }
            imageLoader.loadImageIntoAmbiguousSizeImage(
                binding.centerImageView,
                R.drawable.bst_ic_attendance
            )
        } else {
            binding.centerImageView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = attendanceCampaignViewMargin
                gravity = Gravity.CENTER_HORIZONTAL
            }
            imageLoader.loadImageIntoAmbiguousSizeImage(
                binding.centerImageView,
                imageUrl
            )
        }
    }

    private fun renderCalendar(
        calendar: Calendar?,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        calendar?.let {
            binding.calendarView.run {
                renderView(
                    calendar,
                    primaryColor,
                    secondPrimaryColor
                )
                // The calendar is made visible only here. When the calendar is null, the view
                // keeps the visibility the layout gave it.
                visibility = View.VISIBLE
            }
        }
    }

    private fun renderAction(
        campaignAction: CampaignAction?,
        @ColorInt color: Int,
        onButtonClick: () -> Unit
    ) {
        // A null action leaves the action view untouched. Clicks are tracked as
        // ATTENDANCE_BUTTON_CLICK before the caller's callback runs.
        campaignAction?.let {
            binding.campaignActionView.renderView(
                it,
                color,
                UserEventType.ATTENDANCE_BUTTON_CLICK,
                onButtonClick
            )
        }
    }

    private fun renderNotice(notice: Notice?) {
        notice?.let {
            binding.noticeView.run {
                renderView(notice)
                visibility = View.VISIBLE
            }
        }
    }

    private fun renderCampaignInfo(campaignInfo: CampaignInfo) {
        binding.campaignInfoView.renderView(campaignInfo, true)
    }

    private fun renderRewardMessage(
        rewardMessage: CampaignRewardMessage?,
        color: Int
    ) {
        // The dialog opens on every renderView call that carries a message, so rendering again
        // shows it again.
        rewardMessage?.let {
            rewardMessageDialog.showWithContent(rewardMessage, color)
        }
    }

    fun renderView(
        component: AttendanceCampaignComponent,
        colorTheme: BrandColorTheme,
        action: () -> Unit
    ) {
        // Must run before loadCenterImage, which reads the lateinit imageLoader.
        BuzzBooster.buzzBoosterComponent.inject(this)

        val primaryColor = colorTheme.getPrimaryColor(context)
        val secondPrimaryColor = colorTheme.getSecondaryColor(context)

        renderCampaignInfo(component.campaignInfo)
        loadCenterImage(component.imageUrl)
        renderAction(component.action, primaryColor, action)
        renderNotice(component.notice)
        renderCalendar(component.calendar, primaryColor, secondPrimaryColor)
        // Runs last, after the page content is filled, so the dialog appears over a fully
        // populated view.
        renderRewardMessage(component.rewardMessage, primaryColor)
    }
}
