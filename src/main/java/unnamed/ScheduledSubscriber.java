/*
 * Stage that subscribes to its source through a MappingSubscriber, which wraps the downstream
 * subscriber together with the scheduler function.
 */
package unnamed;

public final class ScheduledSubscriber extends g16 {
   public final pu9 source;
   public final ThrowingFunction scheduler;

   public ScheduledSubscriber(pu9 source, ThrowingFunction scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(ReactiveSubscriber s) {
      // Each subscription builds a new wrapper, so subscribers share no state here.
      MappingSubscriber parent = new MappingSubscriber(s, this.scheduler);
      this.source.subscribe(parent);
   }
}
