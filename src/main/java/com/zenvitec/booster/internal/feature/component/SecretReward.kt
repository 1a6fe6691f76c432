/*
 * Shows a two-sided reward choice built from an inflated layout with left and right panels. Each
 * panel is rendered from the matching half of a SecretRewardComponent: its own icon, image URL,
 * text, state, button text, background color and action URL. Both panels share the brand primary
 * color and the action listener, and the last argument passes 0 for left and 1 for right.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

class SecretReward @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ComponentView {
    /**
     * Attaching to this during construction makes binding.left and binding.right available before
     * renderView runs.
     */
    private val binding = BstSecretRewardBinding.inflate(LayoutInflater.from(context), this, true)

    override fun renderView(component: CampaignComponent, layoutParams: ViewGroup.LayoutParams?, brandColorTheme: BrandColorTheme, actionListener: ComponentView.ActionListener?) {
        if (component is SecretRewardComponent) {
            // Color.parseColor throws IllegalArgumentException for an unparseable color string,
            // which aborts the render.
            binding.left.renderView(
                R.drawable.bst_ic_coins,
                component.leftImageUrl,
                component.leftText,
                component.leftState,
                component.leftButtonText,
                brandColorTheme.getPrimaryColor(context),
                Color.parseColor(component.leftBackgroundColor),
                actionListener,
                component.leftActionUrl,
                0,
            )

            binding.right.renderView(
                R.drawable.bst_ic_money_bag,
                component.rightImageUrl,
                component.rightText,
                component.rightState,
                component.rightButtonText,
                brandColorTheme.getPrimaryColor(context),
                Color.parseColor(component.rightBackgroundColor),
                actionListener,
                component.rightActionUrl,
                1,
            )
        } else {
            // Any other component type is rejected.
            throw Exception("SecretReward needs SecretRewardComponent")
        }
    }
}
