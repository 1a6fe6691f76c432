/*
 * Checked exception with no message or cause; the public constructor ignores its int argument.
 */
package unnamed;

public class DecodeException extends Exception {

    private DecodeException() {
        super();
    }

    public DecodeException(int unused) {
        this();
    }
}
