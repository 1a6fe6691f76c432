/*
 * Callback pair for the start and the end of a session.
 */
package unnamed;

public interface SessionListener {

    void onSessionStarted();

    void onSessionEnded();
}
