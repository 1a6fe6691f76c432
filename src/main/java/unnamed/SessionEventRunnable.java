/*
 * Defers one callback call that carries a flag and a Bundle. Variant 0 and any unknown variant
 * call onSessionEnded, while variants 1 and 2 both call onVerticalScrollEvent.
 */
package unnamed;

import android.os.Bundle;

public final class SessionEventRunnable implements Runnable {

   public final ScrollEventCallback callback;

   public final boolean flag;

   public final Bundle value;

   public final int variant;

   /**
    * The arguments are held as given and passed on unchanged when the runnable runs.
    */
   public SessionEventRunnable(final ScrollEventCallback callback, final boolean flag, final Bundle value, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.flag = flag;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         this.callback.onSessionEnded(this.flag, this.value);
         return;
      case 1:
         this.callback.onVerticalScrollEvent(this.flag, this.value);
         return;
      case 2:
         this.callback.onVerticalScrollEvent(this.flag, this.value);
         return;
      default:
         this.callback.onSessionEnded(this.flag, this.value);
      }
   }
}
