/*
 * Callbacks for an ad session's lifecycle: created, active, playback started and finished, each
 * given the session.
 */
package unnamed;

public interface AdSessionListener {
    void onAdPlaybackStarted(AdSession session, String s1, String s2);

    void onSessionActive(AdSession session, String s1);

    void onSessionCreated(AdSession session, String s1);

    void onSessionFinished(AdSession session, String s1, boolean z);
}
