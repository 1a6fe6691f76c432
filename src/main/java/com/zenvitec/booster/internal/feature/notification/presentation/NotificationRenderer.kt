/*
 * Shows a Message as a high-priority system notification. render first makes sure the notification
 * channel exists, then picks what a tap opens: the app's launch screen when no intent is given, or
 * a back stack of the launch screen followed by the given intent. The notification is posted under
 * message.id, so a message whose id is already shown replaces that notification.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory

internal class NotificationRenderer(
    private val context: Context,
    private val notificationSmallIconFactory: NotificationSmallIconFactory
) : MessageRenderer {
    
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun buildNotification(message: Message, pendingIntent: PendingIntent): Notification {
        val smallIcon = notificationSmallIconFactory.create()
        // The description appears both as the collapsed text and as the expanded big-text body.
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setSmallIcon(smallIcon)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.description))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .build()
    }

    private fun buildContentIntent(intent: Intent): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(context)

        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The launch intent goes first, so pressing back from the target screen returns to the
        // app's launch screen rather than leaving the app.
        stackBuilder.addNextIntent(launchIntent)
        stackBuilder.addNextIntentWithParentStack(intent)

        // A time-based request code keeps each notification's PendingIntent separate, so a later
        // notification with matching intents does not overwrite the extras of an earlier one.
        return stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 on, a notification needs a channel, and creating a channel with an id
            // that already exists does not add a second one, so calling this on every render is
            // fine.
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createLaunchPendingIntent(): PendingIntent {
        val packageManager = context.packageManager
        val launchIntent = packageManager.getLaunchIntentForPackage(context.packageName)

        // Request code 0 with FLAG_UPDATE_CURRENT means all intent-less notifications share one
        // PendingIntent, and each new one refreshes it.
        return PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun render(message: Message, intent: Intent?) {
        ensureChannel()
        val contentIntent = if (intent == null) createLaunchPendingIntent() else buildContentIntent(intent)
        notificationManager.notify(message.id, buildNotification(message, contentIntent))
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "BuzzBooster"
    }
}
