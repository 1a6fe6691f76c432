/*
 * Single that reads from an upstream Flowable: each subscription wraps the SingleObserver in an
 * ElementAtSubscriber holding item and subscribes it to source. When it is fused back to a
 * Flowable, it instead builds a SourceOperator over the same source and item and passes it through
 * the RxJavaPlugins assembly hooks.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamPublisher;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class FusedFlowable extends Single implements HasUpstreamPublisher, FuseToFlowable {
   public final Flowable source;
   public final Object item;

   public FusedFlowable(Flowable source, Object item) {
      this.source = source;
      this.item = item;
   }

   @Override
   public Flowable source() {
      return this.source;
   }

   @Override
   public Flowable fuseToFlowable() {
      return RxJavaPlugins.onAssembly(new SourceOperator(this.source, this.item, true));
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      ElementAtSubscriber t = new ElementAtSubscriber(observer, this.item);
      this.source.subscribe(t);
   }
}
