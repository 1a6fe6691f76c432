/*
 * Holds a String key with any value; neither is null-checked.
 */
package unnamed;

public class KeyValuePair {
  public final String key;
  public final Object value;

  public KeyValuePair(String key, Object value) {
    this.key = key;
    this.value = value;
  }
}
