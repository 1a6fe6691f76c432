/*
 * Supplies the stock foreground notification for the push service: a low-priority, ongoing
 * notification built from the app's icon and string resources. Tapping it opens the benefit hub
 * through the base class's feed pending intent. On Android O and later it registers its
 * notification channel each time the notification is built, before the builder refers to that
 * channel id.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenvitec.buzzad.benefit.notification.R
import androidx.core.app.NotificationCompat

class DefaultPushService : PushService() {

    override fun buildForegroundNotification(context: Context) =
        context.let {
            // Channels exist only from API 26; on older versions NotificationCompat ignores the
            // channel id given to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerNotificationChannel()
            }

            // getFeedPendingIntent throws IllegalStateException when no FeedConfig is registered,
            // so building the notification fails in that case.
            val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(it.applicationInfo.icon)
                .setContentTitle(it.getText(R.string.bzv_push_default_service_title))
                .setContentText(it.getText(R.string.bzv_push_default_service_text))
                .setContentIntent(getFeedPendingIntent())
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setShowWhen(false)

            // show the foreground service notification immediately
            builder.setForegroundServiceBehavior(1)

            builder.build()
        }

    @TargetApi(Build.VERSION_CODES.O)
    fun buildNotificationChannel(): NotificationChannel {
        // The channel id doubles as the name users see, and IMPORTANCE_LOW makes the channel
        // silent.
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID, // The id of the channel.
            NOTIFICATION_CHANNEL_ID, // The user-visible name of the channel.
            NotificationManager.IMPORTANCE_LOW
        )
        channel.setShowBadge(false)
        return channel
    }

    /**
     * Repeated calls are allowed, because createNotificationChannel with an existing id creates no
     * duplicate channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun registerNotificationChannel() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(buildNotificationChannel())
    }

    companion object {
        protected const val NOTIFICATION_CHANNEL_ID = "PushService"
    }
}
