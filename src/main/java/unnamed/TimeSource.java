package unnamed;

/**
 * Supplies the current time.
 */
public interface TimeSource {
  /**
   * Returns the current time.
   */
  long getTime();
}
