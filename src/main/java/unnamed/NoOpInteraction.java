/*
 * Interaction implementation with no state or behavior of its own.
 */
package unnamed;

public final class NoOpInteraction implements Interaction {
    public static final int $stable = 0;
}
