/*
 * Value object that pairs a status code with a response body byte array; hashing and toString use
 * the array's contents rather than its reference.
 */
package unnamed;

import java.util.Arrays;

public final class ServerResponse {
    public final int statusCode;
    public final byte[] data;

    public ServerResponse(final int statusCode, final byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isSuccessful() {
        final int statusCode = this.statusCode;
        // Half-open range: 200 through 299 count as success, so 204 passes and 300 fails.
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerResponse)) {
            return false;
        }

        final ServerResponse other = (ServerResponse) obj;

        if (this.statusCode != other.statusCode) {
            return false;
        }

        if (!EqualityChecks.areEqual(this.data, other.data)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.statusCode);
        // Standard 31-multiplier combination; Arrays.hashCode returns 0 for a null array, so a
        // null body hashes without throwing.
        result = result * 31 + java.util.Arrays.hashCode(this.data);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed decimal, or "null" for a null array.
        return "CBNetworkServerResponse(statusCode=" + this.statusCode + ", data=" + java.util.Arrays.toString(this.data) + ")";
    }
}
