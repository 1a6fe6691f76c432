/*
 * A button that draws a TransparentButtonComponent as an outlined button in the brand's primary
 * color and sends the component's URL as a FetchUrl action when tapped.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class TransparentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws. Null layoutParams keep the current ones.
        if (component !is TransparentButtonComponent) throw Exception("TransparentButton needs TransparentButtonComponent")
        if (layoutParams != null) this.layoutParams = layoutParams

        val padding = 8.toPxInt(context)
        val paddingVertical = 10.toPxInt(context)
        this.setPadding(padding, paddingVertical, padding, paddingVertical)
        // minHeight (TextView) and minimumHeight (View) are both set to zero, so the height is
        // just the 10 dp top and bottom padding plus the text.
        this.minHeight = 0
        this.minimumHeight = 0
        this.typeface = Typeface.DEFAULT_BOLD

        // The same color is used for the text and the 1 dp stroke, and the fill stays transparent.
        val primaryColor: Int = brandColorTheme.getPrimaryColor(context)

        this.text = component.text
        this.setTextColor(primaryColor)

        this.background = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(1.toPxInt(context), primaryColor)
            cornerRadius = 8.toPxFloat(context)
        }

        // With a null listener, a tap does nothing.
        this.setOnClickListener {
            actionListener?.onAction(
                ComponentView.Action.FetchUrl((component as TransparentButtonComponent).actionUrl)
            )
        }
    }
}
