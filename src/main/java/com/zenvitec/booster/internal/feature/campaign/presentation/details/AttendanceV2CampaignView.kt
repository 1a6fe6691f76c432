/*
 * Fills the second-version attendance campaign screen from AttendanceCampaignComponentV2. Clicks
 * are routed through an ActionListener rather than a plain callback. renderView injects the image
 * loader and resolves brand colors. It then fills the center image, action, notice and calendar,
 * which are non-null in this component, followed by the optional secret reward, bottom sheet,
 * image banner, share button and ribbon banners. The optional parts react to null differently: the
 * secret reward and share button are hidden, the bottom sheet and image banner are skipped, and
 * the ribbon containers keep whatever they already held. The action button does not open anything
 * itself; it hands its actionUrl to the listener.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignV2ViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.ComponentView.Action
import com.zenvitec.booster.internal.feature.component.ComponentView.ActionListener
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class AttendanceV2CampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned by the inject call in renderView. It is read only when imageUrl is non-empty.
     */
    internal lateinit var imageLoader: ImageLoader

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated and attached during construction, so every binding view exists before renderView.
     */
    private val binding = BstAttendanceCampaignV2ViewBinding.inflate(inflater, this, true)

    private fun loadCenterImage(imageUrl: String?) {
        // The fallback icon is set directly as a resource, without the image loader, and no layout
        // params are changed here.
        if (imageUrl.isNullOrEmpty()) {
            binding.centerImageView.setImageResource(R.drawable.bst_ic_attendance)
        } else {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, imageUrl)
        }
    }

    private fun renderCalendar(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        binding.calendarView.run {
            renderView(
                calendar,
                primaryColor,
                secondPrimaryColor
            )
            visibility = View.VISIBLE
        }
    }

    private fun renderAction(
        campaignAction: CampaignAction,
        @ColorInt color: Int,
        actionListener: ActionListener
    ) {
        binding.campaignActionView.renderView(
            campaignAction,
            color,
            UserEventType.ATTENDANCE_BUTTON_CLICK,
        ) {
            // The click becomes a FetchUrl action carrying the campaign's actionUrl, so the
            // listener owner decides how to open it.
            actionListener.onAction(Action.FetchUrl(campaignAction.actionUrl))
        }
    }

    private fun renderNotice(notice: Notice) {
        binding.noticeView.run {
            renderView(notice)
            visibility = View.VISIBLE
        }
    }

    private fun renderSecretReward(
        secretReward: SecretRewardComponent?,
        actionListener: ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // Hidden explicitly so that a secret reward from an earlier render does not stay on
        // screen.
        if (secretReward == null) {
            binding.secretReward.visibility = View.GONE
            return
        }
        binding.secretReward.visibility = View.VISIBLE
        // Receives the same listener and brand theme as the rest of the page, so its actions reach
        // the same handler as the main button.
        binding.secretReward.renderView(secretReward, null, brandColorTheme, actionListener)
    }

    /**
     * Logs ATTENDANCE_SHARE_BUTTON_CLICK first, then opens a plain-text share of the component's
     * shareMessage using this view's context.
     */
    private fun onShareButtonClick(campaignView: AttendanceV2CampaignView, component: SharingButtonComponent, clickedView: View) {
        UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
        shareContent(campaignView.context, "text/plain", component.shareMessage)
    }

    private fun showBottomSheet(bottomSheetComponent: BottomSheetComponent?, brandColorTheme: BrandColorTheme) {
        if (bottomSheetComponent == null) {
            return
        }
        // A new dialog is built on each call, so every renderView with a bottom sheet opens
        // another sheet.
        BottomSheetDialog(context).show(bottomSheetComponent, brandColorTheme)
    }

    private fun renderImageBanner(imageBannerComponent: ImageBannerComponent?, brandColorTheme: BrandColorTheme) {
        // A null banner returns early without changing the banner view's visibility.
        if (imageBannerComponent == null) {
            return
        }

        binding.imageBanners.renderView(
            imageBannerComponent,
            null,
            brandColorTheme,
        )
    }

    private fun renderSharingButton(sharing: SharingButtonComponent?, brandColor: Int) {
        if (sharing == null) {
            binding.shareButton.visibility = View.GONE
            return
        }
        binding.shareButton.visibility = View.VISIBLE

        binding.shareButton.text = sharing.buttonText
        binding.shareButton.setOnClickListener {
            onShareButtonClick(this, sharing, it)
        }
        // The filled style tints the background with the brand color and uses the overlay text
        // color, leaving the share icon untinted. The outlined style uses a transparent background
        // with a 1dp brand-colored stroke and 8dp corners, and tints both text and icon with the
        // brand color.
        if (sharing.isColorFilled) {
            ViewUtil.changeBackgroundTint(binding.shareButton, brandColor)
            binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))

            // mutate keeps this tint or state from affecting other users of the same drawable.
            // setBounds is needed because setCompoundDrawables does not size drawables itself.
            val drawable = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.shareButton.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.shareButton.setTextColor(brandColor)
            val background = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setStroke(1.toPxInt(context), brandColor)
                cornerRadius = 8.toPxFloat(context)
            }
            binding.shareButton.background = background

            val drawable = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()
            drawable?.setTint(brandColor)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.shareButton.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun renderRibbonBanners(ribbonBanners: List<RibbonBannerComponent>?, brandColor: Int) {
        // Returns before clearing, so a null or empty list leaves previously added ribbons in
        // place.
        if (ribbonBanners.isNullOrEmpty()) {
            return
        }

        // Both containers are cleared first so that rendering again does not duplicate banners.
        binding.topRibbonBannerLayout.removeAllViews()
        binding.bottomRibbonBannerLayout.removeAllViews()

        ribbonBanners.forEach { component ->
            val view = RibbonBannerView(context)
            // ribbonId is the banner's index within its own container, read before the view is
            // added. For example, TOP, BOTTOM, TOP yields ids 0, 0 and 1. An UNKNOWN banner gets
            // 0, is rendered, but is never added to any container.
            val ribbonId: Int = when (component.position) {
                RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.childCount
                RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.childCount
                RibbonBannerComponent.Position.UNKNOWN -> 0
            }
            view.renderView(
                component,
                brandColor,
                ribbonId
            )
            when (component.position) {
                RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.addView(view)
                RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.addView(view)
                RibbonBannerComponent.Position.UNKNOWN -> {}
            }
        }
    }

    fun renderView(
        component: AttendanceCampaignComponentV2,
        actionListener: ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // Must precede loadCenterImage, which may read imageLoader.
        BuzzBooster.buzzBoosterComponent.inject(this)

        val primaryColor = brandColorTheme.getPrimaryColor(context)
        val secondPrimaryColor = brandColorTheme.getSecondaryColor(context)

        loadCenterImage(component.imageUrl)
        renderAction(component.action, primaryColor, actionListener)
        renderNotice(component.notice)
        renderCalendar(component.calendar, primaryColor, secondPrimaryColor)
        renderSecretReward(component.secretReward, actionListener, brandColorTheme)
        // Showing the bottom sheet is part of rendering, so calling renderView again re-shows it.
        showBottomSheet(component.bottomSheet, brandColorTheme)
        renderImageBanner(component.imageBanner, brandColorTheme)
        renderSharingButton(component.sharingButton, primaryColor)
        renderRibbonBanners(component.ribbonBanners, primaryColor)
    }
}
