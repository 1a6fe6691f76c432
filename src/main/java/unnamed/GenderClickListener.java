/*
 * Handles the join screen's gender field: it hides the keyboard, then opens a string picker with
 * three gender labels and the field's current text.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.intro.UserJoinActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.StringPickerDialogFragment;
import inc.selsaren.passicon.util.Utils;

/**
 * The join screen's gender field: hides the keyboard and offers the three genders; the pick comes
 * back through UserJoinActivity.onPicked(String).
 */
public final class GenderClickListener implements View.OnClickListener {
    public final UserJoinActivity activity;

    public GenderClickListener(UserJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserJoinActivity activity = this.activity;
        // The keyboard is hidden before the lifecycle check, so it is hidden even when no picker
        // opens.
        Utils.hideSoftInputMethod(activity);
        // A finishing or destroyed activity gets no dialog.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // The labels are offered in this order: female, male, not open.
        String[] genders = {activity.getString(StringResources.gender_female), activity.getString(StringResources.gender_male), activity.getString(StringResources.gender_not_open)};
        StringPickerDialogFragment.show(activity.getSupportFragmentManager(), StringResources.gender_title,
                activity.getBinding().etJoinGender.getText().toString(), genders);
    }
}
