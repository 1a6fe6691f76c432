/*
 * Defines the contract for views that draw a CampaignComponent with a brand color theme, plus the
 * actions such a view can report to an optional listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

interface ComponentView {
    /**
     * FetchUrl carries a URL, while Empty carries no data.
     */
    sealed class Action {
        data class FetchUrl(val url: String) : Action()
        object Empty : Action()
    }
    interface ActionListener {
        fun onAction(action: Action)
    }
    fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ActionListener? = null
    )
}
