/*
 * Posts runnables to a handler on the main looper at an uptime-based moment. A string tag can be
 * attached so that group can be cancelled together, and cancelAll drops everything pending on this
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;

public final class DelayedTaskScheduler {
   @NotNull
   private final Handler handler = new Handler(Looper.getMainLooper());

   private final long calculateTime(long delayMillis) {
      // uptimeMillis does not advance during deep sleep, so a task can run later than its delay if
      // the device sleeps.
      return SystemClock.uptimeMillis() + delayMillis;
   }

   public final void cancel(@NotNull String tag) {
      // The handler matches tokens by reference, so the same String instance given to schedule
      // must be passed here; an equal but distinct string removes nothing.
      this.handler.removeCallbacksAndMessages(tag);
   }

   public final void cancelAll() {
      // A null token removes every pending callback and message.
      this.handler.removeCallbacksAndMessages(null);
   }

   public final void schedule(@NotNull Runnable runnable, @NotNull String tag, long delayMillis) {
      this.handler.postAtTime(runnable, tag, this.calculateTime(delayMillis));
   }

   public final void schedule(@NotNull Runnable runnable, long delayMillis) {
      this.handler.postAtTime(runnable, this.calculateTime(delayMillis));
   }
}
