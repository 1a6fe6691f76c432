/*
 * Single-click handler in the withdrawal guide dialog that opens a simple web view dialog on the
 * dialog's activity, passing 0 as the second argument.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.view.View;

import unnamed.ClickListener;

public final class WithdrawalGuideClickListener extends ClickListener {
    public final WithdrawalGuideDialogFragment fragment;

    public WithdrawalGuideClickListener(WithdrawalGuideDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        SimpleWebViewDialogFragment.Companion.show(fragment.getActivity(), 0);
    }
}
