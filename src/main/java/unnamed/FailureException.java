/*
 * Unchecked exception carrying only a message, with no cause attached.
 */
package unnamed;

public final class FailureException extends RuntimeException {

    private static final long serialVersionUID = -2556382523004027815L;

    public FailureException(String message) {
        super(message);
    }
}
