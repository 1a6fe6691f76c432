/*
 * Moves the upstream subscription onto a worker from the given scheduler. Each subscription
 * creates a worker and wraps the subscriber in a uf6 together with the source and the delayError
 * flag. That wrapper is handed to the subscriber first and then scheduled on the worker.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class SubscribeOnObservable3 extends v2 {
   public final yyd scheduler;
   public final boolean delayError;

   public SubscribeOnObservable3(g16 source, yyd scheduler, boolean delayError) {
      super(source);
      this.scheduler = scheduler;
      this.delayError = delayError;
   }

   @Override
   public void subscribeActual(Subscriber subscriber) {
      yyd.a_2 worker = this.scheduler.createWorker();
      uf6 parent = new uf6(subscriber, worker, this.c, this.delayError);
      // onSubscribe runs before scheduling, so the subscriber holds its subscription before any
      // work on the worker can emit.
      subscriber.onSubscribe(parent);
      worker.schedule(parent);
   }
}
