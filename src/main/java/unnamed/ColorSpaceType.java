package unnamed;

/**
 * The two colour spaces; no other value exists.
 */
public enum ColorSpaceType {
    /* Standard RGB */
    SRGB,
    /* Display P3 */
    DISPLAY_P3
}
