/*
 * Renders a RibbonBannerComponent as a tappable strip, and on a tap reports the click and
 * navigates. renderView picks colours by the component's type, fills in the texts and installs a
 * click listener. A tap builds a key lookup over the component's navigation fields and tracks a
 * click event with target, location and index. It then hands the same lookup to ActivityNavigator
 * to navigate. renderView must run before a tap has any effect, since it sets the listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstRibbonBannerBinding
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.ui.toPxFloat

internal class RibbonBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated into this view at construction, so every later render only restyles the existing
     * child views.
     */
    private val binding: BstRibbonBannerBinding =
        BstRibbonBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun renderView(
        ribbonBannerComponent: RibbonBannerComponent,
        color: Int,
        index: Int
    ) {
        // Reset to visible first, because an earlier UNKNOWN render may have hidden this same
        // view.
        binding.root.visibility = VISIBLE
        when (ribbonBannerComponent.type) {
            // In banner emphasis the strip takes the given color, and the button shows that color
            // as text on a light pill with 16dp rounded corners.
            RibbonBannerComponent.Type.BANNER_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.button.background = GradientDrawable().apply {
                    cornerRadius = 16.toPxFloat(context)
                    setColor(ContextCompat.getColor(context, R.color.bst_background_baby_light))
                }
                binding.button.setTextColor(color)
                binding.root.setBackgroundColor(color)
            }

            // Button emphasis inverts this: a subtle strip, with the button filled with the given
            // color.
            RibbonBannerComponent.Type.BUTTON_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
                binding.button.background = GradientDrawable().apply {
                    cornerRadius = 16.toPxFloat(context)
                    setColor(color)
                }
                binding.button.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.bst_background_subtle)
                )
            }

            // Unknown types hide the banner and return before texts or a listener are set, so
            // those from an earlier render are left untouched.
            RibbonBannerComponent.Type.UNKNOWN -> {
                binding.root.visibility = GONE
                return
            }
        }

        binding.title.text = ribbonBannerComponent.title
        binding.button.text = ribbonBannerComponent.buttonText

        // index is captured here and passed through to the click event unchanged.
        binding.root.setOnClickListener { onBannerClick(this, ribbonBannerComponent, index, it) }
    }

    private fun onBannerClick(
        view: View,
        ribbonBannerComponent: RibbonBannerComponent,
        index: Int,
        clickedView: View,
    ) {
        // Resolves navigation parameters by key from the banner component
        val valueProvider: (String?) -> String? = { key ->
            when (key) {
                "deeplink" -> ribbonBannerComponent.deeplink
                "campaignId" -> ribbonBannerComponent.campaignId
                "destination" -> ribbonBannerComponent.destination
                else -> null
            }
        }
        // One navigator serves both the tracked target and the navigation, so both read the same
        // valueProvider.
        val navigator = ActivityNavigator(view.context)
        // The event is sent before navigation is invoked.
        UserEventTracker.track(
            UserEventType.RIBBON_BANNER_CLICK, mapOf(
                UserEventValueKey.TARGET to navigator.getTarget(valueProvider),
                UserEventValueKey.LOCATION to ribbonBannerComponent.position.location,
                UserEventValueKey.INDEX to index,
            )
        )
        navigator.navigate(view.context, valueProvider)
    }
}
