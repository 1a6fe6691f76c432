/*
 * Adapts a CompletionStage into an RxJava Observable and gives each subscriber its own completion
 * handler and subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.CompletionStage;

public final class CompletionStageObservable
        extends Observable
{
    public final CompletionStage completionStage;

    public CompletionStageObservable(final CompletionStage<Object> completionStage)
    {
        this.completionStage = completionStage;
    }

    @Override
    public final void subscribeActual(final Observer observer)
    {
        // The handler receives the subscription before onSubscribe and before whenComplete. The
        // observer is therefore subscribed before any signal, and a stage that has already
        // completed, whose callback runs at once, finds the subscription already in place.
        final p8b completionHandler = new p8b();
        final q8b subscription = new q8b(observer, completionHandler);
        completionHandler.lazySet(subscription);
        observer.onSubscribe(subscription);
        this.completionStage.whenComplete(completionHandler);
    }
}
