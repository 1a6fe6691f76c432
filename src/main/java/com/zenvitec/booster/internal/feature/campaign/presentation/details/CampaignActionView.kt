/*
 * Renders a campaign action button with its status text, either as a generic component or directly
 * with a colour and an event type. The component path checks the type, applies the layout params
 * and maps a click to a FetchUrl action carrying the campaign's action URL. An enabled action gets
 * brand-coloured styling and a click handler that disables the button, runs the action, then
 * records the click event. A disabled one gets muted colours and no handler.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignActionBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: BstCampaignActionBinding = BstCampaignActionBinding.inflate(inflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type throws, so callers must pair this view with a CampaignAction.
        if (component is CampaignAction) {
            setLayoutParams(layoutParams)
            renderView(component, brandColorTheme.getPrimaryColor(context), UserEventType.CAMPAIGN_PARTICIPATE_BUTTON_CLICK) {
                actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
            }
        } else {
            throw Exception("CampaignActionView needs CampaignAction")
        }
    }

    fun renderView(campaignAction: CampaignAction, color: Int, clickUserEventType: UserEventType, action: () -> Unit) {
        // Drops the handler from an earlier render, so re-rendering a disabled action leaves no
        // click path behind.
        binding.actionButton.setOnClickListener(null)

        if (campaignAction.enable) {
            val buttonTextColor = ContextCompat.getColor(context, R.color.bst_text_overlay)
            binding.actionButton.setTextColor(buttonTextColor)
            ViewUtil.changeBackgroundTint(binding.actionButton, color)
            binding.actionButton.setOnClickListener {
                onActionButtonClick(binding, action, clickUserEventType, it)
            }
        } else {
            val backgroundColor = ContextCompat.getColor(context, R.color.bst_background_moderate)
            val textColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
            ViewUtil.changeBackgroundTint(binding.actionButton, backgroundColor)
            binding.actionButton.setTextColor(textColor)
        }

        // Set after the listener because setOnClickListener makes a view clickable. This line puts
        // the state back in line with enable, and it also re-enables a button that an earlier
        // click had disabled.
        binding.actionButton.isClickable = campaignAction.enable
        binding.actionButton.text = campaignAction.text
        binding.actionStatusTextView.text = campaignAction.statusMessage
    }

    companion object {
        private fun onActionButtonClick(
            binding: BstCampaignActionBinding,
            action: () -> Unit,
            clickUserEventType: UserEventType,
            it: View?
        ) {
            // Turning clicks off before invoking the action blocks a second tap from firing it
            // again; the button stays off until the next render.
            binding.actionButton.isClickable = false
            action.invoke()
            UserEventTracker.track(clickUserEventType)
        }
    }
}
