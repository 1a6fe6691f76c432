/*
 * Listener with a start hook and a completion carrying a success flag and a code.
 */
package unnamed;

/** Callback of SignInHandler.revokeAccess. */
public interface LoginCallback {
    void onStart();

    void onComplete(boolean success, int code);
}
