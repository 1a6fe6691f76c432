/*
 * Keeps a shown, non-modal MenuPopup in step with layout changes. On each global layout pass it
 * calls show() on the popup window again while the anchor view is present and shown, and dismisses
 * the popup once the anchor is null or not shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ListPopupWindow;

public final class DropdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MenuPopup popup;

    public DropdownLayoutListener(MenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        MenuPopup popup = this.popup;
        ListPopupWindow popupWindow = popup.popupWindow;
        if (popup.isShowing() && !popupWindow.isModal()) {
            View view = popup.anchorView;
            if (view != null && view.isShown()) {
                popupWindow.show();
            } else {
                popup.dismiss();
            }
        }
    }
}
