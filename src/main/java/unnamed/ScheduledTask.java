/*
 * A runnable ordered by timestamp, with ties broken by the lower sequence number.
 */
package unnamed;

public final class ScheduledTask implements Comparable {
   public final Runnable runnable;
   public final long timeStamp;
   public final int sequence;
   /**
    * Volatile, so a cancellation flag set on one thread is seen by others.
    */
   public volatile boolean cancelled;

   public ScheduledTask(Runnable runnable, Long timeStamp, int sequence) {
      this.runnable = runnable;
      this.timeStamp = timeStamp;
      this.sequence = sequence;
   }

   public int compareTo(ScheduledTask other) {
      int compareTime = Long.compare(this.timeStamp, other.timeStamp);
      // Example: two tasks at time 5 with sequences 2 and 1 sort sequence 1 first. Any earlier
      // time sorts first regardless of sequence.
      return compareTime == 0 ? Integer.compare(this.sequence, other.sequence) : compareTime;
   }

   @Override
   public int compareTo(Object other) {
      return compareTo((ScheduledTask) other);
   }
}
