package unnamed;

public final class SourceObservable2 extends KeyedBase {
   public final SubscribableSource source;

   public SourceObservable2(SubscribableSource source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(Observer2 toObserver) {
      // Each subscriber gets its own forwarder before the source is subscribed.
      ObserverForwarding.Forwarder parent = new ObserverForwarding.Forwarder(toObserver);
      this.source.subscribe(parent);
   }
}
