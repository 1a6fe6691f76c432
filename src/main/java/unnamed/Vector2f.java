/*
 * Immutable pair of float coordinates x and y, fixed at construction.
 */
package unnamed;

public class Vector2f {
    public final float x;
    public final float y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
