/*
 * Runnable that, when run, calls flush on the ThrottleSubscriber2 it was given at construction.
 */
package unnamed;

public final class ActionRunnable5 implements Runnable {
    public final ThrottleSubscriber2 target;

    public ActionRunnable5(ThrottleSubscriber2 throttleSubscriber) {
        target = throttleSubscriber;
    }

    @Override // java.lang.Runnable
    public void run() {
        target.flush();
    }
}
