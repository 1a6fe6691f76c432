/*
 * Sets the view's horizontal scale to the value that get maps tabScale to.
 */
package unnamed;

import android.view.View;

public final class ScaleXProperty extends FloatProperty2 {
   public void setProperty(View object, float tabScale) {
      object.setScaleX(get(tabScale));
   }
}
