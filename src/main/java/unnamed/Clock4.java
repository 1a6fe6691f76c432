/*
 * Supplies the current time in milliseconds, so callers can substitute their own clock.
 */
package unnamed;

public interface Clock4 {
    long currentTimeMillis();
}
