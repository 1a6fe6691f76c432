/*
 * A billing purchases-updated listener whose variant chooses between Ob.a and Ob.b, together with
 * static one-line helpers. The helpers return platform enum constants, cast objects to
 * notification, person or file types, build Notification.Metric timer and stopwatch values, or
 * throw runtime exceptions with formatted messages. No helper touches instance state, and only
 * onPurchasesUpdated reads variant.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Person;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.inmobi.media.Ob;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

public final class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
   // Selects which purchase callback receives the update.
   public final int variant;

   public PurchasesUpdatedHandler(int variant) {
      this.variant = variant;
   }

   public static Notification.Metric.TimeDifference forPausedTimer(Duration duration, int format) {
      return Notification.Metric.TimeDifference.forPausedTimer(duration, format);
   }

   public static Notification.Metric.TimeDifference forTimer(Instant instant, int format) {
      return Notification.Metric.TimeDifference.forTimer(instant, format);
   }

   /**
    * An unchecked cast: a value of another type throws ClassCastException, while null passes
    * through as null.
    */
   public static NotificationChannel toNotificationChannel(Object value) {
      return (NotificationChannel)value;
   }

   public static NotificationChannelGroup toNotificationChannelGroup(Object value) {
      return (NotificationChannelGroup)value;
   }

   public static Person toPerson(Object value) {
      return (Person)value;
   }

   /**
    * Reads the field directly, so a null info throws NullPointerException.
    */
   public static SigningInfo getSigningInfo(PackageInfo info) {
      return info.signingInfo;
   }

   public static Class basicFileAttributesClass() {
      return BasicFileAttributes.class;
   }

   public static LinkOption noFollowLinks() {
      return LinkOption.NOFOLLOW_LINKS;
   }

   public static Path toPath(Object value) {
      return (Path)value;
   }

   public static StandardOpenOption readOption() {
      return StandardOpenOption.READ;
   }

   /**
    * Always throws; for example, position 5 and limit 3 give the message "position=5, limit=3".
    */
   public static void throwPositionOutOfBounds(int position, int limit) {
      String message = "position=" + position + ", limit=" + limit;
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * The value is appended right after the prefix with no separator, so the prefix must carry any
    * spacing; prefix "bad: " with value 7 gives "bad: 7".
    */
   public static void throwIllegalState(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message);
   }

   /**
    * The message is prefix, first, " and ", second; prefix "x: " with 1 and 2 gives "x: 1 and 2".
    */
   public static void throwIllegalArgument(String prefix, Object first, Object second) {
      String message = new StringBuilder(prefix).append(first).append(" and ").append(second).toString();
      throw new IllegalArgumentException(message);
   }

   public static Notification.Metric.TimeDifference forPausedStopwatch(Duration duration, int format) {
      return Notification.Metric.TimeDifference.forPausedStopwatch(duration, format);
   }

   public static Notification.Metric.TimeDifference forStopwatch(Instant instant, int format) {
      return Notification.Metric.TimeDifference.forStopwatch(instant, format);
   }

   public static StandardOpenOption writeOption() {
      return StandardOpenOption.WRITE;
   }

   /**
    * With CREATE_NEW, opening fails when the file already exists.
    */
   public static StandardOpenOption createNewOption() {
      return StandardOpenOption.CREATE_NEW;
   }

   @Override
   public void onPurchasesUpdated(BillingResult result, List purchases) {
      // Variant 15 goes to Ob.a, and every other value, including 0, goes to Ob.b.
      switch(this.variant) {
      case 15:
         Ob.a(result, purchases);
         return;
      default:
         Ob.b(result, purchases);
      }
   }
}
