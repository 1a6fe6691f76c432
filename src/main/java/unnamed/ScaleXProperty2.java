/*
 * Sets a view's horizontal scale to the float value after mapping it through get.
 */
package unnamed;

import android.view.View;

public final class ScaleXProperty2 extends ViewFloatProperty {
    @Override
    public void setProperty(View view, float value) {
        view.setScaleX(get(value));
    }
}
