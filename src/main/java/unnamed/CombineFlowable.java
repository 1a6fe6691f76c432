/*
 * Pairs a source with a second Subscribable, a combiner and a prefetch count. Each subscription
 * builds a fresh CombineSubscriber around the observer and subscribes it to the main source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class CombineFlowable extends AbstractObservable {
   public final Subscribable other;
   public final ThrowingFunction combiner;
   public final int prefetch;

   public CombineFlowable(Subscribable source, Subscribable other, ThrowingFunction combiner, int prefetch) {
      super(source);
      this.other = other;
      this.combiner = combiner;
      this.prefetch = prefetch;
   }

   @Override
   public void subscribeActual(Observer observer) {
      CombineSubscriber subscriber = new CombineSubscriber(observer, this.other, this.combiner, this.prefetch);
      // Only the main source is subscribed here; other is handed to the subscriber.
      this.source.subscribe(subscriber);
   }
}
