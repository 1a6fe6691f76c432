/*
 * Takes a user-info response for the side menu and applies it to the menu only when the main
 * activity is still alive and the response needs no dialog.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.SideMenu;

/**
 * Case 8 of the merged ResponseObserver: the user info SideMenu asks for (selectUserInfo), bound to the menu.
 */
public final class SideMenuUserInfoObserver implements Observer<Object> {
    public final SideMenu target;

    public SideMenuUserInfoObserver(SideMenu target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        SideMenu sideMenu = this.target;
        Res userInfoRes = (Res) res;
        MainActivity mainActivity = sideMenu.activity;
        // The order matters: a finishing or destroyed activity stops the check before
        // showResponseDialog runs, so no dialog is tried on it; if showResponseDialog returns
        // true, the menu is also left as it was.
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && !mainActivity.showResponseDialog(userInfoRes, new DialogClickAction(3, sideMenu, userInfoRes))) {
            // The result is cast to UserInfoRes, so the response must carry that type.
            sideMenu.updateUserInfo((UserInfoRes) userInfoRes.result);
            return;
        }
        return;
    }
}
