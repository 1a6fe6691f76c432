/*
 * Immutable holder of an optional tag, an id and a Notification.
 */
package unnamed;

import android.app.Notification;

public class NotificationPayload {
    public final String tag;
    public final int notificationId;
    public final Notification notification;

    public NotificationPayload(String tag, int notificationId, Notification notification) {
        this.tag = tag;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    public NotificationPayload(int notificationId, Notification notification) {
        // This shorter form leaves the tag null and keeps the id and notification.
        this(null, notificationId, notification);
    }
}
