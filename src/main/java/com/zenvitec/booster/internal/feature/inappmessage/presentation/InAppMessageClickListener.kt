package com.zenvitec.booster.internal.feature.inappmessage.presentation

/**
 * Told when an in-app message item is tapped, with that item's campaign id, deep link and
 * destination.
 */
internal interface InAppMessageClickListener {
    fun onClick(campaignId: String, deepLink: String, destination: String)
}
