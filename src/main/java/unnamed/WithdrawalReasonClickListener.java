/*
 * Validates the withdrawal reason typed in WithdrawalCheckFragment on each click. A long enough
 * reason opens a confirmation dialog; otherwise a hint toast appears.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;

public final class WithdrawalReasonClickListener extends ClickListener {

    public final WithdrawalCheckFragment fragment;

    public WithdrawalReasonClickListener(WithdrawalCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(final View v) {
        WithdrawalCheckFragment fragment = this.fragment;
        // Collapse runs of whitespace before checking the minimum reason length
        String reason = fragment.binding.etReason.getText().toString().trim().replaceAll("\\s[\\s]+", " ");
        // The limit applies to the normalized text. For example, "too    short" becomes "too
        // short", which has 9 characters and is rejected. A single newline between words is left
        // in place.
        if (reason.length() >= 10) {
            CommonUtils.showDialog(fragment.requireActivity(), fragment.getString(StringResources.withdrawal_attention), fragment.getString(StringResources.do_withdrawal),
                    fragment.getString(android.R.string.cancel), new WithdrawalConfirmListener(fragment));
            return;
        }
        Toast.makeText(fragment.getActivity(), StringResources.drop_reason_hint, Toast.LENGTH_SHORT).show();
        // Writes the normalized text back and puts the cursor at its end so the user keeps editing
        // from there.
        fragment.binding.etReason.setText(reason);
        fragment.binding.etReason.setSelection(reason.length());
    }

}
