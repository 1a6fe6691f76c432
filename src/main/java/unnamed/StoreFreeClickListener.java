/*
 * Click handler for the free store screen. onOneClick loads the user info and passes the result to
 * a UserInfoResultHandler built from the fragment and this listener.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

public final class StoreFreeClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public StoreFreeClickListener(StoreFreeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        UserInfoLoader.loadUserInfo(new UserInfoResultHandler(this.fragment, this));
    }
}
