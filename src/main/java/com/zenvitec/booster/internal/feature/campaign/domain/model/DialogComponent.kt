package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A part of a campaign page shown as a dialog or toast over it (the page's dialogs list); the
 * modular page's component DTOs map to it like to the other components.
 */
interface DialogComponent : CampaignComponent
