/*
 * Holds the data for a stamp campaign: main and sub images, missions with a column count, an
 * optional notice, nested components and participation fields.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class StampCampaignComponent(
    val campaignInfo: CampaignInfo?,
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val missions: List<Mission>,
    val columnCount: Int,
    val notice: Notice?,
    val components: List<Component>,
    val participated: Boolean?,
    val participateUrl: String?,
    val participateButtonText: String?,
) : CampaignComponent {

    /**
     * One mission entry; unlike most outer fields, its id, name and icon URL are all non-null.
     */
    data class Mission(
        val id: Int,
        val name: String,
        val iconUrl: String,
    )
}
