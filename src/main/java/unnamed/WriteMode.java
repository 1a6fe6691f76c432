/*
 * Enum with only one constant, APPEND.
 */
package unnamed;

public enum WriteMode {
    APPEND
}
