package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.main.MainActivity;

/**
 * OK of the "passikey login already changed" error after an event-vote login: logs out, as VoteUtils does
 * for the same result codes (-31 to -33).
 */
public final class PasskeyAlreadyChangedAction implements DialogInterface.OnClickListener {
    public final EventVoteLoginCallback callback;

    public PasskeyAlreadyChangedAction(EventVoteLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.Logout(this.callback.fragment.getActivity());
    }
}
