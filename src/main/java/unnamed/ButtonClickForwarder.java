/*
 * Makes a menu item act as a button: a click on the item performs a click on the wrapped Button.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

public final class ButtonClickForwarder implements MenuItem.OnMenuItemClickListener {
   public final Button button;

   public ButtonClickForwarder(Button button) {
      this.button = button;
   }

   public final boolean onMenuItemClick(MenuItem item) {
      int ignored = com.google.android.material.button.b.u;
      this.button.performClick();
      // Returning true marks the item click as handled.
      return true;
   }
}
