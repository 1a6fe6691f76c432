/*
 * Watches the nickname field of the join screen. After each edit it stores the text on the
 * activity, refreshes the next button, and shows a finish icon at the end of the field while the
 * nickname is valid.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import inc.selsaren.passicon.ui.intro.UserJoinActivity;

public final class NickTextWatcher implements TextWatcher {
    public final UserJoinActivity activity;

    public NickTextWatcher(UserJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        UserJoinActivity userJoinActivity = this.activity;
        // The nickname is stored before updateNextButton runs, so the button update sees the new
        // text.
        userJoinActivity.nick = String.valueOf(editable);
        userJoinActivity.updateNextButton();
        if (this.activity.validNick(userJoinActivity.nick)) {
            UserJoinActivity userJoinActivity2 = this.activity;
            userJoinActivity2.getBinding().etJoinNick.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(userJoinActivity2, DrawableResources.finish_icon), null);
            return;
        }
        // Clearing all four drawables removes the icon once the nickname becomes invalid.
        this.activity.getBinding().etJoinNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Only afterTextChanged is used; the other two callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
