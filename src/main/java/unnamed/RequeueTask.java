/*
 * Scheduled job for a PeriodicBufferSubscriber. When it runs, it offers itself, with its
 * timestamp, to the subscriber's queue and then calls drain, so the drain loop handles it among
 * the other queued items.
 */
package unnamed;

public final class RequeueTask implements Runnable {
    public final PeriodicBufferSubscriber subscriber;
    public final long timestamp;

    public RequeueTask(PeriodicBufferSubscriber subscriber, long timestamp) {
        this.subscriber = subscriber;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public void run() {
        PeriodicBufferSubscriber subscriber = this.subscriber;
        subscriber.queue.offer(this);
        subscriber.drain();
    }
}
