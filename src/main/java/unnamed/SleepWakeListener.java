/*
 * Listener with separate callbacks for going to sleep and for waking up.
 */
package unnamed;

public interface SleepWakeListener {
    void onSleep();

    void onWakeup();
}
