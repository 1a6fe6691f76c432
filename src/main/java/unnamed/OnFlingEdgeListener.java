/*
 * A single-method callback that takes an int direction and returns a boolean.
 */
package unnamed;

public interface OnFlingEdgeListener {

    boolean onFlingEdge(int eventDirection);
}
