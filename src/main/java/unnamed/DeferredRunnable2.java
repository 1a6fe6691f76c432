/*
 * Runnable that calls flush on the DebouncerScope it was given when run.
 */
package unnamed;

public final class DeferredRunnable2 implements Runnable {
    public final DebouncerScope target;

    public DeferredRunnable2(DebouncerScope debouncerScope) {
        this.target = debouncerScope;
    }

    @Override
    public void run() {
        target.flush();
    }
}
