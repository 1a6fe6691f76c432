/*
 * Holds the title, description and button text of a reward message, typed as a DialogComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignRewardMessage(
    val title: String,
    val description: String,
    val buttonText: String
) : DialogComponent
