/*
 * Dependency injection factory for ProvidedService that keeps five providers. On each get it pulls
 * one value from every provider, casts each to its dependency type and passes them to newInstance,
 * which calls the constructor in the same argument order. The static create takes providers and
 * newInstance takes already-built dependencies.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidedServiceFactory implements Factory {
   public final Provider sharedProvider;
   public final Provider otherSharedProvider;
   public final Provider storeProvider;
   public final Provider sourceProvider;
   public final Provider monitorProvider;

   public ProvidedServiceFactory(Provider shared, Provider otherShared, Provider store, Provider source, Provider monitor) {
      this.sharedProvider = shared;
      this.otherSharedProvider = otherShared;
      this.storeProvider = store;
      this.sourceProvider = source;
      this.monitorProvider = monitor;
   }

   @Override
   public ProvidedService get() {
      // A new ProvidedService is built on every call, while reuse of dependencies is up to each
      // provider. A provider returning the wrong type fails here with a ClassCastException, and
      // the two SharedDependency values are told apart only by position.
      return newInstance((SharedDependency)this.sharedProvider.get(), (SharedDependency)this.otherSharedProvider.get(), (StoreDependency)this.storeProvider.get(), (SourceDependency)this.sourceProvider.get(), (MonitorDependency)this.monitorProvider.get());
   }

   public static ProvidedServiceFactory create(Provider shared, Provider otherShared, Provider store, Provider source, Provider monitor) {
      return new ProvidedServiceFactory(shared, otherShared, store, source, monitor);
   }

   public static ProvidedService newInstance(SharedDependency shared, SharedDependency otherShared, StoreDependency store, SourceDependency source, MonitorDependency monitor) {
      return new ProvidedService(shared, otherShared, store, source, monitor);
   }
}
