package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity;

/**
 * The OK of the network dialog StarGroupDetailObserver shows when the group info is missing (named there as
 * MessageDialogListener(activity, 1)): the group screen closes.
 */
public final class StarGroupErrorDialogListener implements DialogInterface.OnClickListener {
    public final StarGroupDetailActivity activity;

    public StarGroupErrorDialogListener(StarGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
