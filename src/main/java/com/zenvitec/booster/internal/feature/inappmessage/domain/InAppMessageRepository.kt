package com.zenvitec.booster.internal.feature.inappmessage.domain

import xs.k0_2

internal interface InAppMessageRepository {
    /**
     * Returns the in-app messages for the given user.
     */
    fun fetchInAppMessages(userId: String): k0_2<List<InAppMessage>>
}
