package com.zenvitec.booster.external.campaign

/**
 * Told when the move button of the opt-in marketing campaign is clicked.
 */
interface OptInMarketingCampaignMoveButtonClickListener {
    fun onClick()
}
