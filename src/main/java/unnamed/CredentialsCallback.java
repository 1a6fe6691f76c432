/*
 * Receives the outcome of a credentials request: a failure message, or a username and password on
 * success.
 */
package unnamed;

public interface CredentialsCallback {
    void onCredentialsRequestFailed(String message);

    void onCredentialsRequestSuccess(String username, String password);
}
