/*
 * Combines the subscriber and publisher contracts, so one object both receives signals and accepts
 * subscribers of its own.
 */
package unnamed;

public interface ReactiveSubscriber2 extends ReactiveSubscriber, ReactivePublisher {
    @Override
    void onComplete();

    @Override
    void onError(Throwable th);

    @Override
    void onNext(Object object);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void subscribe(ReactiveSubscriber reactiveSubscriber);
}
