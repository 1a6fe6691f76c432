/*
 * A named unit of work that subclasses define through runOnce. The queue field records which
 * TaskQueue holds the task, and nextExecuteNanoTime records when it is due. initQueue$okhttp binds
 * the task to at most one queue, while setQueue$okhttp overwrites the field without that check.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Task2 {
   public final boolean cancelable;
   @NotNull
   public final String name;
   public long nextExecuteNanoTime;
   @Nullable
   public TaskQueue queue;

   public Task2(@NotNull String name, boolean cancelable) {
      super();
      this.name = name;
      this.cancelable = cancelable;
      // Starts at -1 until a time is set through setNextExecuteNanoTime$okhttp.
      this.nextExecuteNanoTime = -1L;
   }

   // Default-argument constructor: bit 2 of the mask means cancelable was left out and defaults to true.
   public Task2(String name, boolean cancelable, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, a mask of 2 gives cancelable true whatever was passed, and a mask of 0 keeps
      // the passed value.
      this(name, (defaultsMask & 2) != 0 ? true : cancelable);
   }

   public final boolean getCancelable() {
      return this.cancelable;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final long getNextExecuteNanoTime$okhttp() {
      return this.nextExecuteNanoTime;
   }

   @Nullable
   public final TaskQueue getQueue$okhttp() {
      return this.queue;
   }

   public final void initQueue$okhttp(@NotNull TaskQueue queue) {
      TaskQueue current = this.queue;
      // Binding to the queue already held does nothing, so repeated calls with one queue are
      // allowed. An unset field takes the queue, and any other queue fails.
      if (current == queue) {
         return;
      } else if (current == null) {
         this.queue = queue;
      } else {
         Errors.fail("task is in multiple queues");
      }
   }

   public abstract long runOnce();

   public final void setNextExecuteNanoTime$okhttp(long nextExecuteNanoTime) {
      this.nextExecuteNanoTime = nextExecuteNanoTime;
   }

   public final void setQueue$okhttp(@Nullable TaskQueue queue) {
      this.queue = queue;
   }

   @Override
   @NotNull
   public String toString() {
      return this.name;
   }
}
