package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.StoreActivity;

/**
 * "Charge" button of the event vote's short-jelly dialog: opens the store on the tab of the jelly
 * the vote spends (voteType 0 star jelly, 1 heart jelly).
 */
public final class JellyChargeClickListener implements DialogInterface.OnClickListener {
    public final EventVoteDetailFragment fragment;
    public final int voteType;
    public final int mode;

    public JellyChargeClickListener(EventVoteDetailFragment fragment, int voteType, int mode) {
        this.fragment = fragment;
        this.voteType = voteType;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            StoreActivity.start(fragment.requireContext(), voteType, "vote");
        }
    }
}
