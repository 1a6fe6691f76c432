/*
 * Builds the side drawer menu for MainActivity and keeps it up to date. It inflates the login menu
 * layout into the NavigationView and links each menu entry to an activity, a fragment inside
 * NaviDetailActivity, or a dialog. It also shows the nickname, both jelly counts and the chosen
 * star. Each time the drawer opens, a fresh user-info request runs, and its result goes through
 * updateUserInfo, which stores it in Apps and then repaints through refreshProfile and
 * refreshMystar. Most callbacks that reload user info do nothing if the activity is already
 * finishing or destroyed when the reply arrives.
 */
package inc.selsaren.passicon.ui.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;

import inc.selsaren.passicon.Apps;
import inc.selsaren.passicon.Constant;
import inc.selsaren.passicon.GlideApp;
import inc.selsaren.passicon.GlideRequests;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.databinding.NavigationLoginBinding;
import inc.selsaren.passicon.http.RfRequestManager;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.intro.TermsActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper;
import inc.selsaren.passicon.util.helper.ShopLinkHelper;
import inc.selsaren.passicon.util.helper.StringHelper;

/**
 * 네비게이션 드로어를 위한 헬퍼.
 */

public class NaviHelper implements DrawerLayout.DrawerListener {

    /**
     * The open, close and isOpen methods all use this edge, so the drawer view must be placed at
     * the end side of the layout.
     */
    private static final int DRAWER_GRAVITY = Gravity.END;

    public final DrawerLayout drawerLayout;
    private final MainActivity activity;
    /**
     * Stays true until updateUserInfo gets its first non-null result; it is passed to
     * Apps.setUserInfo, so only that first stored result carries the flag.
     */
    private boolean isFirst = true;
    /**
     * Glide request manager bound to the activity, reused for the profile image and the star
     * image.
     */
    private GlideRequests glide;
    /**
     * Binding for the inflated menu views; the refresh methods write into it from async callbacks
     * as well as directly.
     */
    public NavigationLoginBinding binding;

    /**
     * The order matters: the binding must exist before setViews attaches listeners to its views.
     * Cached user info, if present, is drawn at once without a network call. Otherwise the views
     * keep their layout defaults until the drawer first opens.
     */
    public NaviHelper(MainActivity activity, DrawerLayout layout, NavigationView naviView) {
        this.activity = activity;
        this.drawerLayout = layout;

        // With attachToRoot set to true, the inflated menu is added straight into the
        // NavigationView.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater()
                , R.layout.navigation_login, naviView, true);

        glide = GlideApp.with(activity);
        setViews();

