/*
 * Contract for registering and removing a user's FCM token; each call either completes or errors.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.rxjava3.core.Completable

internal interface FCMService {

    fun sendToken(token: String, userId: String): Completable

    fun deleteToken(userId: String): Completable

}
