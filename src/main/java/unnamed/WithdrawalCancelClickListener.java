/*
 * Closes the withdrawal guide dialog when its cancel control is clicked, using only the dialog
 * instance the listener was built with.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.DialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.WithdrawalGuideDialogFragment;

/**
 * Case 5 of the merged ClickRouter: the withdrawal guide's cancel closes the dialog.
 */
public final class WithdrawalCancelClickListener implements View.OnClickListener {
    public final WithdrawalGuideDialogFragment target;

    public WithdrawalCancelClickListener(WithdrawalGuideDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast only widens the reference, and dismiss is DialogFragment's own method.
        DialogFragment fragment = (WithdrawalGuideDialogFragment) target;
        fragment.dismiss();
        return;
    }
}
