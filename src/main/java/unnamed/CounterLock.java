/*
 * Holds a mutable count beside a ReentrantLock; the class itself never takes the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CounterLock {
    public int count;
    public final ReentrantLock lock= new ReentrantLock();
}
