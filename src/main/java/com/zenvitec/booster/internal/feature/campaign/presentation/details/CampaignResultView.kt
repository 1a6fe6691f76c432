/*
 * Shows a campaign's result screen: an image with a loading spinner, a label, a name, body text,
 * an optional notice and an optional pop-up. renderView drives it all: it injects the image
 * loader, turns the spinner on, fills each section and shows the pop-up only when the page had not
 * already been entered. The image loader's callback hides the spinner and toggles the error view
 * later, so those two views change after renderView returns.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignResultViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

import javax.inject.Inject

internal class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCampaignResultViewBinding.inflate(layoutInflater, this, true)
    /**
     * One dialog is created with the view and reused for every pop-up shown from it; its page name
     * is fixed here.
     */
    private val popUpDialog = PopUpDialog(context).apply {
        pageName = "campaign_result_pop_up_dialog"
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    fun renderView(campaignComponent: CampaignResultComponent, wasEnteredPage: Boolean) {
        // Injection has to happen before loadCampaignImage, because imageLoader is lateinit and
        // reading it unset throws; it runs again on every render call.
        BuzzBooster.buzzBoosterComponent.inject(this)
        // The spinner is shown at the start and hidden only by the image callback, on success or
        // on error.
        binding.progressBar.visibility = View.VISIBLE
        loadCampaignImage(campaignComponent.imageUrl)
        setLabelAndName(campaignComponent.label, campaignComponent.name)
        setBodyText(campaignComponent.body)
        renderNotice(campaignComponent.notice)

        // When wasEnteredPage is true the pop-up is skipped entirely; a null pop-up is also
        // skipped inside showPopUp.
        if (!wasEnteredPage) {
            showPopUp(campaignComponent.popUp)
        }
    }

    private fun setBodyText(bodyText: String) {
        binding.bodyText.text = bodyText
    }

    private fun renderNotice(notice: Notice?) {
        // A null notice leaves the notice view as it was, including any rows from an earlier
        // render.
        notice?.apply {
            binding.noticeView.renderView(notice)
        }
    }

    private fun showPopUp(popUpComponent: PopUpComponent?) {
        popUpComponent?.let {
            popUpDialog.show(it)
        }
    }

    private fun setLabelAndName(label: String, name: String) {
        with(binding) {
            campaignLabel.text = label
            campaignName.text = name
        }
    }

    private fun loadCampaignImage(imageUrl: String?) {
        imageLoader.loadImage(
            binding.campaignImageView,
            imageUrl,
            object : ImageLoader.Callback {
                override fun onSuccess() {
                    with(binding) {
                        progressBar.visibility = View.GONE
                        errorView.visibility = View.GONE
                    }
                }

                // On failure the spinner gives way to the error view with a no-image message; e
                // may be null.
                override fun onError(e: Exception?) {
                    with(binding) {
                        progressBar.visibility = View.GONE
                        errorView.visibility = View.VISIBLE
                        errorView.setMessage(R.string.bst_no_image_error)
                    }
                }
            },
        )
    }
}
