/*
 * Immutable pair of a status code and key id bytes; getKeyId returns the stored array itself, not
 * a copy.
 */
package unnamed;

public final class KeyResponse {

    public final int statusCode;
    public final byte[] keyId;

    public KeyResponse(int statusCode, byte[] keyId) {
        this.statusCode = statusCode;
        this.keyId = keyId;
    }

    public byte[] getKeyId() {
        return keyId;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
