/*
 * Animatable float property over a FocusRingDrawable's field l. Reads box the value, and writes
 * store it and call invalidateSelf so the drawable redraws. The Object overloads cast and delegate
 * for the FloatProperty API.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingFloatProperty extends FloatProperty {
    public FocusRingFloatProperty(String str) {
        super(str);
    }

    public Float get(FocusRingDrawable focusRingDrawable) {
        return Float.valueOf(focusRingDrawable.l);
    }

    public void setValue(FocusRingDrawable focusRingDrawable, float f) {
        focusRingDrawable.l = f;
        focusRingDrawable.invalidateSelf();
    }

    @Override
    public void setValue(Object obj, float f) {
        // The cast throws ClassCastException for any target that is not a FocusRingDrawable.
        setValue((FocusRingDrawable) obj, f);
    }

    @Override
    public Object get(Object obj) {
        return get((FocusRingDrawable) obj);
    }
}
