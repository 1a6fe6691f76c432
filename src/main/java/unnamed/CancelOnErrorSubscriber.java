/*
 * On error, cancels the receiver and then forwards the error downstream; on completion, calls
 * `resubscribe(0)` instead of completing downstream.
 */
package unnamed;

public final class CancelOnErrorSubscriber extends SourceSubscriber {

	private static final long serialVersionUID = -2680129890138081029L;

	public CancelOnErrorSubscriber(SerializedSubscriber actual, SourceFlowable source, ReceiverSubscriber pipeline) {
		super(actual, source, pipeline);
	}

	@Override
	public void onError(Throwable t) {
		receiver.cancel();
		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		resubscribe(0);
	}
}
