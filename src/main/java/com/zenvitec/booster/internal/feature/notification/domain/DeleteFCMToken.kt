/*
 * Use case that asks the FCM service to remove a user's stored token.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.rxjava3.core.Completable

internal class DeleteFCMToken(private val fcmService: FCMService) {
    operator fun invoke(userId: String): Completable {
        return fcmService.deleteToken(userId)
    }
}