        // This may be null when nothing is cached yet; the first fill then comes from
        // onDrawerOpened.
        UserInfoRes userInfoRes = Apps.getUserInfo();
        if(userInfoRes != null){
            refreshProfile(userInfoRes);
            refreshMystar(userInfoRes);
        }

    }

    /**
     * Registers this object as the drawer listener, so onDrawerOpened can refresh user info, and
     * attaches every click handler. It is called only from the constructor; a second call would
     * register the listener twice.
     */
    private void setViews() {
        drawerLayout.addDrawerListener(this);
        binding.imageSetting.setOnClickListener(v ->
                activity.startActivity(NaviDetailActivity.getIntent(activity, SettingFragment.class)));

        binding.imageBack.setOnClickListener(v -> close());

        binding.ivProfile.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        });

        binding.tvNick.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        });

        binding.txMyjelly.setOnClickListener(v -> activity.startActivity(NaviDetailActivity.getIntent(activity, PointFragment.class)));
        // The type argument tells the star count (30) apart from the heart count (31), and the
        // text now shown in the view is forwarded unchanged as the point string.
        binding.tvStarJellyCount.setOnClickListener(v -> showPointDetailFragment(30, binding.tvStarJellyCount.getText().toString()));

        binding.tvHeartJellyCount.setOnClickListener(v -> showPointDetailFragment(31, binding.tvHeartJellyCount.getText().toString()));

        binding.txCharging.setOnClickListener(v -> ChargingActivity.start(activity, 0, "side_menu"));

        // Loads user info again instead of using the cache. With no star code it opens the star
        // search page; otherwise it opens the community home for that star.
        binding.txMystar.setOnClickListener(v -> {

            // Kept in a local so the async callback can check that this activity is still alive
            // before it touches the UI.
            final MainActivity act = activity;
            Apps.getInstance().loadUserInfo(r -> {

                if(act == null || act.isFinishing() || act.isDestroyed())
                    return;

                if (r == null) {
                    Utils.showLoadUserInfoErrorDialog(act, null);
                } else {
                    LikeStarInfoVO starInfo = r.getLikeStarInfo();
                    if (starInfo == null || TextUtils.isEmpty(starInfo.getStarCd()))
                        activity.startActivity(new Intent(activity, MyStarSearchPage.class));
                    else
                        CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(r.getLikeStarInfo().getStarCd()))
                                .show(activity.getSupportFragmentManager());
                }
            });
        });

        // Always opens the search page, whether or not a star is already set.
        binding.txMystar02.setOnClickListener(v-> {
            activity.startActivity(new Intent(activity, MyStarSearchPage.class));
        });

        // Works like the my-star entry but does nothing when no star code is set. This layer is
        // made visible only when a star code exists.
        binding.layerMystar.setOnClickListener(v -> {

            final MainActivity act = activity;
            Apps.getInstance().loadUserInfo(r -> {

                if(act == null || act.isFinishing() || act.isDestroyed())
                    return;

                if (r == null) {
                    Utils.showLoadUserInfoErrorDialog(act, null);
                } else {
                    LikeStarInfoVO starInfo = r.getLikeStarInfo();
                    if (starInfo == null || TextUtils.isEmpty(starInfo.getStarCd()))
                        return;

                    CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(starInfo.getStarCd()))
                            .show(activity.getSupportFragmentManager());
                }
            });
        });

        binding.txMySubscription.setOnClickListener(v -> {
            CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlMySubscription())
                    .show(activity.getSupportFragmentManager());
        });


        // The cart link opens only when the member status equals "5"; any other value, including
        // null, shows the integration prompt. The click is tracked once user info loads, before
        // the status is checked.
        binding.txCart.setOnClickListener(v -> {
            final MainActivity act = activity;
            Apps.getInstance().loadUserInfo(r -> {

                if(act == null || act.isFinishing() || act.isDestroyed())
                    return;

                if (r == null) {
                    Utils.showLoadUserInfoErrorDialog(act, null);
                } else {
                    GoogleAnalyticsHelper.INSTANCE.track("click_main_menu_shop_cart_btn", null);
                     if (TextUtils.equals("5", r.getMemberStat()))
                        ShopLinkHelper.INSTANCE.link(activity, "/order/cart", null);
                     else {
                         NaviHelper.showIntegrationMemberChange(activity);
                     }
                }
            });
        });

        // Same status gate as the cart entry, but it leads to the order history path.
        binding.txOrder.setOnClickListener(v -> {
            final MainActivity act = activity;
            Apps.getInstance().loadUserInfo(r -> {

                if(act == null || act.isFinishing() || act.isDestroyed())
                    return;

                if (r == null) {
                    Utils.showLoadUserInfoErrorDialog(act, null);
                } else {
                    GoogleAnalyticsHelper.INSTANCE.track("click_main_menu_shop_order_history_btn", null);
                    if (TextUtils.equals("5", r.getMemberStat()))
                        ShopLinkHelper.INSTANCE.link(activity, "/mypage/order_catalog", null);
                    else {
                        NaviHelper.showIntegrationMemberChange(activity);
                    }
                }
            });
        });

        binding.txTicket.setText(activity.getResources().getString(R.string.side_menu_ticket));
        binding.txTicket.setOnClickListener(v -> {
            final MainActivity act = activity;
            Apps.getInstance().loadUserInfo(r -> {

                if(act == null || act.isFinishing() || act.isDestroyed())
                    return;

                if (r == null) {
                    Utils.showLoadUserInfoErrorDialog(act, null);
                } else {
                    LikeStarInfoVO starInfo = r.getLikeStarInfo();
                    // Only a null star info shows the star-setting popup here. A non-null info
                    // opens the ticket page even if its star code is empty.
                    if (starInfo == null) {
                        Utils.showMyStarSettingPop(activity, "");
                    } else {
                        // Opens the ticket web view with an empty string argument and developMode
                        // set to false.
                        Intent intent = TicketWebViewActivity. getIntent(activity, "");
                        intent.putExtra("developMode", false);
                        activity.startActivity(intent);
                        GoogleAnalyticsHelper.INSTANCE.track("click_audience_ticket_menu", null);
                    }
                }
            });
        });

        binding.txLiveComerce.setOnClickListener(v -> {
            Intent integrationResultIntent = new Intent(activity, LiveCommerceActivity.class);
            activity.startActivity(integrationResultIntent);
        });

        binding.txHallOfFame.setOnClickListener(v -> {
            SimpleWebViewDialogFragment.show(activity, 7);
        });

        binding.txEvent.setOnClickListener(v -> activity.startActivity(NaviDetailActivity.getIntent(activity, EventVoteListFragment.class)));

        binding.txNotice.setOnClickListener(v -> activity.startActivity(NaviDetailActivity.getIntent(activity, NoticeFragment.class)));

        binding.txFaq.setOnClickListener(v -> activity.startActivity(NaviDetailActivity.getIntent(activity, FAQFragment.class)));

        binding.txTermsAndPolicies.setOnClickListener(v -> activity.startActivity(NaviDetailActivity.getIntent(activity, TermsPolicyFragment.class)));

        binding.txInquiry.setOnClickListener(v -> {
            activity.startActivity(InquiryHomeActivity.Companion.getIntent(activity, false));
        });
    }

    /**
     * Static so any FragmentActivity can show the integration prompt. The dialog waits until the
     * activity is resumed. Only the positive button reloads user info and launches TermsActivity
     * with email type 4 and the nickname. If loading fails, the error dialog is shown instead.
     * This callback, unlike the drawer handlers, does not check the activity lifecycle.
     */
    public static void showIntegrationMemberChange(FragmentActivity activity){
        MessageDialogFragment.showWhenResumed(activity, activity.getString(R.string.pop_member_integration_info), null
                , activity.getString(R.string.btn_join_integration)
                , activity.getString(R.string.btn_cancel),
                (d, which) -> {
                    // Cancel or any other button does nothing, since only BUTTON_POSITIVE starts
                    // the reload.
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        Apps.getInstance().loadUserInfo(r -> {
                            if (r != null) {
                                Intent intent = new Intent(activity, TermsActivity.class);
                                intent.putExtra("key_email_type", 4);
                                intent.putExtra("key_nick", r.getNickName());
                                activity.startActivity(intent);
                            } else {
                                Utils.showLoadUserInfoErrorDialog(activity, null);
                            }
                        });
                });

    }

    /**
     * Puts the type and the display string into a Bundle, then into the NaviDetailActivity intent
     * that hosts PointDetailFragment.
     */
    private void showPointDetailFragment(int type, String point) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("point_string", point);
        Intent intent = NaviDetailActivity.getIntent(activity, PointDetailFragment.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Animated close; does nothing if the drawer is already closed.
     */
    public void close() {
        if (isOpen())
            drawerLayout.closeDrawer(DRAWER_GRAVITY);
    }

    /**
     * Closes without animation, for cases where the drawer must be gone at once.
     */
    public void closeNow() {
        if (isOpen())
            drawerLayout.closeDrawer(DRAWER_GRAVITY, false);
    }

    public boolean isOpen() {
        return drawerLayout.isDrawerOpen(DRAWER_GRAVITY);
    }

    /**
     * Every time the drawer opens, user info is requested again, so counts and profile reflect the
     * server state at that moment.
     */
    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        requestUserInfo();
    }

    /**
     * 각종 갱신 처리.
     *
     * @param type {@link Constant.EBData.RefreshType}
     */
    public void onRefresh(Constant.EBData.RefreshType type) {
        // Passing null makes each refresh method load user info through Apps instead of using a
        // given result; other refresh types are ignored.
        switch (type) {
            case PROFILE_REFRESH:
                refreshProfile(null);
                break;

            case MYSTAR_REFRESH:
                refreshMystar(null);
                break;
        }
    }

    /**
     * The remaining listener callbacks are left empty; only the opened event is used.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }



    /**
     * Animated open; does nothing if the drawer is already open.
     */
    public void open() {
        if (!isOpen())
            drawerLayout.openDrawer(DRAWER_GRAVITY);
    }

    /**
     * 마이스타 갱신.
     */
    public void refreshMystar(UserInfoRes res) {
        // A null argument makes this method load user info itself and apply it after a lifecycle
        // check; a non-null argument is applied at once. Both branches show the star layer only
        // when the star code is non-empty. A null star info or an empty code shows the no-star
        // layer instead.
        if (res == null) {
            final MainActivity act = activity;
            Apps.getInstance().loadUserInfo(r ->{

                if(act == null || act.isFinishing() || act.isDestroyed())
                    return;

                if (r == null) {
                    Utils.showLoadUserInfoErrorDialog(act, null);
                } else {
                    LikeStarInfoVO likeStarInfoVO = r.getLikeStarInfo();
                    if (likeStarInfoVO != null){
                        if (!TextUtils.isEmpty(likeStarInfoVO.getStarCd())) {
                            binding.layerMystar.setVisibility(View.VISIBLE);
                            binding.layerNoMystar.setVisibility(View.GONE);
                            binding.tvMystarName.setText(likeStarInfoVO.getStarNm());
                            binding.tvMystarGroup.setText(likeStarInfoVO.getGrpNm());
                            // An empty path sets the default icon directly, since Glide's
                            // placeholder applies only to a load that actually starts.
                            String profile = likeStarInfoVO.getStarFullPath();
                            if (!TextUtils.isEmpty(profile))
                                glide.load(Uri.parse(profile))
                                        .circleCrop()
                                        .placeholder(R.drawable.ic_user)
                                        .into(binding.ivMystar);
                            else
                                binding.ivMystar.setImageResource(R.drawable.ic_user);
                        } else {
                            binding.layerMystar.setVisibility(View.GONE);
                            binding.layerNoMystar.setVisibility(View.VISIBLE);
                        }
                    } else{
                        binding.layerMystar.setVisibility(View.GONE);
                        binding.layerNoMystar.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            LikeStarInfoVO likeStarInfoVO = res.getLikeStarInfo();
            if (likeStarInfoVO != null){
                if (!TextUtils.isEmpty(likeStarInfoVO.getStarCd())) {
                    binding.layerMystar.setVisibility(View.VISIBLE);
                    binding.layerNoMystar.setVisibility(View.GONE);
                    binding.tvMystarName.setText(likeStarInfoVO.getStarNm());
                    binding.tvMystarGroup.setText(likeStarInfoVO.getGrpNm());
                    String profileImg = likeStarInfoVO.getStarFullPath();
                    if (!TextUtils.isEmpty(profileImg))
                        glide.load(Uri.parse(profileImg))
                                .circleCrop()
                                .placeholder(R.drawable.ic_user)
                                .into(binding.ivMystar);
                    else
                        binding.ivMystar.setImageResource(R.drawable.ic_user);
                } else {
                    binding.layerMystar.setVisibility(View.GONE);
                    binding.layerNoMystar.setVisibility(View.VISIBLE);
                }
            } else{
                binding.layerMystar.setVisibility(View.GONE);
                binding.layerNoMystar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 프로필 갱신.
     */
    public void refreshProfile(UserInfoRes res) {
        // With a null argument, only the nickname and image are refreshed after loading; the jelly
        // counts are updated only in the non-null branch below.
        if (res == null) {
            final MainActivity act = activity;
            Apps.getInstance().loadUserInfo(r ->
            {
                if(act == null || act.isFinishing() || act.isDestroyed())
                    return;

                if (r == null) {
                    Utils.showLoadUserInfoErrorDialog(act, null);
                } else {
                    binding.tvNick.setText(r.getNickName());
                    String profileImg = r.getProfilePicPath();
                    if (!TextUtils.isEmpty(profileImg))
                        glide.load(Uri.parse(profileImg))
                                .circleCrop()
                                .placeholder(R.drawable.ic_user)
                                .into(binding.ivProfile);
                    else{
                        binding.ivProfile.setImageResource(R.drawable.ic_user);
                    }
                }
            });

        } else {
            binding.tvNick.setText(res.getNickName());

            // The point number is cut to int by intValue, so both point values must be non-null
            // here. The string resource is a format template run through Html.fromHtml, so it may
            // carry markup, and the view keeps it as spannable text.
            binding.tvStarJellyCount.setText(Html.fromHtml(String.format(activity.getString(R.string.side_menu_jelly_count),StringHelper.commaFormatString(res.getCashNowPoint().intValue()))), TextView.BufferType.SPANNABLE);
            binding.tvHeartJellyCount.setText(Html.fromHtml(String.format(activity.getString(R.string.side_menu_jelly_count),StringHelper.commaFormatString(res.getNowPoint().intValue()))), TextView.BufferType.SPANNABLE);

            String profileImg = res.getProfilePicPath();
            if (!TextUtils.isEmpty(profileImg))
                glide.load(Uri.parse(profileImg))
                        .circleCrop()
                        .placeholder(R.drawable.ic_user)
                        .into(binding.ivProfile);
            else
                binding.ivProfile.setImageResource(R.drawable.ic_user);
        }
    }

    /**
     * 회원정보 요청.
     */
    public void requestUserInfo() {
        // Returns early, with no request, whenever checkAndShowNetworkStatus returns true.
        if (activity.checkAndShowNetworkStatus())
            return;

        // The LiveData result is observed with the activity as lifecycle owner, so delivery stops
        // once the activity is destroyed.
        RfRequestManager.getInstance()
                .selectUserInfo()
                .observe(activity, res -> {

                    if(activity.isFinishing() || activity.isDestroyed())
                        return;

                    // If showResponseDialog returns true, a dialog was shown for this response and
                    // the update is skipped. When that dialog is dismissed with response code 7007
                    // or 7011, the user is logged out.
                    if (activity.showResponseDialog(res, (d, which) ->{
                        if (activity.checkRespCode(res, "7007") ||
                                activity.checkRespCode(res, "7011") ) {
                            MainActivity.Logout(activity);
                        }
                    }))
                        return;

                    // The result may be null; updateUserInfo handles that case.
                    updateUserInfo(res.result);
                });
    }

    /**
     * {@link #requestUserInfo()}에서 호출된 결과에 따른 갱신처리.
     */
    public void updateUserInfo(UserInfoRes res) {
        // Even a null result is stored, with the current flag. The method then returns without
        // repainting and leaves isFirst set, so the next non-null result is still treated as the
        // first.
        Apps.setUserInfo(res, isFirst);
        if (res == null)
            return;

        // Cleared before repainting so that later results are stored without the first flag.
        isFirst = false;
        refreshProfile(res);
        refreshMystar(res);
    }
}
