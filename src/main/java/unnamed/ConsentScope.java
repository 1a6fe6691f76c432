package unnamed;

/**
 * Scope of consent management; each value carries a numeric code.
 */
public enum ConsentScope {
    /**
     * Codes follow declaration order 0 to 3 but are stored independently of ordinal.
     */
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    ConsentScope(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
