/*
 * Dialog callback for the charge button shown when a vote fails for lack of jelly; it opens the
 * store.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.DialogInterface;

/**
 * 충전하기 버튼 클릭 이벤트 처리
 *
 */
class StoreChargeListener implements DialogInterface.OnClickListener {

    final MnetDetailFragment fragment;

    StoreChargeListener(final MnetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface d, final int w) {
        // Passes 0, the same value the star-jelly check passes.
        fragment.openStore(0);
    }

}
