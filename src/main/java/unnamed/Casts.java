/*
 * Returns the given object typed as whatever T the call site infers.
 */
package unnamed;

public abstract class Casts {
  public static <T> T unsafeCast(Object value) {
    return (T) value;
  }
}
