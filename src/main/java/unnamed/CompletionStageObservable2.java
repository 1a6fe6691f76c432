/*
 * An Observable that reports the outcome of a CompletionStage to each subscriber through a
 * consumer and disposable pair created per subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.CompletionStage;

public final class CompletionStageObservable2 extends Observable {

  public final CompletionStage stage;

  public CompletionStageObservable2(CompletionStage<Object> stage) {
    this.stage = stage;
  }

  @Override
  public final void subscribeActual(Observer observer) {
    CompletionConsumer consumer = new CompletionConsumer();
    CompletionDisposable srd = new CompletionDisposable(observer, consumer);
    // The consumer receives its disposable before onSubscribe and before it is registered on the
    // stage, so the link is in place whenever the stage calls back.
    consumer.lazySet(srd);

    observer.onSubscribe(srd);

    // Registration comes last because a stage that has already completed runs the callback at once
    // on this thread, and by then the observer has been subscribed.
    stage.whenComplete(consumer);
  }
}
