package unnamed;

/** Callback of SignInHandler.signOut. */
public interface AuthCallback {
    void onStart();

    void onComplete(boolean success, int code);
}
