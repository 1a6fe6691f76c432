/*
 * Binder stub that relays session-ended, vertical-scroll and greatest-scroll-percentage events to
 * a callback by posting a runnable on the given executor. Each runnable carries the event's
 * boolean or percentage, its bundle and an int tag: 3 session ended, 2 vertical scroll, 1 greatest
 * scroll percentage.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;

import java.util.concurrent.Executor;

public final class ScrollEventRelay extends ScrollEventStub {
   public final Executor executor;
   public final ScrollEventCallback callback;
   public final Executor callbackExecutor;

   public ScrollEventRelay(Executor executor, ScrollEventCallback callback) {
      super();
      this.executor = executor;
      this.callback = callback;
      // executor and callbackExecutor always hold the same object.
      this.callbackExecutor = executor;
   }

   @Override
   public void onSessionEnded(boolean shouldShowAnswer, Bundle bundle) {
      // Clears the remote caller's identity so work run through the executor, possibly inline on
      // this thread, acts as this process.
      long ident = Binder.clearCallingIdentity();

      try {
         Executor callbackExecutor = this.callbackExecutor;
         ScrollEventCallback callback = this.callback;
         callbackExecutor.execute(new SessionEventRunnable(callback, shouldShowAnswer, bundle, 3));
      } finally {
         // Restored in finally so the thread's identity comes back even when execute throws.
         Binder.restoreCallingIdentity(ident);
      }
   }

   @Override
   public void onVerticalScrollEvent(boolean hasRequestedContent, Bundle bundle) {
      long ident = Binder.clearCallingIdentity();

      try {
         Executor callbackExecutor = this.callbackExecutor;
         ScrollEventCallback callback = this.callback;
         callbackExecutor.execute(new SessionEventRunnable(callback, hasRequestedContent, bundle, 2));
      } finally {
         Binder.restoreCallingIdentity(ident);
      }
   }

   @Override
   public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle bundle) {
      long ident = Binder.clearCallingIdentity();

      try {
         Executor callbackExecutor = this.callbackExecutor;
         ScrollEventCallback callback = this.callback;
         callbackExecutor.execute(new GreatestScrollRunnable(callback, scrollPercentage, bundle, 1));
      } finally {
         Binder.restoreCallingIdentity(ident);
      }
   }
}
