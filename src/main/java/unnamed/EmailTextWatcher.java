package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import inc.selsaren.passicon.ui.intro.UserJoinActivity;

/** The join screen's email field: keeps the typed email, as NickTextWatcher does the nick. */
public final class EmailTextWatcher implements TextWatcher {
    public final UserJoinActivity activity;

    public EmailTextWatcher(UserJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        UserJoinActivity userJoinActivity = this.activity;
        userJoinActivity.email = String.valueOf(editable);
        // The sign-up requests read the email from the flow preferences.
        FlowPreferences.getInstance().setTempEmail(userJoinActivity.email);
        userJoinActivity.updateNextButton();
        // The finish icon shows only while the email is valid.
        if (userJoinActivity.validEmail(userJoinActivity.email)) {
            userJoinActivity.getBinding().etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(userJoinActivity, DrawableResources.finish_icon), null);
            return;
        }
        userJoinActivity.getBinding().etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
