/*
 * Sets a view's rotation to the value that get returns for the given degrees.
 */
package unnamed;

import android.view.View;

public final class RotationProperty extends AnimatedViewProperty {
   public void setProperty(View view, float degrees) {
      view.setRotation(this.get(degrees));
   }
}
