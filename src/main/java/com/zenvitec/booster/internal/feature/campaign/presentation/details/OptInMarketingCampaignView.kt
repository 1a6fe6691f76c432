/*
 * Displays an opt-in marketing campaign made of an image loaded through the injected ImageLoader,
 * an optional notice, and a move button styled with the brand's primary color. renderView must run
 * first, because it performs the injection that loadCampaignImage relies on. A subscription made
 * at construction listens on RxBus for OptInMarketingMoveButtonEnabledEvent and restyles the
 * button on each event until onDestroy clears it. While the button is enabled, a click forwards to
 * the listener held by BuzzBoosterCampaign and records a user event.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstOptInMarketingCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class OptInMarketingCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set only by the inject call in renderView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated and attached to this layout at construction, so every bound child view exists
     * before renderView runs.
     */
    private val binding = BstOptInMarketingCampaignViewBinding.inflate(layoutInflater, this, true)
    /**
     * Background for the enabled state. It is null until renderMoveButton runs, so an enable event
     * that arrives earlier leaves the background unchanged.
     */
    var colorMoveButton: Int? = null
    private val disposables = CompositeDisposable()

    init {
        subscribeToMoveButtonEvents()
    }

    /**
     * Both callbacks hide the progress bar that renderView made visible. On failure the error view
     * shows a fixed no-image message instead of the image.
     */
    private fun loadCampaignImage(imageUrl: String?) {
        imageLoader.loadImage(binding.campaignImageView, imageUrl, object : ImageLoader.Callback {
            override fun onSuccess() {
                binding.progressBar.visibility = View.GONE
                binding.errorView.visibility = View.GONE
            }

            override fun onError(exception: Exception?) {
                binding.progressBar.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.setMessage(R.string.bst_no_image_error)
            }
        })
    }

    private fun clearSubscriptions() {
        disposables.clear()
    }

    private fun renderMoveButton(campaignAction: CampaignAction, primaryColor: Int) {
        // Stored before setMoveButtonStatus runs so that the enabled branch can paint this color.
        colorMoveButton = primaryColor
        // When the button is hidden, setMoveButtonStatus is skipped here, but a later bus event
        // can still restyle the hidden button and attach a click listener to it.
        if (campaignAction.visibility) {
            setMoveButtonStatus(campaignAction.enable)
            binding.moveButton.text = campaignAction.text
            binding.moveButton.visibility = View.VISIBLE
        } else {
            binding.moveButton.visibility = View.GONE
        }
    }

    private fun renderNotice(notice: Notice?) {
        // A null notice leaves noticeView's visibility as the layout defines it.
        notice?.let {
            binding.noticeView.renderView(notice)
            binding.noticeView.visibility = View.VISIBLE
        }
    }

    private fun setMoveButtonStatus(isEnabled: Boolean) {
        BuzzLog.d("OptInMarketingCampaignView", "setMoveButtonStatus: $isEnabled")
        if (isEnabled) {
            binding.moveButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            colorMoveButton?.apply {
                binding.moveButton.setBackgroundColor(this)
            }
            binding.moveButton.setOnClickListener {
                BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener?.onClick()
                UserEventTracker.track(UserEventType.OPT_IN_MARKETING_MOVE_BUTTON_CLICK)
            }
        } else {
            binding.moveButton.setBackgroundColor(ContextCompat.getColor(context, R.color.bst_background_moderate))
            binding.moveButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
            binding.moveButton.setOnClickListener(null)
        }
    }

    /**
     * After this call, bus events no longer reach the view. Subscribing happens only in init, so a
     * later renderView does not re-establish it.
     */
    fun onDestroy() {
        clearSubscriptions()
    }

    fun renderView(campaignComponent: OptInMarketingCampaignComponent, brandColorTheme: BrandColorTheme) {
        // Must run before loadCampaignImage, which uses the injected imageLoader.
        BuzzBooster.buzzBoosterComponent.inject(this)
        binding.progressBar.visibility = View.VISIBLE
        loadCampaignImage(campaignComponent.imageUrl)
        renderNotice(campaignComponent.notice)
        renderMoveButton(campaignComponent.action, brandColorTheme.getPrimaryColor(context))
    }

    private fun subscribeToMoveButtonEvents() {
        RxBus.register(OptInMarketingMoveButtonEnabledEvent::class.java)
            .subscribe(
                { event -> setMoveButtonStatus(event.enabled) },
                { it.printStackTrace() }
            )
            .addTo(disposables)
    }
}
