/*
 * Click handler that shows the star photo fragment's sort popup near the top of the fragment's
 * view, only while the fragment is attached to an activity.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.ui.main.contents.fragment.StarPhotoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StarPhotoPopupClickListener extends ClickListener {

    public final StarPhotoFragment fragment;

    public StarPhotoPopupClickListener(StarPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View v) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            StarPhotoFragment starPhotoFragment = this.fragment;
            PopupWindow popupWindow = starPhotoFragment.sortPopup;
            // An unset sortPopup makes throwUninitializedPropertyAccessException throw, so the
            // null assignment after it is not reached.
            if (popupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                popupWindow = null;
            }
            // Shown with gravity 48 at x 0 and a y offset of 76 dp, converted to pixels using this
            // activity's density.
            popupWindow.showAtLocation(starPhotoFragment.getView(), 48, 0, CommonUtils.dpToPx(activity, 76.0d));
        }
    }
}
