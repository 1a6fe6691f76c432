/*
 * Runnable that, each time it runs, calls release on whatever releasable the target holds at that
 * moment.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
   public final ReleaseTarget target;

   public ReleaseRunnable(ReleaseTarget target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.releasable.release();
   }
}
