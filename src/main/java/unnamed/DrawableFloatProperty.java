/*
 * Exposes a ProgressDrawable's progress as a Float Property so animators can drive it.
 */
package unnamed;

import android.util.Property;

public final class DrawableFloatProperty extends Property<ProgressDrawable, Float>
{
    @Override
    public final Float get(final ProgressDrawable progressDrawable) {
        return progressDrawable.getProgress();
    }

    @Override
    public final void set(final ProgressDrawable progressDrawable, final Float n) {
        final float floatValue = n;
        // Writing and invalidating only on a change avoids a redraw when a frame repeats the same
        // value.
        if (progressDrawable.progress != floatValue) {
            progressDrawable.progress = floatValue;
            progressDrawable.invalidateSelf();
        }
    }

    public DrawableFloatProperty(final Class<Float> type, final String name) {
        super(type, name);
    }
}
