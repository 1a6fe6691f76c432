/*
 * Use case that passes the user id straight to the repository and returns its Single without
 * adding logic.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.rxjava3.core.Single

internal class FetchInAppMessages(
    private val inAppMessageRepository: InAppMessageRepository
) {
    operator fun invoke(userId: String): Single<List<InAppMessage>> = inAppMessageRepository.fetchInAppMessages(userId)
}
