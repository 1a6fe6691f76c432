/*
 * Shows an earned reward to the user twice, as a long toast and as a status bar notification that
 * opens the app's launch activity when tapped. execute builds the message from a string template
 * and, only for a positive amount, hands it to showNotification with the id, icon and importance
 * from RewardNotificationConfig. showNotification recreates the notification channels and cancels
 * any notification with the same id. It then picks a channel on Android O and later, or a default
 * priority on older versions, before posting.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.usecase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.zenvitec.buzzad.benefit.core.models.Notification
import com.zenvitec.buzzad.benefit.notification.R
import com.zenvitec.buzzad.benefit.presentation.notification.NotificationChannelUpdater
import com.zenvitec.buzzad.benefit.presentation.notification.RewardNotificationConfig
import androidx.core.app.NotificationCompat

/**
 * Displays a notification for an earned reward.
 */
class ShowRewardNotificationUseCase {
    private fun getLaunchIntent(context: Context): Intent? {
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }

    /**
     * Returns null when the package has no launch activity, and then the notification has no tap
     * action. FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, and
     * FLAG_IMMUTABLE keeps the intent from being modified.
     */
    private fun createLaunchPendingIntent(context: Context): PendingIntent? {
        return getLaunchIntent(context)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    private fun showNotification(
        context: Context,
        notificationId: Int,
        message: String,
        iconResId: Int,
        importance: com.zenvitec.buzzad.benefit.core.models.Notification.Importance,
    ) {
        // Re-create the notification channels before posting.
        NotificationChannelUpdater.createChannels(context)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling first removes an earlier notification with this id, so the new one is posted
        // fresh rather than updating it in place.
        notificationManager.cancel(notificationId)

        val pendingIntent: PendingIntent? = createLaunchPendingIntent(context)

        // From O on, the channel chosen for the importance decides how the notification is shown;
        // older versions rely on the builder's priority instead.
        val notificationBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = NotificationChannelUpdater.getChannelId(context, importance)
                NotificationCompat.Builder(context, channelId)
            } else {
                NotificationCompat.Builder(context)
                    .setPriority(android.app.Notification.PRIORITY_DEFAULT)
            }
        notificationBuilder
            .setAutoCancel(true)
            .setContentText(message)
            .setSmallIcon(iconResId)
            .setContentIntent(pendingIntent)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    fun execute(
        context: Context,
        rewardNotificationConfig: RewardNotificationConfig,
        notificationRewardAmount: Int,
    ) {
        // A zero or negative amount shows nothing, neither the toast nor the notification.
        if (notificationRewardAmount > 0) {
            val message =
                context.getString(
                    com.zenvitec.buzzad.benefit.notification.R.string.bz_notiplus_reward_notification_message_template,
                    notificationRewardAmount,
                )

            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            showNotification(
                context,
                rewardNotificationConfig.notificationId,
                message,
                rewardNotificationConfig.iconResourceId,
                rewardNotificationConfig.importance,
            )
        }
    }
}
