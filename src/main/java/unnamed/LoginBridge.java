/*
 * Sets a session spec and callback, together or apart, refreshes or releases the session, and
 * looks up accounts, scores, support, settings and state.
 */
package unnamed;

public interface LoginBridge {
    void setSessionWithCallback(FileSpec spec, SessionCallback callback);

    void setSession(FileSpec spec);

    void setCallback(SessionCallback callback);

    void refresh();

    void release();

    void setListener(LoginListener listener);

    AccountInfo findAccount(final String encAccount);

    DownloadManagerState getSettings();

    float getScore(final String encBrand);

    boolean isSupported(String encName);

    StateHolder getState();
}
