/*
 * Dismisses the DialogFragment given at construction on every click, whichever view was clicked;
 * it keeps no other state.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Closes its dialog (MultiImageDialogFragment's close button). */
public final class CloseClickListener implements View.OnClickListener {

    public final DialogFragment dialog;

    public CloseClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
