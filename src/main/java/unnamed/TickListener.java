/*
 * Callback for a countdown: onTick receives the milliseconds left and onFinished marks the end.
 */
package unnamed;

public interface TickListener {

    void onTick(long millisUntilFinished);

    void onFinished();
}
