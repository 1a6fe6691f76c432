/*
 * Receives the user info that the side menu requested, asynchronously. A result that arrives after
 * the menu's activity is finishing or destroyed is dropped. Kinds 0 and 1 redraw part of the menu
 * and ignore a null result. Kinds 2 to 6 answer a menu tap: on null they show the load-error
 * dialog, otherwise they branch on the liked-star info or the member status.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.SideMenu;
import inc.selsaren.passicon.util.helper.ShopLinkHelper;

/**
 * The user info the side menu waits for, by kind: 0 redraws my star, 1 redraws the profile; the
 * menu items 2 my star (its home, or the star search without one), 3 my star's home, 4 cart, 5 orders
 * (shop pages for integrated members, status "5", else the integration prompt), 6 ticket.
 */
public final class SideMenuUserInfoCallback implements UserInfoCallback {
    public final SideMenu sideMenu;
    public final int kind;

    public SideMenuUserInfoCallback(SideMenu sideMenu, int kind) {
        this.sideMenu = sideMenu;
        this.kind = kind;
    }

    @Override
    public void onResult(UserInfoRes r) {
        MainActivity activity = sideMenu.activity;
        // The load may finish after the activity is closing, and starting screens or dialogs then
        // is skipped.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (kind == 0 || kind == 1) {
            // The redraw kinds keep what is already shown when the load failed.
            if (r == null) return;
            if (kind == 0) sideMenu.refreshMystar(r);
            else sideMenu.refreshProfile(r);
            return;
        }
        if (r == null) {
            // A tap that needed the user info gets an error dialog instead of silently doing
            // nothing.
            CommonUtils.showLoadUserInfoErrorDialog(activity, null);
            return;
        }
        LikeStarInfoVO starInfo = r.getLikeStarInfo();
        switch (kind) {
            case 2:
                // No star info or an empty star code both lead to the star search; otherwise the
                // star's home opens.
                if (starInfo == null || TextUtils.isEmpty(starInfo.getStarCd()))
                    activity.startActivity(new Intent(activity, MyStarSearchPage.class));
                else
                    sideMenu.goStarHome(starInfo.getStarCd());
                break;
            case 3:
                // Unlike kind 2, this kind does nothing when no star is set.
                if (starInfo != null && !TextUtils.isEmpty(starInfo.getStarCd()))
                    sideMenu.goStarHome(starInfo.getStarCd());
                break;
            case 4:
            case 5:
                // The status is compared as a string, and a null status is not equal, so it leads
                // to the integration prompt.
                if (TextUtils.equals("5", r.getMemberStat()))
                    ShopLinkHelper.INSTANCE.link(activity, kind == 4 ? ShopLinkHelper.Basket : ShopLinkHelper.Order, null);
                else
                    SideMenu.showIntegrationMemberChange(activity);
                break;
            case 6:
                // Only a missing star info object leads to the my-star prompt here; the star code
                // is not checked.
                if (starInfo == null) {
                    CommonUtils.showMyStarSettingPop(activity, "");
                } else {
                    Intent intent = TicketWebViewActivity.getIntent(activity, "");
                    // The ticket screen is always started with developMode false.
                    intent.putExtra("developMode", false);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
