/*
 * Runnable that passes its timeoutId to the listener when run, so one listener can tell several
 * pending timeouts apart.
 */
package unnamed;

public final class TimeoutTask implements Runnable {
    public final long timeoutId;
    public final TimeoutListener listener;

    public TimeoutTask(long timeoutId, TimeoutListener listener) {
        this.timeoutId = timeoutId;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.listener.onTimeout(this.timeoutId);
    }
}
