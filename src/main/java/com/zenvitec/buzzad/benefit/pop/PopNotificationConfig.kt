package com.zenvitec.buzzad.benefit.pop

import android.content.Context

/**
 * The foreground notification of the pop's service (written from its callers:
 * DefaultPopControlService and PedometerNotification read smallIconResId, title, text, color and
 * notificationId). Without a configured one, [from] takes the app's own icon and label.
 */
class PopNotificationConfig(
    val smallIconResId: Int,
    val title: String?,
    val text: String? = null,
    val color: Int? = null,
    val notificationId: Int = DEFAULT_NOTIFICATION_ID,
) {
    companion object {
        const val DEFAULT_NOTIFICATION_ID = 5000

        @JvmStatic
        fun from(context: Context): PopNotificationConfig = PopNotificationConfig(
            smallIconResId = context.applicationInfo.icon,
            title = context.applicationInfo.loadLabel(context.packageManager).toString(),
        )
    }
}
