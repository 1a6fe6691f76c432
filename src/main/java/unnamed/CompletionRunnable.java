/*
 * Callback that, when run, signals completion on the wrapped subscriber by calling its onComplete.
 */
package unnamed;

public final class CompletionRunnable implements ActionCallback {
    public final ReactiveSubscriber emitter;

    public CompletionRunnable(ReactiveSubscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() {
        emitter.onComplete();
    }
}
