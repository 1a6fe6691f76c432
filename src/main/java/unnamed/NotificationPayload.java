package unnamed;

import android.app.Notification;

public class NotificationPayload {
    public final String tag;
    public final int notificationId;
    public final Notification notification;

    public NotificationPayload(String str, int i, Notification notification) {
        this.tag = str;
        this.notificationId = i;
        this.notification = notification;
    }

    /**
     * For notifications with no tag; tag stays null.
     */
    public NotificationPayload(int i, Notification notification) {
        this(null, i, notification);
    }
}
