/*
 * Callback reporting either a failure message or a success with two strings and an untyped
 * payload.
 */
package unnamed;

public interface QueryInfoListener {
    void onFailure(String message);

    void onSuccess(String first, String second, Object data);
}
