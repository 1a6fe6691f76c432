/*
 * Pairs a notification builder with a tag. The id is always 0 for entries made by this
 * constructor.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

public final class NotificationEntry {
   public final NotificationCompat.Builder notificationBuilder;
   public final String tag;
   public final int id;

   public NotificationEntry(NotificationCompat.Builder notificationBuilder, String tag) {
      this.notificationBuilder = notificationBuilder;
      this.tag = tag;
      this.id = 0;
   }
}
