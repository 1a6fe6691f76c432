package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;
import inc.selsaren.passicon.ui.navigation.WithdrawalCompleteActivity;

/**
 * The confirm dialog of the withdrawal screen (WithdrawalReasonClickListener): on the positive
 * button the account is withdrawn with the reason as entered (whitespace collapsed as the reason
 * check counts it), then the completion screen replaces this one.
 */
public final class WithdrawalConfirmListener implements DialogInterface.OnClickListener {
    public final WithdrawalCheckFragment fragment;

    public WithdrawalConfirmListener(WithdrawalCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) return;
        String reason = fragment.binding.etReason.getText().toString().trim().replaceAll("\\s[\\s]+", " ");
        fragment.showProgress();
        ApiClient.getInstance().dropMember(reason).observe(fragment.getViewLifecycleOwner(), res -> {
            fragment.hideProgress();
            if (fragment.showResponseDialog(res, null)) return;
            fragment.startActivity(new Intent(fragment.requireActivity(), WithdrawalCompleteActivity.class));
            fragment.requireActivity().finish();
        });
    }
}
