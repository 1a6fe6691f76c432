/*
 * Records per campaign whether the user has entered; updatedAt defaults to the epoch-millisecond
 * time each instance is built.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignPageState(
    val campaignId: String,
    val isUserEntered: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
)
