/*
 * Glide Lifecycle whose listeners are held weakly and driven by destroy. Each newly added listener
 * is told the current state at once, so late registrants never miss a destroy that already
 * happened.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerLifecycle implements Lifecycle {
   /**
    * The WeakHashMap backing lets listeners that are otherwise unreachable drop out without a
    * removeListener call.
    */
   public final Set listeners = Collections.newSetFromMap(new WeakHashMap());
   public boolean isStarted;
   public boolean isDestroyed;

   public final void destroy() {
      this.isDestroyed = true;
      // Iterating a snapshot lets listeners add or remove themselves from onDestroy without
      // disturbing the loop.
      Iterator iterator = Util.getSnapshot(this.listeners).iterator();

      while (iterator.hasNext()) {
         LifecycleListener listener = (LifecycleListener) iterator.next();
         listener.onDestroy();
      }

   }

   @Override
   public void addListener(@NonNull LifecycleListener listener) {
      this.listeners.add(listener);
      // Destroyed takes precedence over started; with neither flag set, the listener gets onStop.
      if (this.isDestroyed) {
         listener.onDestroy();
      } else if (this.isStarted) {
         listener.onStart();
      } else {
         listener.onStop();
      }

   }

   @Override
   public void removeListener(@NonNull LifecycleListener listener) {
      this.listeners.remove(listener);
   }
}
