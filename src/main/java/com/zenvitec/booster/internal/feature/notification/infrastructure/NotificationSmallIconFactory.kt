/*
 * Chooses the notification small icon: a drawable with a fixed name that the host app may define,
 * otherwise the app's own icon.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.content.Context
import androidx.annotation.DrawableRes

internal class NotificationSmallIconFactory(private val context: Context) {
    companion object {
        const val RESOURCE_NAME = "com_booster_notification_small_icon"
    }

    @DrawableRes
    fun create(): Int {
        val resId = context.resources.getIdentifier(
            RESOURCE_NAME,
            "drawable",
            context.packageName
        )
        // getIdentifier returns 0 when no drawable has that name, which leads to the fallback.
        return if (resId != 0) {
            resId
        } else {
            context.applicationInfo.icon
        }
    }
}
