/*
 * Start and end corners of a rectangle; minSide gives the shorter side, which is negative when an
 * end precedes its start.
 */
package unnamed;

public final class SelectionRect {

    public boolean reverse;
    public int endX;
    public int endY;
    public int startX;
    public int startY;

    public final int minSide() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
