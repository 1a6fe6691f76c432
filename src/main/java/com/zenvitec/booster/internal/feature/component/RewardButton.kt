/*
 * Draws a tappable tile with an icon stacked above a label and an optional amount badge pinned to
 * the icon's top-right corner. The constructor builds and constrains the three child views once.
 * renderView, the ComponentView entry point, fills them from a RewardButtonComponent, applies the
 * caller's layout params and brand colour, and routes every tap to the given listener as an empty
 * action.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardButton : ConstraintLayout, ComponentView {
    private val labelView: TextView
    private val iconView: ImageView
    private val amountView: TextView

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other CampaignComponent type fails with an exception instead of rendering a blank
        // tile.
        if (component !is RewardButtonComponent) throw Exception("RewardButton needs RewardButtonComponent")
        this@RewardButton.layoutParams = layoutParams

        iconView.setImageResource(component.imageId)
        labelView.text = component.text

        // A non-empty amount gets a pill in the brand primary colour. An empty one hides the
        // badge, and the icon and label keep their places because nothing is constrained to the
        // badge.
        if (component.amount.isNotEmpty()) {
            amountView.background =
                GradientDrawable().apply {
                    setColor(brandColorTheme.getPrimaryColor(context))
                    cornerRadius = 99.toPxFloat(context)
                }
            amountView.text = component.amount
            amountView.visibility = View.VISIBLE
        } else {
            amountView.visibility = View.INVISIBLE
        }

        setBackground(
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
                cornerRadius = 8.toPxFloat(context)
            },
        )
        // The listener is bound again on every render, so the latest actionListener receives taps;
        // a null one makes taps do nothing.
        setOnClickListener {
            handleClick(actionListener)
        }
    }

    private fun handleClick(listener: ComponentView.ActionListener?) {
        // Sends Action.Empty, so the listener learns only that the tile was tapped, not which
        // reward was tapped.
        listener?.onAction(ComponentView.Action.Empty)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        labelView = TextView(context)
        iconView =
            ImageView(context).apply {
                adjustViewBounds = true
            }
        amountView = TextView(context)

        val buttonIconLabelId = View.generateViewId()
        val buttonLabelId = View.generateViewId()

        iconView.id = buttonIconLabelId
        labelView.id = buttonLabelId

        // The icon's top links to the parent and its bottom to the label, and the label's top
        // links back, forming a packed vertical chain. Icon and label therefore sit together
        // between the 12 top and 12 bottom margins.
        val iconViewParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                32.toPxInt(context),
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToTop = buttonLabelId
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                verticalChainStyle = LayoutParams.CHAIN_PACKED
                topMargin = 12.toPxInt(context)
            }
        addView(iconView, iconViewParams)

        val labelViewParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topToBottom = buttonIconLabelId
                bottomToBottom = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                bottomMargin = 12.toPxInt(context)
            }
        addView(labelView, labelViewParams)
        labelView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
            textSize = 14f
        }

        val amountViewParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                // Aligning the badge's top and right edges with the icon's places it over the
                // icon's upper-right corner, not beside it.
                topToTop = buttonIconLabelId
                rightToRight = buttonIconLabelId
            }
        addView(amountView, amountViewParams)
        amountView.apply {
            setTextColor(Color.WHITE)
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            // A fixed 16 height and 16 minimum width keep short amounts round under the fully
            // rounded background, while longer amounts stretch into a pill with the 4 side
            // padding.
            height = 16.toPxInt(context)
            minimumWidth = 16.toPxInt(context)
            setPadding(4.toPxInt(context), 0, 4.toPxInt(context), 0)
        }
    }
}
