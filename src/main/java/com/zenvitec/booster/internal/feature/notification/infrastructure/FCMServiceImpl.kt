/*
 * Implements the FCM service by calling the remote API and adding the app key bound at injection
 * to every request.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Completable

internal class FCMServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) : FCMService {

    override fun deleteToken(userId: String): Completable {
        // Resubscribes on error up to three times, so a delete makes at most four attempts;
        // sendToken has no retry.
        return buzzBoosterApi.deleteToken(buid = userId, appKey = appKey).retry(3)
    }

    override fun sendToken(token: String, userId: String): Completable {
        return buzzBoosterApi.sendToken(FCMTokenDto(token), userId, appKey)
    }
}
