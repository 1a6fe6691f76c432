/*
 * Handles clicks in StarPhotoFragment's sort popup. Action 0 selects sort type "1" and action 1
 * selects "2", and each restarts paging from page 1. Any other action only closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import inc.selsaren.passicon.ui.main.contents.fragment.StarPhotoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    /**
     * actionType is fixed at construction and selects the branch taken in onClick.
     */
    public final int actionType;
    public final StarPhotoFragment fragment;

    public TabClickListener(StarPhotoFragment starPhotoFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = starPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = null;
        final StarPhotoFragment starPhotoFragment = this.fragment;
        switch (this.actionType) {
            case 0:
                starPhotoFragment.sortType = "1";
                // lastPage is reset before page 1 is loaded, so paging restarts under the new sort
                // type.
                starPhotoFragment.lastPage = 0;
                starPhotoFragment.loadPage(1);
                PopupWindow popupWindow2 = starPhotoFragment.sortPopup;
                // If sortPopup was never set, throwUninitializedPropertyAccessException throws, so
                // dismiss is never reached with null.
                if (popupWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                } else {
                    popupWindow = popupWindow2;
                }
                popupWindow.dismiss();
                return;
            case 1:
                starPhotoFragment.sortType = "2";
                starPhotoFragment.lastPage = 0;
                starPhotoFragment.loadPage(1);
                PopupWindow popupWindow3 = starPhotoFragment.sortPopup;
                if (popupWindow3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                } else {
                    popupWindow = popupWindow3;
                }
                popupWindow.dismiss();
                return;
            // Any other actionType changes no sort state and only dismisses the popup.
            default:
                PopupWindow popupWindow4 = starPhotoFragment.sortPopup;
                if (popupWindow4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                } else {
                    popupWindow = popupWindow4;
                }
                popupWindow.dismiss();
                return;
        }
    }
}
