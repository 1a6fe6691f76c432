/*
 * Shows the join screen's birth date picker when run. A run that arrives after the activity is
 * finishing or destroyed does nothing, so no dialog is shown on a closing screen.
 */
package unnamed;

import inc.selsaren.passicon.ui.intro.UserJoinActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.DatePickerDialogFragment;

/** Case 24 of the merged ActionRunnable3: the join screen's birth date picker (at least 14 years old). */
public final class BirthPickRunnable implements Runnable {
    public final UserJoinActivity activity;

    public BirthPickRunnable(UserJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserJoinActivity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The picker opens on the birth value the activity holds, with
            // CommonUtils.overYearsOldBirth(14) passed as its limit.
            DatePickerDialogFragment.show(activity.getSupportFragmentManager(), StringResources.birthdate_title, activity.getBirth(), null,
                    CommonUtils.overYearsOldBirth(14), false);
        }
    }
}
