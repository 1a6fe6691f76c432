package unnamed;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/** The terms page's user info load (TermsPolicyFragment.getTermsList): then the terms list is requested. */
public final class TermsPolicyUserInfoCallback implements UserInfoCallback {
    public final TermsPolicyFragment fragment;

    public TermsPolicyUserInfoCallback(TermsPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(UserInfoRes userInfo) {
        // Nothing is requested once the fragment's view is gone.
        if (fragment.binding == null) return;
        fragment.showProgress();
        // "TS02" is the one terms group the app asks for (TermsActivity asks for it too).
        ApiClient.getInstance().getTermsList("TS02").observe(fragment.getViewLifecycleOwner(), new TermsPolicyListObserver(fragment));
    }
}
