/*
 * Shape that ignores layout direction and measure scope and outlines the given size as one
 * rectangle.
 */
package unnamed;

public final class RectangleShape implements ShadowBounds {

    @Override
    public Outline.Rectangle createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, MeasureScope measureScope) {
        return new Outline.Rectangle(SizeUtils.toRect_uvyYCjk(size));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
