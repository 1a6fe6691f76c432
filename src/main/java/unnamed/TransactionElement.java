/*
 * Carries a transaction's dispatcher through a coroutine context and counts how many holders are
 * currently using the transaction. Callers pair each acquire with a release, and the atomic
 * counter keeps this consistent across threads. Context operations use the standard single-element
 * behaviour under one shared key, so a context holds at most one of these elements.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionElement implements ContextElement {
   @NotNull
   public static final TransactionElementKey Key = new TransactionElementKey(null);
   public final CoroutineContextWithInterceptor transactionDispatcher;
   /**
    * Starts at zero and must not go below zero.
    */
   public final AtomicInteger transactionCount;

   public TransactionElement(@NotNull CoroutineContextWithInterceptor transactionDispatcher) {
      this.transactionDispatcher = transactionDispatcher;
      this.transactionCount = new AtomicInteger(0);
   }

   @NotNull
   public final CoroutineContextWithInterceptor getTransactionDispatcher$room_ktx_release() {
      return this.transactionDispatcher;
   }

   public final void acquire() {
      this.transactionCount.incrementAndGet();
   }

   public final void release() {
      // A release with no matching acquire reports an illegal state, and by then the counter has
      // already been decremented below zero.
      if (this.transactionCount.decrementAndGet() < 0) {
         CoroutineErrors.throwIllegalState("Transaction was never started or was already released.");
      }

   }

   @Override
   public <R> R fold(R initial, @NotNull Function2 operation) {
      return ContextElementDefaults.fold(this, initial, operation);
   }

   @Override
   @Nullable
   public <E extends ContextElement> E get(@NotNull ContextKey key) {
      return ContextElementDefaults.get(this, key);
   }

   @Override
   @NotNull
   public ContextKey getKey() {
      return Key;
   }

   @Override
   @NotNull
   public CoroutineContext minusKey(@NotNull ContextKey key) {
      return ContextElementDefaults.minusKey(this, key);
   }

   @Override
   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      return ContextElementDefaults.plus(this, context);
   }

   /**
    * Its only constructor takes an ignored marker, and its one instance is the Key field.
    */
   public static final class TransactionElementKey implements ContextKey {
      public TransactionElementKey(DefaultConstructorMarker marker) {
      }
   }
}
