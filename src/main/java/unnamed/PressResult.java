/*
 * Possible outcomes of a press: Up, Drag, Timeout or Cancel.
 */
package unnamed;

public enum PressResult {
    Up,
    Drag,
    Timeout,
    Cancel
}
