/*
 * Holder pairing a byte array with a URL string; getData returns the same array, so callers share
 * its contents.
 */
package unnamed;

public final class CachedBytes {
    public final byte[] data;
    public final String defaultUrl;

    public CachedBytes(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }

    public byte[] getData() {
        return this.data;
    }

    public String getDefaultUrl() {
        return this.defaultUrl;
    }
}
