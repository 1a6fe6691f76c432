package unnamed;

/**
 * A boolean that can also be unset. value is its fixed numeric code.
 */
public enum TriState {

    /**
     * The Value has not yet been set.
     */
    UNSPECIFIED(0),

    /**
     * Corresponds to {@code false}.
     */
    FALSE(1),

    /**
     * Corresponds to {@code true}.
     */
    TRUE(2);

    public final int value;

    TriState(int value) {
        this.value = value;
    }

}
