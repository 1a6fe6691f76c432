/*
 * Flowable operator that wraps each subscriber in an ErrorResumeSubscriber with the stored
 * function, passes the wrapper to the subscriber as its subscription, then subscribes it to the
 * source.
 */
package unnamed;

public final class SubscribeOnFlowable extends BaseFlowable {
    public final ThrowingFunction scheduler;

    public SubscribeOnFlowable(FlowableSource flowable, ThrowingFunction throwingFunction) {
        super(flowable);
        this.scheduler = throwingFunction;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber reactiveSubscriber) {
        ErrorResumeSubscriber subscribeOnSubscriber = new ErrorResumeSubscriber(reactiveSubscriber, this.scheduler);

        reactiveSubscriber.onSubscribe(subscribeOnSubscriber);
        this.source.subscribe(subscribeOnSubscriber);
    }
}
