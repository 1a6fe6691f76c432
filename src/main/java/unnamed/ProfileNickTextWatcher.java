package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;

/**
 * BasicProfileActivity's nickname field watcher (written after UserJoinActivity's NickTextWatcher, whose name the
 * decompiled handler used): the finish icon shows in the right-hand drawable slot only while the nickname is valid.
 * The saved nickname (activity.nick) is left alone; the OK button compares the field with it.
 */
public final class ProfileNickTextWatcher implements TextWatcher {
    public final BasicProfileActivity activity;

    public ProfileNickTextWatcher(BasicProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.validNick(String.valueOf(editable))) {
            activity.binding.etNick.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, DrawableResources.finish_icon), null);
            return;
        }
        activity.binding.etNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
