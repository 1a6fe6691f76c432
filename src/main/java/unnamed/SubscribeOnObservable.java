/*
 * Wraps each downstream observer in a SubscribeOnObserver carrying the ThrowingFunction, hands the
 * observer that wrapper's disposable, then subscribes the wrapper to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class SubscribeOnObservable extends AbstractObservable {

   public final ThrowingFunction scheduler;

   @Override
   public void subscribeActual(Observer observer) {
      ThrowingFunction scheduler = this.scheduler;
      SubscribeOnObserver parent = new SubscribeOnObserver(observer, scheduler);
      // onSubscribe runs before the source subscription, so the observer holds a disposable before
      // any event can arrive.
      observer.onSubscribe(parent.disposable);
      this.source.subscribe(parent);
   }
   
   public SubscribeOnObservable(Subscribable source, ThrowingFunction scheduler) {
      super(source);
      this.scheduler = scheduler;
   }

}
