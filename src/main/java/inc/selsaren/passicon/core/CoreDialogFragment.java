/*
 * Base dialog fragment whose dialog is an AlertDialog wrapping contentView, which subclasses must
 * set before the dialog is created; onCreateView returns the same view. It offers two progress
 * indicators, an AlertDialog and a ProgressDialogFragment, each built once and reused. Its network
 * and response checks return true when the caller should stop. showDialog shows the fragment
 * tagged with its class's simple name.
 */
package inc.selsaren.passicon.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.util.ProgressDialogFragment;

import unnamed.CommonUtils;
import unnamed.StringResources;

/**
 * 各画面のDialogFragmentは基本的にこのCoreDialogFragmentを継承する
 *
 */
public class CoreDialogFragment extends DialogFragment {

    public View contentView;
    public AlertDialog progressDialog;
    public ProgressDialogFragment progressFragment;

    /**
     * Returns null rather than throwing until contentView has been set.
     */
    public final View findContentViewById(int id) {
        if (contentView == null) return null;
        return contentView.findViewById(id);
    }

    public final boolean checkAndShowNetworkStatus() {
        // getActivity must be non-null here, because it is passed on and also used to get the
        // string.
        if (!CommonUtils.getConnectivityStatus(getActivity())) {
            Toast.makeText(getActivity(), getActivity().getString(StringResources.dlg_network_text), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    public final void dismissProgressFragment() {
        // The reference is cleared even when nothing was dismissed, so the next
        // showProgressFragment builds a fresh instance.
        if (progressFragment != null && progressFragment.isAdded() && progressFragment.getDialog().isShowing())
            progressFragment.dismiss();
        progressFragment = null;
    }

    public final void showProgressFragment() {
        if (getActivity() == null)
            return;

        // Returns early when this progress fragment is already on screen, so it is never shown
        // twice.
        if (progressFragment != null && progressFragment.isAdded() && progressFragment.getDialog().isShowing()) {
            return;
        }

        if (progressFragment == null) {
            progressFragment = CommonUtils.getProgressDialogFragment(false);
        }
        progressFragment.show(getActivity());
    }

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

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView);
        // Whether the dialog can be cancelled follows the fragment's own setCancelable value.
        builder.setCancelable(isCancelable());

        return builder.create();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return contentView;
    }

    public void showDialog(@NonNull Fragment targetFragment, int requestCode) {

        // A target is set only for a positive request code; 0 or less shows the dialog without
        // one. Because the tag is the class's simple name, two dialogs of the same class share a
        // tag.
        if (requestCode > 0) {
            setTargetFragment(targetFragment, requestCode);
        }
        String tag = getClass().getSimpleName();
        show(targetFragment.getFragmentManager(), tag);
    }

    public void showProgress() {

        if (isDetached())
            return;

        if (progressDialog == null) {
            progressDialog = CommonUtils.showProgressDialog(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public final boolean showResponseDialog(NormalRes.NResult result, DialogInterface.OnClickListener listener) {
        if (isDetached()) {
            return true;
        }

        if (result == null) {
            // Unlike CoreActivity, a null result only shows a network toast instead of a dialog.
            Toast.makeText(getActivity(), getString(StringResources.dlg_network_text), Toast.LENGTH_SHORT).show();
            return true;
        }

        // Returns false only for code "0000"; any other code opens the error dialog and returns
        // true.
        if (!"0000".equals(result.code)) {
            CommonUtils.showErrorResponseDialog(getActivity(), result, listener);
            return true;
        }
        return false;
    }

}
