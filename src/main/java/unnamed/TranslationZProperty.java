/*
 * Sets a view's translation Z from a float after passing the value through get.
 */
package unnamed;

import android.view.View;

public final class TranslationZProperty extends ViewFloatProperty {
   @Override
   public void setProperty(View view, float value) {
       view.setTranslationZ(this.get(value));
   }
}
