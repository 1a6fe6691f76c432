/*
 * Runnable that, when run, calls dispatch(0) on the queue it was built with.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final DispatchQueue mQueue;

    public DispatchRunnable2(DispatchQueue queue) {
        this.mQueue = queue;
    }

    @Override
    public void run() {
        this.mQueue.dispatch(0);
    }
}
