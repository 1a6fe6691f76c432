/*
 * A PostCallback that ignores every onPost call.
 */
package unnamed;

public final class NoOpPostCallback implements PostCallback {
    @Override
    public void onPost() {

    }
}
