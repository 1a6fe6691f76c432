/*
 * Use case that passes a token and user id to the FCM service to register the token.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.rxjava3.core.Completable

internal class SendFCMToken(private val fcmService: FCMService) {
    operator fun invoke(token: String, userId: String): Completable {
        return fcmService.sendToken(token, userId)
    }
}
