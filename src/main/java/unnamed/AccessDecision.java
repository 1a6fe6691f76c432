/*
 * Enumerates four access outcomes: allow, undecided, block inaccessible, block all.
 */
package unnamed;

public enum AccessDecision {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
