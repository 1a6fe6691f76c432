/*
 * Renders a titled vertical list of boxed information rows inside a ConstraintLayout. The
 * constructor places a title TextView at the top and a vertical LinearLayout constrained directly
 * below it. renderView sets the title text, then rebuilds the list with one BoxedInformationView
 * per item, giving every row the same brand theme. Calling renderView again replaces the earlier
 * rows instead of adding to them.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal class BoxedInformationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    /**
     * The style attribute is 0, so the given style resource alone sets the title's default text
     * appearance.
     */
    private val titleView = TextView(context, attributeSet, 0, com.zenvitec.buzzresource.R.style.zenvitec_text_size_14_regular)
    private val itemContainer = LinearLayout(context)

    init {
        // The title's id is generated before the item container is added, because the container's
        // top constraint refers to it.
        val subTextViewId = View.generateViewId()
        titleView.id = subTextViewId
        addView(
            titleView,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = id
            }
        )

        itemContainer.id = View.generateViewId()
        itemContainer.orientation = LinearLayout.VERTICAL
        addView(
            itemContainer,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftToLeft = id
                rightToRight = id
                // Anchoring the list's top to the title's bottom keeps the rows below the title at
                // any title height.
                topToBottom = subTextViewId
            }
        )
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type stops rendering with an exception.
        if (component !is BoxedInformationListComponent) {
            throw Exception("BoxedInformationListView needs BoxedInformationListComponent")
        }

        // A null layoutParams keeps whatever params this view already has.
        if (layoutParams != null) this.layoutParams = layoutParams

        titleView.text = component.title
        titleView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))

        // One params instance is shared by every row, so each row fills the width and wraps its
        // own height.
        val itemLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Clearing first keeps repeated renders from stacking duplicate rows; an empty items list
        // leaves only the title.
        itemContainer.removeAllViews()
        component.items.forEach { boxedInformationComponent ->
            val view = BoxedInformationView(context).apply {
                // No action listener is passed, so each row gets the interface default of null.
                renderView(boxedInformationComponent, itemLayoutParams, brandColorTheme)
            }
            itemContainer.addView(view)
        }
    }
}
