/*
 * Collects every item of a Flowable into a Collection and emits that Collection once as a Single.
 * With no supplier given, the default comes from EmptyListProvider. fuseToFlowable offers the same
 * collection step as a Flowable built from the same source and supplier. Each subscription gets
 * its own collection, which a ToCollectionSubscriber fills before it signals the observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamPublisher;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Collection;

public final class CollectionFlowable extends Single implements HasUpstreamPublisher, FuseToFlowable {
   public final Flowable source;
   public final ConnectableSupplier collectionSupplier;

   public CollectionFlowable(Flowable source) {
      this(source, EmptyListProvider.asSupplier());
   }

   public CollectionFlowable(Flowable source, ConnectableSupplier collectionSupplier) {
      this.source = source;
      this.collectionSupplier = collectionSupplier;
   }

   @Override
   public Flowable source() {
      return this.source;
   }

   @Override
   public Flowable fuseToFlowable() {
      return RxJavaPlugins.onAssembly(new FlowableToCollection(this.source, this.collectionSupplier));
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      Collection collection;
      try {
         // The supplier is called once per subscription, and a null result is turned into an error
         // carrying this message.
         collection = (Collection)ExceptionHelper.nullCheck(this.collectionSupplier.get(), "The collectionSupplier returned a null Collection.");
      } catch (Throwable e) {
         // Fatal errors are rethrown here instead of being delivered to the observer.
         Exceptions.throwIfFatal(e);
         // Any other failure goes to the observer, and the return keeps the source from ever being
         // subscribed.
         Observables.error(e, observer);
         return;
      }

      this.source.subscribe(new ToCollectionSubscriber(observer, collection));
   }
}
