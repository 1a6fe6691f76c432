/*
 * A single-method callback that answers a yes-or-no condition when asked.
 */
package unnamed;

public interface BooleanCheck {
  boolean check();
}
