package unnamed;

/**
 * An object that may hold resources until it is released.
 */
public interface Releasable {
  /**
   * Release the resources held by the object.
   */
  void dispose();
}
