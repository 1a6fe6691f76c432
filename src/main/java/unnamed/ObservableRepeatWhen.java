/*
 * Repeats a source under the control of a handler. The handler receives a serialized subject and
 * returns a Subscribable. The RepeatWhenObserver's inner observer subscribes to that Subscribable,
 * and then start() is called on the RepeatWhenObserver.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.Objects;

public final class ObservableRepeatWhen extends AbstractObservable {
    public final ThrowingFunction handler;

    public ObservableRepeatWhen(Subscribable subscribable, ThrowingFunction function) {
        super(subscribable);
        this.handler = function;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // toSerialized lets signals reach the subject from different threads without overlapping
        // calls.
        Subject subject = PublishSubject.create().toSerialized();
        Subscribable subscribable;
        try {
            Object apply = this.handler.apply(subject);
            Objects.requireNonNull(apply, "The handler returned a null ObservableSource");
            subscribable = (Subscribable) apply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            Observables.error(th, observer);
            return;
        }
        // Order matters: downstream gets onSubscribe first, then the handler's source is
        // subscribed, and only then does start() run, so the inner observer is already in place.
        RepeatWhenObserver sourceObserver = new RepeatWhenObserver(observer, subject, this.source);
        observer.onSubscribe(sourceObserver);
        subscribable.subscribe(sourceObserver.inner);
        sourceObserver.start();
    }
}
