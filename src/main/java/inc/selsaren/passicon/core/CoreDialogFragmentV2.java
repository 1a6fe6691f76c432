/*
 * Lighter base dialog fragment with no content-view handling. It builds one progress AlertDialog
 * lazily and reuses it, and showDialog shows the fragment tagged with its class's simple name,
 * setting a target only when requestCode is above zero.
 */
package inc.selsaren.passicon.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import unnamed.CommonUtils;

/**
 * 各画面のDialogFragmentは基本的にこのCoreDialogFragmentV2を継承する
 */
public class CoreDialogFragmentV2 extends DialogFragment {

    public AlertDialog progressDialog;

    public void hideProgress() {

        if (isDetached())
            return;

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getActivity();
    }

    public void showDialog(@NonNull Fragment targetFragment, int requestCode) {

        if (requestCode > 0) {
            setTargetFragment(targetFragment, requestCode);
        }
        String tag = getClass().getSimpleName();
        show(targetFragment.getFragmentManager(), tag);
    }

    public void showProgress() {

        if (isDetached())
            return;

        // Built from the current activity on the first call and kept for later calls.
        if (progressDialog == null) {
            progressDialog = CommonUtils.showProgressDialog(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

}
