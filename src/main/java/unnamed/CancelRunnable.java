/*
 * Wraps cancelling the subscriber's upstream subscription in a Runnable so it can be handed to an
 * executor.
 */
package unnamed;

public final class CancelRunnable implements Runnable {
    public final CancellableSubscriber subscriber;

    public CancelRunnable(CancellableSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.subscriber.upstream.cancel();
    }
}
