/*
 * Displays a full-width reward message dialog with a title, a description and a confirm button
 * tinted in a given color. Callers use show, which takes the primary color from a brand theme, or
 * showWithContent with a color directly. Both show the window first, then widen it, inflate a
 * fresh layout, bind the text and click listeners, and log a show event. Close and confirm both
 * just dismiss, and the optional listener is told when the dialog leaves the window.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.zenvitec.booster.databinding.BstCampaignRewardDialogBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignRewardMessageDialog(context: Context) : Dialog(context) {
    /**
     * Set by the caller; when null, leaving the window goes unreported.
     */
    var listener: CampaignRewardMessageDialogListener? = null

    private fun bindClickListeners(binding: BstCampaignRewardDialogBinding) {
        with(binding) {
            closeImageView.setOnClickListener {
                onCloseClicked(it)
            }
            confirmButton.setOnClickListener {
                onConfirmClicked(it)
            }
        }
    }

    private fun bindContent(
        binding: BstCampaignRewardDialogBinding,
        campaignRewardMessage: CampaignRewardMessage,
        color: Int,
    ) {
        with(binding) {
            titleTextView.text = campaignRewardMessage.title
            descriptionTextView.text = campaignRewardMessage.description
            confirmButton.text = campaignRewardMessage.buttonText
            titleTextView.setTextColor(color)
            ViewUtil.changeBackgroundTint(confirmButton, color)
        }
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onConfirmClicked(v: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside and pressing back both cancel the dialog, which also dismisses it.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDetachedFromWindow() {
        // The listener is notified before the superclass detach handling runs.
        listener?.onCampaignRewardMessageDialogDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun show(campaignRewardMessage: CampaignRewardMessage, brandColorTheme: BrandColorTheme) {
        showWithContent(campaignRewardMessage, brandColorTheme.getPrimaryColor(context))
    }

    fun showWithContent(
        campaignRewardMessage: CampaignRewardMessage,
        color: Int,
    ) {
        // show comes first so that onCreate has run and the window exists before its attributes
        // are changed and the content is set.
        super.show()

        val params = WindowManager.LayoutParams()
        // Copies the current attributes so that only the width changes, to MATCH_PARENT.
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        // A new binding is inflated on each call, replacing any earlier content view.
        val binding = BstCampaignRewardDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent(binding, campaignRewardMessage, color)
        bindClickListeners(binding)

        // Tracked on every call, so showing the dialog twice logs two events.
        UserEventTracker.track(UserEventType.REWARD_POP_UP_SHOW)
    }

    interface CampaignRewardMessageDialogListener {
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }
}
