package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A part of a campaign page that the page renders as a view.
 */
interface CampaignComponent
