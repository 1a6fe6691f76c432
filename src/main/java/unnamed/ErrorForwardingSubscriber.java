/*
 * Subscriber whose onError does not terminate directly but passes the error to the inherited
 * signal method; on completion it cancels the receiver subscription and only then completes
 * downstream, in that order.
 */
package unnamed;

public final class ErrorForwardingSubscriber extends SignalingSubscriber {

    private static final long serialVersionUID = -2680129890138081029L;

    public ErrorForwardingSubscriber(SerializedSubscriber serializedSubscriber, SourceFlowable sourceFlowable, ReceiverSubscription receiverSubscription) {
        super(serializedSubscriber, sourceFlowable, receiverSubscription);
    }

    @Override
    public void onComplete() {
        this.receiver.cancel();
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        signal(e);
    }
}
