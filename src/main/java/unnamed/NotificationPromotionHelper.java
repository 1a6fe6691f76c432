/*
 * Static pass-throughs to the platform notification APIs. They check whether promoted
 * notifications may be posted, check whether a notification qualifies for promotion, and set a
 * builder's short critical text.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

public abstract class NotificationPromotionHelper {

    public static boolean canPostPromoted(
            NotificationManager notificationManager) {
        return notificationManager.canPostPromotedNotifications();
    }

    public static boolean hasPromotableCharacteristics(
            Notification notification) {

        return notification.hasPromotableCharacteristics();

    }

    public static void applyShortCriticalText(
            Notification.Builder builder,
            String criticalText) {

        builder.setShortCriticalText(criticalText);

    }

}
