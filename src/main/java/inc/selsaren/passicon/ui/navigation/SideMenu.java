/*
 * Builds and runs the end-edge navigation drawer of MainActivity. It inflates its layout into the
 * NavigationView, wires every menu view to a SideMenuClickListener with a numeric choice code, and
 * fills the profile, the two jelly counts and the my-star section from a UserInfoRes. User info
 * reaches the views in two ways. At construction a cached copy from UserInfoLoader is used, and
 * each opening of the drawer requests fresh info from ApiClient, observed through a
 * SideMenuUserInfoObserver bound to this menu. Passing null to either refresh method makes
 * UserInfoLoader load the info through a SideMenuUserInfoCallback instead.
 */
package inc.selsaren.passicon.ui.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailFragment;

import unnamed.ApiClient;
import unnamed.AnalyticsTracker;
import unnamed.DrawableResources;
import com.bumptech.glide.RequestManager;
import unnamed.LayoutResources2;
import unnamed.LogoutDialogClickListener;
import unnamed.MyStarEventType;
import inc.selsaren.passicon.databinding.NavigationLoginBinding;
import unnamed.SideMenuUserInfoObserver;
import unnamed.SideMenuClickListener;
import unnamed.StringResources;
import unnamed.StringUtils2;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;
import unnamed.SideMenuUserInfoCallback;
import unnamed.UserInfoLoader;

/**
 * Registers itself as the DrawerLayout's listener so that an opening of the drawer issues a
 * user-info request; the other three drawer callbacks are empty.
 */
public class SideMenu implements DrawerLayout.DrawerListener {

    /**
     * Host activity, also used as the lifecycle owner for the user-info request and as the context
     * for strings, dialogs and navigation.
     */
    public final MainActivity activity;

    /**
     * Binding of the drawer content; refreshProfile and refreshMystar write into its views.
     */
    public NavigationLoginBinding binding;

    /**
     * Glide request manager bound to the activity, used for the circle-cropped profile and star
     * images.
     */
    public final RequestManager requestManager;

    /**
     * Drawer whose END-gravity panel this class opens, closes and queries.
     */
    public final DrawerLayout drawerLayout;

    /**
     * 사용메뉴 로그값
     * @param menu 중분류 메뉴 값
     */
    public static void logMenuClick(final String menu){
        // Logs under the fixed category side_menu, with the given value as the menu item.
        AnalyticsTracker.logClickMenuEvent("side_menu", menu);
    }

    public SideMenu(MainActivity activity, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;

        // attachToRoot is true, so the inflated layout becomes a child of the NavigationView right
        // away.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), LayoutResources2.navigation_login, navigationView, true);
        requestManager = Glide.with(activity);
        
        // Without this registration onDrawerOpened never fires, and opening the drawer would not
        // request user info.
        drawerLayout.addDrawerListener(this);

        // Each listener gets this menu and a code; the codes below cover 0 to 21 with 9 used
        // twice, so a new menu item needs a code that SideMenuClickListener is given an action
        // for.
        binding.imageSetting.setOnClickListener(new SideMenuClickListener(this, 10));
        binding.imageBack.setOnClickListener(new SideMenuClickListener(this, 2));
        binding.ivProfile.setOnClickListener(new SideMenuClickListener(this, 3));
        binding.tvNick.setOnClickListener(new SideMenuClickListener(this, 4));
        binding.txMyjelly.setOnClickListener(new SideMenuClickListener(this, 5));
        binding.tvStarJellyCount.setOnClickListener(new SideMenuClickListener(this, 6));
        binding.tvHeartJellyCount.setOnClickListener(new SideMenuClickListener(this, 7));

        binding.txCharging.setOnClickListener(new SideMenuClickListener(this, 8));
        binding.txMystar.setOnClickListener(new SideMenuClickListener(this, 9));
        binding.txMystar02.setOnClickListener(new SideMenuClickListener(this, 11));
        binding.layerMystar.setOnClickListener(new SideMenuClickListener(this, 12));
        // a member without a star: the same choice as the my-star title (the star search)
        binding.layerNoMystar.setOnClickListener(new SideMenuClickListener(this, 9));
        binding.txMySubscription.setOnClickListener(new SideMenuClickListener(this, 13));
        binding.txCart.setOnClickListener(new SideMenuClickListener(this, 14));
        binding.txOrder.setOnClickListener(new SideMenuClickListener(this, 15));
        binding.txTicket.setText(activity.getResources().getString(StringResources.side_menu_ticket));
        binding.txTicket.setOnClickListener(new SideMenuClickListener(this, 16));
        binding.txLiveComerce.setOnClickListener(new SideMenuClickListener(this, 20));
        binding.txHallOfFame.setOnClickListener(new SideMenuClickListener(this, 21));
        binding.txEvent.setOnClickListener(new SideMenuClickListener(this, 17));
        binding.txNotice.setOnClickListener(new SideMenuClickListener(this, 18));
        binding.txFaq.setOnClickListener(new SideMenuClickListener(this, 19));
        binding.txTermsAndPolicies.setOnClickListener(new SideMenuClickListener(this, 0));


        binding.txInquiry.setOnClickListener(new SideMenuClickListener(this, 1));


        // 사용자 로그인이 유지될경우에는 사용자 정보를 가져와서 업데이트 해준다.
        UserInfoRes user_info = UserInfoLoader.getUserInfo();

        // With no cached user the views keep their layout defaults; calling the refresh methods
        // with null here would instead start two asynchronous loads.
        if(user_info!=null) {
            this.refreshProfile(user_info);
            this.refreshMystar(user_info);
        }
    }

