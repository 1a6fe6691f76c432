/*
 * The listener reads the side menu's activity on each click. Most kinds start a screen or open a
 * dialog directly. Kind 2 closes the menu, and kinds 6 and 7 pass the jelly count text as
 * currently shown. The user-dependent kinds only start a user-info load, and the action runs later
 * in SideMenuUserInfoCallback with its own numbering: 9 becomes 2, 12 becomes 3, 14 becomes 4, 15
 * becomes 5 and 16 becomes 6. Every kind from 0 to 21 has a case; any other value does nothing
 * because there is no default.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SideMenu;
import inc.selsaren.passicon.ui.navigation.StoreActivity;
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/**
 * The side menu's items, by kind (as SideMenu numbers them): 0 terms, 1 inquiry, 2 back, 3/4 profile,
 * 5 my points, 6/7 star/heart jelly details, 8 charging, 9 my star, 10 settings, 11 pick a star,
 * 12 my star's home, 13 my subscription, 14 cart, 15 orders, 16 ticket, 17 events, 18 notice, 19 FAQ,
 * 20 live commerce, 21 hall of fame.
 * The items that depend on the user (9, 12, 14, 15, 16) load the user info first.
 */
public final class SideMenuClickListener implements View.OnClickListener {
    public final SideMenu sideMenu;
    public final int kind;

    public SideMenuClickListener(SideMenu sideMenu, int kind) {
        this.sideMenu = sideMenu;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Taken from the menu at click time rather than stored in the listener.
        MainActivity activity = sideMenu.activity;
        switch (kind) {
            case 0:
                activity.startActivity(NaviDetailActivity.getIntent(activity, TermsPolicyFragment.class));
                break;
            case 1:
                activity.startActivity(InquiryHomeActivity.Companion.getIntent(activity, false));
                break;
            case 2:
                // Only closes the menu; no screen is opened.
                sideMenu.close();
                break;
            case 3:
            // Both profile entries lead to the same screen.
            case 4:
                activity.startActivity(new Intent(activity, BasicProfileActivity.class));
                break;
            case 5:
                activity.startActivity(NaviDetailActivity.getIntent(activity, PointFragment.class));
                break;
            case 6:
                // openPointDetail gets 30 and the star jelly count exactly as the menu displays
                // it, so it is not reloaded here.
                sideMenu.openPointDetail(30, sideMenu.binding.tvStarJellyCount.getText().toString());
                break;
            case 7:
                // Same as kind 6 with 31 and the heart jelly count text.
                sideMenu.openPointDetail(31, sideMenu.binding.tvHeartJellyCount.getText().toString());
                break;
            case 8:
                // Same store entry as the toolbar's shop button, which passes 1 and "appbar"; here
                // it is 0 and "side_menu".
                StoreActivity.start(activity, 0, "side_menu");
                break;
            case 10:
                activity.startActivity(NaviDetailActivity.getIntent(activity, SettingFragment.class));
                break;
            case 11:
                activity.startActivity(new Intent(activity, MyStarSearchPage.class));
                break;
            case 13:
                // Opens the subscription page in a community dialog over the main activity.
                CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlMySubscription()).show(activity);
                break;
            case 17:
                activity.startActivity(NaviDetailActivity.getIntent(activity, EventVoteListFragment.class));
                break;
            case 18:
                activity.startActivity(NaviDetailActivity.getIntent(activity, NoticeFragment.class));
                break;
            case 19:
                activity.startActivity(NaviDetailActivity.getIntent(activity, FAQFragment.class));
                break;
            case 20:
                activity.startActivity(new Intent(activity, LiveCommerceActivity.class));
                break;
            case 21:
                // The value 7 is passed unchanged to the dialog's show helper.
                SimpleWebViewDialogFragment.show(activity, 7);
                break;
            // Nothing opens on the tap itself; the screen appears only once the load delivers, and
            // the callback also handles a failed load.
            case 9:
                UserInfoLoader.loadUserInfo(new SideMenuUserInfoCallback(sideMenu, 2));
                break;
            case 12:
                UserInfoLoader.loadUserInfo(new SideMenuUserInfoCallback(sideMenu, 3));
                break;
            case 14:
                UserInfoLoader.loadUserInfo(new SideMenuUserInfoCallback(sideMenu, 4));
                break;
            case 15:
                UserInfoLoader.loadUserInfo(new SideMenuUserInfoCallback(sideMenu, 5));
                break;
            case 16:
                UserInfoLoader.loadUserInfo(new SideMenuUserInfoCallback(sideMenu, 6));
                break;
        }
    }
}
