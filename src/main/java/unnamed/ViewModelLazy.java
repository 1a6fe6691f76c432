/*
 * Lazily obtains a view model of a given class from a store, factory and extras, each supplied by
 * a producer function. The producers run only on the first getValue, and the result is cached and
 * returned on every later call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class ViewModelLazy implements Lazy {
   public final Function0 extrasProducer;
   public final Function0 factoryProducer;
   public ViewModelBase cachedValue;
   @NotNull
   public final KClass viewModelClass;
   public final Function0 storeProducer;

   public ViewModelLazy(@NotNull KClass<ViewModelBase> viewModelClass, @NotNull Function0 storeProducer, @NotNull Function0 factoryProducer, @NotNull Function0 extrasProducer) {
       this.viewModelClass = viewModelClass;
       this.storeProducer = storeProducer;
       this.factoryProducer = factoryProducer;
       this.extrasProducer = extrasProducer;
   }

   @Override
   @NotNull
   public ViewModelBase getValue() {
       ViewModelBase cachedValue = this.cachedValue;
       if (cachedValue == null) {
           ModelStore store = (ModelStore) storeProducer.invoke();
           ModelFactory factory = (ModelFactory) factoryProducer.invoke();
           ModelExtras extras = (ModelExtras) extrasProducer.invoke();
           // A provider is built from the three parts and asked for the view model of the stored
           // class.
           cachedValue = ModelProvider.Companion.create(store, factory, extras).get(viewModelClass);
           this.cachedValue = cachedValue;
       }
       return cachedValue;
   }

   @Override
   public boolean isInitialized() {
       boolean initialized;
       // Reports true only after a getValue call has stored a value.
       if (this.cachedValue != null) {
           initialized = true;
       } else {
           initialized = false;
       }
       return initialized;
   }

   public ViewModelLazy(@NotNull KClass<ViewModelBase> viewModelClass, @NotNull Function0 storeProducer, @NotNull Function0 factoryProducer) {
       // Passes mask 8, so the extras producer is replaced by a default producer.
       this(viewModelClass, storeProducer, factoryProducer, null, 8, null);
   }

   // Bit 8 of the mask selects the default extras producer.
   public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer, int mask, DefaultConstructorMarker marker) {
       this(viewModelClass, storeProducer, factoryProducer, (mask & 8) != 0 ? new ProducerLambda(15) : extrasProducer);
   }
}
