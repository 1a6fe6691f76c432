/*
 * Performs compare-and-set on the listeners, value and waiters fields of a FutureState by locking
 * the future's monitor. Each cas method compares by reference, writes only on a match and returns
 * whether it wrote. putNext and putThread are plain field writes with no lock.
 */
package unnamed;

public final class CasFieldUpdater extends AtomicHelper {
    @Override
    public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // Uses ==, not equals, so an expected value that is equal but a different instance
            // does not match.
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(FutureState node, Object expect, Object update) {
        synchronized (node) {
            if (node.value == expect) {
                node.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode newValue) {
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = newValue;
                return true;
            }
            return false;
        }
    }

    /**
     * Unlike the cas methods, these writes take no lock and return nothing.
     */
    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread newValue) {
        waiter.thread = newValue;
    }
}
