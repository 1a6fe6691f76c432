/*
 * Sign-in callback for the event vote detail screen: it shows the fragment's progress indicator
 * when sign-in starts, hides it on completion, then acts on the result code.
 */
package unnamed;

import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

public final class EventVoteLoginCallback implements SignInListener {
    public final EventVoteDetailFragment fragment;

    public EventVoteLoginCallback(EventVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showProgress();
    }

    @Override
    public void onComplete(int resultCode, OAuthRes.Result data) {
        final EventVoteDetailFragment fragment = this.fragment;
        fragment.hideProgress();

        // The result code picks the branch: -11 does nothing; 10 and 11 log an analytics event and
        // recreate the main activity; -31 to -33 show the already-changed error with a follow-up
        // action; any other code shows a generic failure dialog.
        switch (resultCode) {
            case -11:
                // No action for this result code
                break;
            case 10:
            case 11:
                AnalyticsTracker.INSTANCE.track("service_log_convert_to_ifree_account", null);
                MainActivity.Recreate(fragment.getActivity());
                break;
            case -31:
            case -32:
            case -33:
                // requireActivity throws if the fragment is detached, whereas the default branch
                // passes getActivity, which can be null.
                CommonUtils.showErrorMessageDialog(fragment.requireActivity(), fragment.getString(StringResources.event_vote_passikey_login_already_change), new PasskeyAlreadyChangedAction(this));
                break;
            default:
                CommonUtils.showErrorMessageDialog(fragment.getActivity(), fragment.getString(StringResources.event_vote_passikey_login_failed), null);
                break;
        }
    }
}
