/*
 * Reactive subscription that emits each long from index up to, but not including, end to one
 * subscriber, then completes. fastPath emits everything without counting demand. slowPath emits up
 * to the requested amount, re-reads outstanding demand from the inherited atomic counter, and
 * stores its position before subtracting what it emitted, so a later request resumes where it
 * stopped. Cancellation is checked before each emission and before completion.
 */
package unnamed;

public final class RangeSubscription2 extends LongRangeSubscription {
   private static final long serialVersionUID = 2587302975077663557L;
   public final ReactiveSubscriber downstream;

   @Override
   public final void fastPath() {
      long end = this.end;
      ReactiveSubscriber downstream = this.downstream;
      long index = this.index;

      while(true) {
         boolean cancelled = this.cancelled;
         // If index already equals end, nothing is emitted and only onComplete is sent.
         if (index == end) {
            if (!cancelled) {
               downstream.onComplete();
            }
            break;
         }
         if (cancelled) {
            break;
         }
         downstream.onNext(index);
         ++index;
      }

   }

   @Override
   public final void slowPath(long requested) {
      long end = this.end;
      long index = this.index;
      ReactiveSubscriber downstream = this.downstream;

      while (true) {
         long emitted = 0L;
         while (true) {
            if (emitted != requested && index != end) {
               if (!this.cancelled) {
                  downstream.onNext(index);
                  ++emitted;
                  ++index;
                  continue;
               }
            } else if (index == end) {
               if (!this.cancelled) {
                  downstream.onComplete();
                  return;
               }
            } else {
               // Local batch is met; demand is re-read in case more was requested concurrently,
               // and emission continues if it grew.
               requested = this.get();
               if (emitted != requested) {
                  continue;
               }
               // Index is saved before the counter drops, so whichever call drains next resumes at
               // the correct element.
               this.index = index;
               // Zero means no demand remains and this drain exits; otherwise the outer loop
               // restarts with emitted reset. For example, request 3 plus 2 more during emission:
               // get() reads 5, so emission continues to 5, then addAndGet(-5) gives 0 and the
               // loop returns.
               requested = this.addAndGet(-emitted);
               if (requested != 0L) {
                  break;
               }
            }

            return;
         }
      }

   }

   public RangeSubscription2(ReactiveSubscriber downstream, long start, long end) {
      super(start, end);
      this.downstream = downstream;
   }

}
