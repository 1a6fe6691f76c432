package unnamed;

/**
 * An immutable pairing of a string key with a long timestamp.
 */
public final class KeyTimestamp {
    public final String key;
    public final long timestamp;

    public KeyTimestamp(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
