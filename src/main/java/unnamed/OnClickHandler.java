/*
 * Receives a click with the id of its handler.
 */
package unnamed;

import android.view.View;

public interface OnClickHandler {
   void _internalCallbackOnClick(int originalClickHandlerId, View view);
}
