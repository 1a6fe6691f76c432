/*
 * Builds the ongoing notification shown while the pop service runs in the foreground. It takes the
 * icon, title, text and optional accent color from PopNotificationConfig, and a tap opens the pop
 * PendingIntent for the given unit.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class DefaultPopControlService extends PopControlService {
    @Override
    protected Notification buildForegroundNotification(String unitId, PopNotificationConfig popNotificationConfig) {
        PendingIntent popPendingIntent = getPopPendingIntent(unitId, this);
        NotificationCompat.Builder builder;
        // On Android O and later a notification needs a channel, so the channel is ensured before
        // the builder is tied to the "BuzzAdBenefitPop" channel id. Older releases use the
        // constructor that takes no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelIfNeeded();
            builder = new NotificationCompat.Builder(this, "BuzzAdBenefitPop");
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setSmallIcon(popNotificationConfig.getSmallIconResId()).setContentTitle(popNotificationConfig.getTitle()).setContentText(popNotificationConfig.getText()).setContentIntent(popPendingIntent).setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setShowWhen(false);
        if (popNotificationConfig.getColor() != null) {
            builder.setColor(popNotificationConfig.getColor() != null ? popNotificationConfig.getColor().intValue() : 0);
        }
        return builder.build();
    }
}
