package com.zenvitec.booster.internal.feature.inappmessage.domain

import xs.k0_2

internal class FetchInAppMessages(
    private val inAppMessageRepository: InAppMessageRepository
) {
    /**
     * Passes the call straight to the repository for this user.
     */
    operator fun invoke(userId: String): k0_2<List<InAppMessage>> = inAppMessageRepository.fetchInAppMessages(userId)
}
