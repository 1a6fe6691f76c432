/*
 * Turns a Flowable into a single result. It skips items until the one at targetIndex, passes that
 * item to the SingleObserver and cancels upstream. If the source ends first, it emits
 * defaultValue, or a NoSuchElementException when defaultValue is null. done blocks further signals
 * once an outcome is delivered, and subscription becomes CANCELLED when finished.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.NoSuchElementException;
import org.reactivestreams.Subscription;

public final class SingleElementSubscriber implements FlowableSubscriber, Disposable {
   public Subscription subscription;
   /**
    * Zero-based count of the items already skipped.
    */
   public long index;
   public boolean done;
   public final SingleObserver downstream;
   public final long targetIndex;
   public final Object defaultValue;

   public SingleElementSubscriber(SingleObserver actual, long index, Object defaultValue) {
      this.downstream = actual;
      this.targetIndex = index;
      this.defaultValue = defaultValue;
   }

   @Override
   public void dispose() {
      this.subscription.cancel();
      this.subscription = SubscriptionHelper.CANCELLED;
   }

   @Override
   public boolean isDisposed() {
      return this.subscription == SubscriptionHelper.CANCELLED;
   }

   @Override
   public void onComplete() {
      this.subscription = SubscriptionHelper.CANCELLED;
      if (!this.done) {
         this.done = true;
         Object v = this.defaultValue;
         if (v != null) {
            this.downstream.onSuccess(v);
         } else {
            this.downstream.onError(new NoSuchElementException());
         }

      }
   }

   @Override
   public void onError(Throwable t) {
      if (this.done) {
         // A late error cannot reach the downstream, which already has its outcome, so it goes to
         // the global RxJava error handler.
         RxJavaPlugins.onError(t);
      } else {
         this.done = true;
         this.subscription = SubscriptionHelper.CANCELLED;
         this.downstream.onError(t);
      }
   }

   @Override
   public void onNext(Object t) {
      if (!this.done) {
         long idx = this.index;
         if (idx == this.targetIndex) {
            this.done = true;
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(t);
         } else {
            this.index = idx + 1L;
         }

      }
   }

   @Override
   public void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(this.subscription, s)) {
         this.subscription = s;
         this.downstream.onSubscribe(this);
         // Requests exactly enough items to reach the target. For targetIndex 2 it asks for 3,
         // skips indexes 0 and 1, and emits the third item.
         s.request(this.targetIndex + 1L);
      }

   }
}
