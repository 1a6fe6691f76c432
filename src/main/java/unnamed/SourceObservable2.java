/*
 * Observable that passes each subscription to its source through a new
 * ObserverForwarding.Forwarder wrapping the downstream Observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class SourceObservable2 extends KeyedBase {
   public final SubscribableSource source;

   public SourceObservable2(SubscribableSource source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(Observer toObserver) {
      ObserverForwarding.Forwarder parent = new ObserverForwarding.Forwarder(toObserver);
      this.source.subscribe(parent);
   }
}
