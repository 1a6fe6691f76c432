/*
 * A progress dialog fragment whose cancelability comes from its arguments: newInstance stores the
 * flag, and onCreateDialog reads it and builds a dialog with a transparent background around the
 * progress layout.
 */
package inc.selsaren.passicon.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.LayoutResources2;

public class ProgressDialogFragment extends DialogFragment {

    public static final String KEY_CANCEL = "key_cancel";

    public static ProgressDialogFragment newInstance(boolean cancelable) {
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_CANCEL, cancelable);
        dialog.setArguments(args);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelable defaults to true when the key is missing.
        boolean cancelable = getArguments().getBoolean(KEY_CANCEL, true);
        // Applied to the fragment as well as the builder, so the DialogFragment's own setting
        // matches the dialog.
        setCancelable(cancelable);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(LayoutResources2.dlg_progress);
        builder.setCancelable(cancelable);
        Dialog dialog = builder.create();
        // Clears the window background so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    public void show(FragmentActivity activity) {
        // The class's simple name serves as the fragment tag.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
