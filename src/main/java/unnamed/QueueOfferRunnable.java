/*
 * Each run adds one signal to the processor's queue, ENABLED_SIGNAL or DISABLED_SIGNAL depending
 * on the flag, and only then calls processQueue, so the new signal is already queued when
 * processing starts.
 */
package unnamed;

public final class QueueOfferRunnable implements Runnable {

    public final SignalQueueProcessor processor;
    public final boolean enabled;

    public QueueOfferRunnable(SignalQueueProcessor processor, boolean enabled) {
        this.processor = processor;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        SignalQueueProcessor processor = this.processor;
        boolean enabled = this.enabled;
        processor.queue.offer(enabled ? SignalQueueProcessor.ENABLED_SIGNAL : SignalQueueProcessor.DISABLED_SIGNAL);
        processor.processQueue();
    }
}
