package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.navigation.StoreActivity;

/**
 * "Charge" button of the star ranking vote's short-jelly dialog: opens the store for the vote, as VoteUtils does for
 * a normal vote. Written from VoteObserver.
 */
public final class ChargeDialogListener implements DialogInterface.OnClickListener {
    public final VoteObserver observer;

    public ChargeDialogListener(VoteObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            StoreActivity.start(observer.fragment.requireContext(), 0, "vote");
        }
    }
}
