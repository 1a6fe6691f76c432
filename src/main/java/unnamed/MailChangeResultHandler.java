/*
 * Links a mail-change dialog fragment to two results. On an activity result, an OK code passes the
 * email field's text to the fragment's listener, if one is set. In every case the dialog is then
 * dismissed. On a user-info result, the current email fills the field and the send button gets a
 * new click handler. A missing response or email shows a load error dialog instead, and nothing
 * happens once the activity is finishing or destroyed.
 */
package unnamed;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.dialogfragment.MailChangeDialogFragment;

public final class MailChangeResultHandler implements ActivityResultCallback<ActivityResult>, UserInfoCallback {
    public final MailChangeDialogFragment dialogFragment;

    public MailChangeResultHandler(MailChangeDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult object) {
        ActivityResult result = object;
        MailChangeDialogFragment.Companion companion = MailChangeDialogFragment.Companion;
        boolean confirmed;
        if (result.getResultCode() == Activity.RESULT_OK) {
            confirmed = true;
        } else {
            confirmed = false;
        }

        if (confirmed) {
            MailChangeListener listener = this.dialogFragment.getListener();
            if (listener != null) {
                listener.onConfirmMail(String.valueOf(this.dialogFragment.getBinding().etEmail.getText()));
            }
        }

        // Dismissal runs for every result code, including a cancel.
        this.dialogFragment.dismiss();
    }

    @Override
    public void onResult(UserInfoRes res) {
        MailChangeDialogFragment fragment = this.dialogFragment;
        CoreActivity activity = fragment.getCoreActivity();
        // Views are touched only while the activity is alive, so a late callback after the screen
        // closes does nothing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (res != null) {
                String email = res.getEmail();
                if (email != null) {
                    fragment.getBinding().etEmail.setText(email);
                    // Moves the cursor to the end of the filled-in address.
                    fragment.getBinding().etEmail.setSelection(fragment.getBinding().etEmail.length());
                    fragment.getBinding().btnSend.setOnClickListener(new ResendClickListener(fragment, 1));
                    fragment.getBinding().etEmail.requestFocus();
                    return;
                }
            }

            // This is reached when the response or its email is null.
            CommonUtils.showLoadUserInfoErrorDialog(activity, null);
        }
    }
}
