/*
 * Interpolator that reads the owner's interpolator field on every call, so replacing that field
 * changes the curve without creating a new wrapper.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {
    public final SheetDragHelper owner;

    public InterpolatorWrapper(SheetDragHelper sheetDragHelper) {
        this.owner = sheetDragHelper;
    }

    @Override
    public final float getInterpolation(float f) {
        return this.owner.interpolator.getInterpolation(f);
    }
}
