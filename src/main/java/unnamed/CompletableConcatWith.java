/*
 * Chains two completables through a ConcatWithObserver. Downstream receives the parent first, then
 * the second source is subscribed to the parent's other observer, and only after that is the first
 * source subscribed to the parent itself.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CompletableConcatWith extends Completable {
    public final Completable first;

    public final CompletableSource second;

    public CompletableConcatWith(Completable onSubscribe, CompletableSource next) {
        this.first = onSubscribe;
        this.second = next;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        ConcatWithObserver parent = new ConcatWithObserver(observer);
        observer.onSubscribe(parent);
        second.subscribe(parent.other);
        first.subscribe(parent);
    }
}
