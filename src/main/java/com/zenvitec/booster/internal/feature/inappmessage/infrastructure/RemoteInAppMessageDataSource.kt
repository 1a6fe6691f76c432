/*
 * Fetches a user's in-app messages from BuzzBoosterApi, sending the injected app key along with
 * the user id, and turns each response item into a domain InAppMessage.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class RemoteInAppMessageDataSource(
    private val boosterApi: BuzzBoosterApi,
    @AppKey
    private val appKey: String,
) {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        // flatMap streams the response items one by one, maps each with toModel and collects them
        // back into one List in the same order; an empty response gives an empty list.
        return boosterApi.fetchInAppMessages(appKey, userId).flatMap { response ->
            Flowable.fromIterable(response)
                .map { it.toModel() }
                .toList()
        }
    }
}
