package unnamed;

/**
 * The shipped build's shared hash step, as its callers use it (ExpirationEventPayload.hashCode, StringUtil):
 * the hash so far plus the value's hash, times the multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
