package com.zenvitec.booster.internal.library.rxbus

/**
 * Published by BuzzBoosterCampaign.setOptInMarketingMoveButtonIsEnabled for the opt-in campaign view.
 */
internal class OptInMarketingMoveButtonEnabledEvent(val enabled: Boolean)
