package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.core.CoreActivity;

/**
 * Buttons of CoreActivity's app-status dialogs; type as in showAppUpdateDialog: 5 forced update,
 * 4 optional update, 7 failed check.
 */
public final class UpdateListener implements DialogInterface.OnClickListener {
    public final CoreActivity activity;
    public final int type;
    public final int kind;

    public UpdateListener(CoreActivity activity, int type, int kind) {
        this.activity = activity;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 7) {
            // The check failed: the app can't go on.
            activity.finishAffinity();
            return;
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            CommonUtils.startMarket(activity, activity.getPackageName());
            if (type == 5) {
                activity.finishAffinity();
            }
        } else {
            // "Later": the optional update is not asked again in this run.
            App.getInstance().setAppChecked(App.AppCheckState.Normal);
        }
    }
}
