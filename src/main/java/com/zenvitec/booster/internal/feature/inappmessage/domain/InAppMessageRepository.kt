/*
 * The contract FetchInAppMessages calls to load a user's in-app messages as a Single list.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.rxjava3.core.Single

internal interface InAppMessageRepository {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>>
}
