package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscription;

/**
 * A subscriber that can report through {@link #tryOnNext} whether it accepted an item.
 */
public interface ConditionalSubscriber extends FlowableSubscriber {
    /**
     * These redeclare the inherited callbacks unchanged; tryOnNext is the only addition over
     * FlowableSubscriber.
     */
    @Override
    void onComplete();

    @Override
    void onError(Throwable t);

    @Override
    void onNext(Object t);

    @Override
    void onSubscribe(Subscription subscription);

    /**
     * Tries to emit an item to the downstream and returns true
     * if successful.
     *
     * @param t the item to emit
     * @return true if the value has been accepted
     */
    boolean tryOnNext(Object t);
}
