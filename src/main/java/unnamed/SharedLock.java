/*
 * Holds one static object that any code can synchronize on as a common monitor.
 */
package unnamed;

public abstract class SharedLock {
    public static final Object LOCK = new Object();
}
