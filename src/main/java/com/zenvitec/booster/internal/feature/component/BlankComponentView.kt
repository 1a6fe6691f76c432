/*
 * Renders a blank campaign component as an empty view that only takes up vertical space:
 * renderView checks the component type, converts its height to pixels and applies it through the
 * supplied layout params.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

class BlankComponentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type fails here; the lambda throws its own Exception before require
        // can build an IllegalArgumentException.
        require(component is BlankComponent) { throw Exception("BlankComponentView needs BlankComponent") }
        // With null layout params the height is never applied and the view keeps whatever params
        // it already had.
        layoutParams?.height = component.height.toPxInt(context)
        if (layoutParams != null) this.layoutParams = layoutParams
    }
}
