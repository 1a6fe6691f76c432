/*
 * Dialog button handler for the vote detail screen. Depending on its mode, it either opens a
 * confirmation prompt or acts on that prompt by starting passkey sign-in or logging out.
 */
package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

public final class LogoutOrLoginDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EventVoteDetailFragment fragment;

    public LogoutOrLoginDialogListener(EventVoteDetailFragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Mode 0's positive button shows a confirmation dialog whose buttons come back here as mode 1. Any other
        // mode treats -1, the positive button, as sign-in and every other button as logout.
        switch (this.mode) {
            // default is listed before case 0, but a switch still picks case 0 for mode 0. Both
            // blocks end without falling into another.
            default: {
                EventVoteDetailFragment eventVoteDetailFragment = this.fragment;
                if (-1 == n) {
                    // The PasskeyLoginManager is created lazily on the fragment and kept there, so
                    // later taps reuse it.
                    if (eventVoteDetailFragment.passkeyLoginManager == null) {
                        eventVoteDetailFragment.passkeyLoginManager = new PasskeyLoginManager(eventVoteDetailFragment.getActivity());
                    }
                    // Sign-in uses the saved sign-in email and reports through
                    // EventVoteLoginCallback. Any exception is printed and swallowed, so the tap
                    // then does nothing further.
                    try {
                        eventVoteDetailFragment.passkeyLoginManager.startSignInActivityForResult(eventVoteDetailFragment, FlowPreferences.getInstance().getSignInEmail(), new EventVoteLoginCallback(eventVoteDetailFragment));
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    MainActivity.Logout(eventVoteDetailFragment.getActivity());
                }
                return;
            }
            case 0: {
                // In mode 0, buttons other than positive do nothing.
                if (-1 != n) return;
                // Builds the prompt from string resources with change and cancel buttons, passing
                // null as the third argument, and shows it once the fragment is resumed.
                MessageDialogFragment.showWhenResumed(this.fragment, this.fragment.getString(StringResources.event_vote_passikey_login_change), null, this.fragment.getString(StringResources.event_vote_btn_change), this.fragment.getString(StringResources.btn_cancel), new LogoutOrLoginDialogListener(this.fragment, 1));
            }
        }
    }
}
