package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.StoreActivity;

/**
 * "Charge" button of the event vote's short-jelly message: opens the store for the vote, as VoteUtils does for a
 * normal vote. Written from EventVoteResultObserver.
 */
public final class ChargeClickListener implements DialogInterface.OnClickListener {
    public final EventVoteDetailFragment fragment;

    public ChargeClickListener(EventVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            StoreActivity.start(fragment.requireContext(), 0, "vote");
        }
    }
}
