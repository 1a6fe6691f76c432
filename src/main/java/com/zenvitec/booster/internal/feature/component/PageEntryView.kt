/*
 * Shows a PageEntryViewComponent as a clickable row with a label, a title and an icon. The layout
 * is inflated once at construction. Each renderView call then fills in its texts, loads the icon
 * and sets a click handler. The click handler answers the navigator's key lookups from the
 * component's fields. Unlike the banner items, a click here records no user event.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PageEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * The inflater comes from this view's own context, so inflated views share that context.
     */
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Inflated and attached to this view during construction, so the child views exist before any
     * renderView call.
     */
    private val binding = BstPageEntryViewBinding.inflate(layoutInflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        when (component) {
            is PageEntryViewComponent -> {
                // The caller's layout params replace this view's own params on every render.
                setLayoutParams(layoutParams)

                // Must run before imageLoader or activityNavigator is read, because both fields
                // are lateinit.
                BuzzBooster.buzzBoosterComponent.inject(this)
                binding.campaignLabelTextView.text = component.label
                // An empty label collapses its text view so it takes no space; a non-empty label
                // makes it visible again.
                if (component.label.isEmpty()) {
                    binding.campaignLabelTextView.visibility = View.GONE
                } else {
                    binding.campaignLabelTextView.visibility = View.VISIBLE
                }
                binding.campaignNameTextView.text = component.title
                // The icon is loaded with the plain loader, so no corner rounding or fit mode is
                // applied.
                imageLoader.loadImage(binding.iconImageView, component.iconUrl)
                // setOnClickListener replaces any earlier handler, so a new render never leaves
                // two handlers on the row.
                binding.root.setOnClickListener {
                    // The navigator asks for values by key: "destination", "campaignId" and
                    // "deeplink" return the matching component fields, and any other key returns
                    // null; for example, "deeplink" yields component.deepLink.
                    activityNavigator.navigate(
                        context,
                        { key ->
                            return@navigate when (key) {
                                "destination" -> component.destination
                                "campaignId" -> component.campaignId
                                "deeplink" -> component.deepLink
                                else -> null
                            }
                        }
                    )
                }
            }
            else -> throw Exception("PageEntryView needs PageEntryViewComponent")
        }
    }
}