    /**
     * Guarded by isOpen, so a call while the drawer is already open does nothing; close behaves
     * the same way for a closed drawer.
     */
    public void open() {
        if (!isOpen()) {
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }
    public void close() {
        if (isOpen()) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    /**
     * Same as close but passes animate false, so the drawer shuts at once without sliding.
     */
    public void closeNow() {
        if (isOpen()) {
            drawerLayout.closeDrawer(GravityCompat.END, false);
        }
    }

    public boolean isOpen()
    {
        return drawerLayout.isDrawerOpen(GravityCompat.END);
    }

    public void requestUserInfo()
    {
        // When checkAndShowNetworkStatus returns true, no request is sent and the drawer keeps its
        // current values.
        boolean networkConnected = activity.checkAndShowNetworkStatus();
        if (networkConnected)
            return;

        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        ApiClient.getInstance().selectUserInfo().observe(this.activity, new SideMenuUserInfoObserver(this));
    }

    public void updateUserInfo(UserInfoRes userInfoRes)
    {
        // The cache is written before the null check, so a null response also replaces the cached
        // copy but leaves the views unchanged.
        UserInfoLoader.setUserInfo(userInfoRes);

        if (userInfoRes == null) {
            return;
        }

        refreshProfile(userInfoRes);
        refreshMystar(userInfoRes);
    }

    /**
     * Only the two listed event types do anything; other values fall through the switch.
     */
    public void onRefresh(MyStarEventType type){
        switch (type){
            case PROFILE_REFRESH:
                // Null makes refreshProfile reload through UserInfoLoader rather than reuse a
                // stored response.
                refreshProfile(null);
                break;

            case MYSTAR_REFRESH:
                refreshMystar(null);
                break;
        }
    }

    /**
     * With a response, fills the nickname, the two jelly counts and the photo; with null, asks
     * UserInfoLoader to load with callback code 1 and returns without touching the views.
     */
    public void refreshProfile(UserInfoRes userInfoRes){
        if(userInfoRes == null) {
            UserInfoLoader.loadUserInfo(new SideMenuUserInfoCallback(this, 1));
            return;
        }

        //닉네임설정
        binding.tvNick.setText(userInfoRes.getNickName());

        //젤리
        binding.tvStarJellyCount.setText(Html.fromHtml(String.format(this.activity.getString(StringResources.side_menu_jelly_count), StringUtils2.commaFormatString(userInfoRes.getCashNowPoint().intValue()))), TextView.BufferType.SPANNABLE);
        // Both counts use the same HTML format string with a comma-formatted int value, from
        // getCashNowPoint above and getNowPoint here, and are set as spannable text so the markup
        // keeps its styling.
        binding.tvHeartJellyCount.setText(Html.fromHtml(String.format(this.activity.getString(StringResources.side_menu_jelly_count), StringUtils2.commaFormatString(userInfoRes.getNowPoint().intValue()))), TextView.BufferType.SPANNABLE);

        //프로필이미지설정
        if (!TextUtils.isEmpty(userInfoRes.getProfilePicPath())) {
            // An empty or null path shows the default ic_user icon directly; otherwise Glide loads
            // the photo circle-cropped, with that icon as the placeholder while it loads.
            Uri img_url = Uri.parse(userInfoRes.getProfilePicPath());
            requestManager.load(img_url)
                    .circleCrop()
                    .placeholder(DrawableResources.ic_user)
                    .into(binding.ivProfile);

        } else {
            binding.ivProfile.setImageResource(DrawableResources.ic_user);

        }
    }
    /**
     * 마이스타 페이지를 업데이트처리한다.
     */
    public void refreshMystar(UserInfoRes userInfoRes){

        // Null reloads through UserInfoLoader with callback code 0, the my-star counterpart of
        // code 1 in refreshProfile.
        if(userInfoRes ==null){
            UserInfoLoader.loadUserInfo(new SideMenuUserInfoCallback(this, 0));

            return;
        }

        LikeStarInfoVO mainstar = userInfoRes.getLikeStarInfo();

        // The star layer is shown only when a like-star exists and has a non-empty star code; a
        // missing like-star and an empty code both show the no-star layer.
        if(mainstar!=null){
            if (!TextUtils.isEmpty(mainstar.getStarCd())) {
                // The two layers are toggled as a pair in every branch, so exactly one of them is
                // visible.
                binding.layerMystar.setVisibility(View.VISIBLE);
                binding.layerNoMystar.setVisibility(View.GONE);

                //스타명 설정
                binding.tvMystarName.setText(mainstar.getStarNm());

                //그룹명 설정
                binding.tvMystarGroup.setText(mainstar.getGrpNm());

                String imageurl = mainstar.getStarFullPath();

                //스타이미지 설정
                if (!TextUtils.isEmpty(imageurl)) {
                    // Same fallback as the profile photo: an empty URL shows ic_user without a
                    // Glide request.
                    Uri img_url = Uri.parse(imageurl);
                    requestManager.load(img_url)
                            .circleCrop()
                            .placeholder(DrawableResources.ic_user)
                            .into(binding.ivMystar);

                } else {
                    binding.ivMystar.setImageResource(DrawableResources.ic_user);

                }

            }

            else {
                binding.layerMystar.setVisibility(View.GONE);
                binding.layerNoMystar.setVisibility(View.VISIBLE);
            }


        }
        else{
            binding.layerMystar.setVisibility(View.GONE);
            binding.layerNoMystar.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Each opening of the drawer issues a fresh user-info request.
        requestUserInfo();


    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * 스타홈 페이지로 이동한다.
     */

    public void goStarHome(String starcode){

        // The star-home URL is built from the given star code and shown in a
        // CommunityDialogFragment over the activity.
        String url = CommunityInterface.Url.getUrlStarHome(starcode);
        CommunityDialogFragment.newInstance(url).show(activity);

        // Logged as the star_home screen, entered from side_menu.
        AnalyticsTracker.logScreenEntered("star_home", "side_menu");


    }

    /**
     * Shows a message dialog with join and cancel buttons and null as its second text argument;
     * button clicks go to a LogoutDialogClickListener with code 0.
     */
    public static void showIntegrationMemberChange(FragmentActivity activity) {
        MessageDialogFragment.showWhenResumed(activity
                , activity.getString(StringResources.pop_member_integration_info)
                , null
                , activity.getString(StringResources.btn_join_integration)
                , activity.getString(StringResources.btn_cancel)
                , new LogoutDialogClickListener(activity, 0)
        );
    }

    /**
     * Packs the type and point string under the keys type and point_string, which the receiving
     * fragment must read with the same keys, then starts the detail activity built for
     * PointDetailFragment.
     */
    public final void openPointDetail(int type, String pointString) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("point_string", pointString);

        Intent intent = NaviDetailActivity.getIntent(activity, PointDetailFragment.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }
}
