/*
 * Sets a view's elevation to the result of get applied to the incoming float.
 */
package unnamed;

import android.view.View;

public final class ElevationProperty extends FloatProperty {
    @Override
    public void setProperty(View object, float value) {
        object.setElevation(get(value));
    }
}
