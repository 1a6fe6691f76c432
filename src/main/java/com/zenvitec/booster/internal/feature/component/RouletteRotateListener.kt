package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent

/**
 * Told when the roulette wheel stops: hands the component's done URL to the action listener as a
 * FetchUrl, so the result is reported. Without a done URL nothing is sent.
 */
internal class RouletteRotateListener(
    private val component: RouletteComponent,
    private val actionListener: ComponentView.ActionListener?,
) : RouletteComponentView.RotateListener {
    override fun onRotateEnd() {
        component.doneUrl?.let { actionListener?.onAction(ComponentView.Action.FetchUrl(it)) }
    }
}
