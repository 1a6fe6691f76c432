/*
 * Hosts the main screen: a three-page ViewPager2 of home, chart and planet fragments, plus a
 * bottom navigation whose ticket and my-home entries trigger a user-info load and a community
 * overlay instead of pages. It also holds a side drawer and a bottom bar that shows the user's
 * star vote status. Tab changes made in this class all go through onBottomMenuClicked, which keeps
 * currentTabIndex and previousTabIndex in step. Intents without an action that reach onNewIntent
 * are routed by their extras to tabs, screens or dialogs. onCreate creates the binding, Glide
 * request manager, ConstraintSet and SideMenu, and onBottomMenuClicked and setMyStarVoteInfo use
 * them without null checks, so they rely on onCreate having run. The activity registers with
 * EventBus in onStart and unregisters in onDestroy.
 */
package inc.selsaren.passicon.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;
import inc.selsaren.passicon.App;
import inc.selsaren.passicon.Constant;
import unnamed.MyStarEventType;
import inc.selsaren.passicon.models.LinkData;
import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.model.NoticeListVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.community.CommunityFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.MarketingAgreeDialogFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.main.fragment.RankingFragment;
import inc.selsaren.passicon.ui.main.fragment.home.HomeFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetFragment;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment;
import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.StoreActivity;
import inc.selsaren.passicon.ui.navigation.SideMenu;
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.MainActivityCallback;
import unnamed.AppConstants;
import unnamed.SignInHandler;
import unnamed.DeviceChecker;
import unnamed.UserInfoLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.NavInsetsListener;
import unnamed.DrawableResources;
import unnamed.PopupListObserver;
import unnamed.MainMenuClickListener;
import org.greenrobot.eventbus.EventBus;
import inc.selsaren.passicon.databinding.ActivityMainBinding;
import unnamed.SignOutCallback;
import com.bumptech.glide.request.RequestOptions;
import unnamed.AppPreferences;
import unnamed.LayoutResources2;
import androidx.core.content.ContextCompat;
import unnamed.ConsentRequester;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import unnamed.LightPopupAds;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ResourceIds;
import inc.selsaren.passicon.ui.daro.DaroLineBannerView;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;
import com.google.android.material.snackbar.Snackbar;
import unnamed.FlowPreferences;
import androidx.core.view.ViewCompat;
import unnamed.OfferwallManager;
import unnamed.BillingHelper;
import unnamed.AnalyticsTracker;
import unnamed.AppLog;
import unnamed.StringResources;
import unnamed.MainRunnable;
import com.bumptech.glide.Priority;
import unnamed.CommonUtils;
import unnamed.OverlayHideRunnable;
import unnamed.VoteListListener;
import unnamed.StringUtils2;
import com.bumptech.glide.RequestManager;
import unnamed.MyStarVoteClickListener;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import unnamed.AdUnits;
import unnamed.LinkUserInfoCallback;
import unnamed.ApiClient;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    /**
     * Indices 0 to 2 double as ViewPager2 positions in MainPagerAdapter; TICKET and MYHOME have no
     * page and are handled in onBottomMenuClicked by a user-info load and by the community
     * overlay.
     */
    public static final int TAB_INDEX_HOME = 0;
    public static final int TAB_INDEX_CHART = 1;
    public static final int TAB_INDEX_PLANET = 2;
    public static final int TAB_INDEX_TICKET = 3;
    public static final int TAB_INDEX_MYHOME = 4;

    /**
     * Static flag set in onCreate and cleared in onDestroy, so it reads true between those two
     * calls.
     */
    public static boolean isRunning = false;

    public ActivityMainBinding binding;
    public SideMenu drawerHelper;
    public MainPagerAdapter pagerAdapter;
    public RequestManager requestManager;
    public final ArrayList<NoticeListVO> pendingFragments = new ArrayList<>();
    public final ArrayList<NoticeListVO> fragmentCache = new ArrayList<>();

    /**
     * Time in milliseconds of the back press that last showed the exit Snackbar; it starts at 0,
     * so the first press always shows the message.
     */
    public long lastBackPressTime = 0;
    /**
     * Created lazily on the first my-home click and reused afterwards; once it exists it also
     * receives forwarded refresh events in onMessageEvent.
     */
    public CommunityFragment communityFragment;

    /**
     * Latest vote info passed to setMyStarVoteInfo; null means there is no star bar to show, and
     * showBottomRankMyStar then hides it.
     */
    public VoteListInfoVO myStarVoteInfo = null;
    /**
     * Whether the vote is ongoing; it picks the ongoing or ended layout of the bottom bar and the
     * pager padding of 133dp or 153dp.
     */
    public boolean myStarVoteOngoing = false;
    /**
     * Reused for every progress update: it is cloned from the progress layout, given a new bias
     * and applied back.
     */
    public ConstraintSet constraintSet;

    /**
     * Tab that was current before the latest onBottomMenuClicked call; moveTabPrevious uses it, as
     * does the flag passed to OverlayHideRunnable.
     */
    public int previousTabIndex = TAB_INDEX_HOME;
    public int currentTabIndex = TAB_INDEX_HOME;

    /**
     * Handler on the main looper; work posted here runs after the current call returns rather than
     * inside it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * CLEAR_TOP with SINGLE_TOP lets an existing MainActivity below the caller receive this logout
     * intent in onNewIntent, which closes the drawer and calls forceSignOut; the calling activity
     * is then finished.
     */
    public static void Logout(@NonNull Activity activity) {
        AppLog.d("doLogout");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("inc.selsaren.passicon.ACTION_LOGOUT");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Uses the same delivery path as Logout but with the recreate action and without finishing the
     * caller; onNewIntent posts a MainRunnable and then calls recreate().
     */
    public static void Recreate(@NonNull Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("inc.selsaren.passicon.ACTION_RECREATE_APP");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Logout
     */
    public void forceSignOut() {
        // The sign-in type is read from FlowPreferences before clearLoginData runs further down,
        // while the login data is still present.
        SignInHandler handler = SignInHandler.getInstance(this,
                FlowPreferences.getInstance().getSignInType());
        handler.signOut(new SignOutCallback(this));
        // Firebase analytics logout
        AnalyticsTracker.logEventLogout();
        // AppPreferences 정보 클리어
        FlowPreferences.getInstance().clearLoginData();
        // FCM token 삭제
        FirebaseMessaging.getInstance().deleteToken();
    }

    public int getCurrentTabIndex() {
        return this.currentTabIndex;
    }

    public void hideBottomRankMyStar() {
        // Hiding the bar resets the pager's bottom padding to 65dp, the value used whenever the
        // star bar is not shown.
        binding.viewMystarBottom.adapterLayerRoot.setVisibility(View.GONE);
        binding.mainViewPager.setPadding(0, 0, 0, CommonUtils.dpToPx(this, 65));
    }

    public boolean isShowingOverlayContentView() {
        return binding.overlayContentView.getVisibility() == View.VISIBLE;
    }

    public boolean isVisibleCommunityDialogFragment() {
        // Looks the dialog up by a tag equal to CommunityDialogFragment's class name; returns
        // false when no such fragment is found or when it is added but not visible.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommunityDialogFragment.class.getName());
        return (fragment != null && fragment.isVisible());
    }

    /**
     * Firebase Cloud Message or App-Link Action Override
     *
     * @param intent Intent Extra Data
     */
    public final void handleLinkOrPushIntent(Intent intent) {
        AppLog.d("=========>>>>>> linkAndPushShow");
        if (AppConstants.PASS_SERVER_CHECK || App.getInstance().getAppChecked() == App.AppCheckState.Normal && intent != null) {
            AppLog.logBundleAll(intent.getExtras());
            // There are two routes: an action_type extra is handed to CommonUtils.moveLinkAction
            // with "notification" as the source, otherwise the HOST extra is mapped to a LinkHost
            // and routed below.
            if (intent.getExtras() != null) {
                if (intent.hasExtra("action_type")) {
                    final String actionType = intent.getStringExtra("action_type");
                    final String actionVal = intent.getStringExtra("action_val");
                    // An empty or missing action_type does nothing, but the extras are still
                    // cleared at the end.
                    if (!TextUtils.isEmpty(actionType)) {
                        CommonUtils.moveLinkAction(this, actionType, actionVal, "notification");
                    }
                } else {
                    // The from value is attached to any intent built below and passed to
                    // VoteDetailFragment and the star-home analytics event; it defaults to
                    // "unknown".
                    String from = intent.getStringExtra("from");
                    if (from == null) {
                        from = "unknown";
                    }
                    Intent newIntent = null;
                    LinkHost linkHost = LinkHost.findByHost(intent.getStringExtra("HOST"));
                    // An unknown or missing HOST returns here before the extras are cleared, so
                    // the intent keeps them.
                    if (linkHost == null) {
                        return;
                    }
                    // Any exception thrown while routing, including a NumberFormatException from
                    // Integer.parseInt on a non-numeric SEQ, is logged, and the extras are still
                    // cleared afterwards.
                    try {
                        switch (linkHost) {
                            // Cases that assign newIntent are launched after the switch with the
                            // from extra; the tab cases only switch tabs.
                            case HOST_HOME:
                                onBottomMenuClicked(MainActivity.TAB_INDEX_HOME);
                                break;
                            case HOST_MY_HOME:
                                onBottomMenuClicked(MainActivity.TAB_INDEX_MYHOME);
                                break;
                            case HOST_STAR_RANK:
                                onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);
                                break;
                            case HOST_VOTE_LIST: // the votes are listed on the planet tab
                                onBottomMenuClicked(MainActivity.TAB_INDEX_PLANET);
                                break;
                            case HOST_EVENT_LIST:
                                newIntent = NaviDetailActivity.getIntent(this, EventVoteListFragment.class);
                                break;
                            case HOST_WELCOME_STAR_LIST:
                                newIntent = NaviDetailActivity.getIntent(this, WelcomeStarListFragment.class);
                                break;
                            case HOST_TICKET_HOME:
                                newIntent = TicketWebViewActivity.getIntent(this, "");
                                break;
                            // The store opens right away with 0 or 1 as its second argument and
                            // the method returns, skipping both the from extra and the clearing of
                            // extras.
                            case HOST_CHARGE_CASH:
                                StoreActivity.start(this, 0, "link");
                                return;
                            case HOST_CHARGE_FREE:
                                StoreActivity.start(this, 1, "link");
                                return;
                            case HOST_NOTICE_LIST:
                                newIntent = NaviDetailActivity.getIntent(this, NoticeFragment.class);
                                break;
                            case HOST_FAQ_LIST:
                                newIntent = NaviDetailActivity.getIntent(this, FAQFragment.class);
                                break;
                            case HOST_INQUIRY_LIST:
                                newIntent = InquiryHomeActivity.Companion.getIntent(this, true);
                                break;
                            case HOST_MY_POINT:
                                newIntent = NaviDetailActivity.getIntent(this, PointFragment.class);
                                break;
                            default: {
                                // the remaining hosts all need a sequence value
                                String seq = intent.getStringExtra("SEQ");
                                // An empty SEQ stops routing before the inner switch and, like the
                                // other early returns, leaves the extras in place.
                                if (TextUtils.isEmpty(seq)) {
                                    AppLog.e("Error - App Link : Seq not found");
                                    return;
                                }
                                switch (linkHost) {
                                    case HOST_COMMUNITY:
                                        CommunityDialogFragment.newInstance(CommunityInterface.Url.getCustomPath(seq))
                                                .show(this);
                                        break;
                                    case HOST_VOTE_SITE_LIST:
                                        // moveVote switches to the planet tab and asks
                                        // PlanetFragment to select the site given by seq.
                                        moveVote(seq);
                                        break;
                                    case HOST_EVENT:
                                        newIntent = EventVoteDetailFragment.getIntent(this, seq);
                                        break;
                                    case HOST_CONTENTS:
                                        newIntent = NaviDetailActivity.getIntent(this, VoteDetailFragment.class);
                                        // HOST_CONTENTS, HOST_VOTE and HOST_VOTE_GROUP_SUB all
                                        // open VoteDetailFragment with the parsed seq; only
                                        // HOST_VOTE_GROUP_SUB passes true as the flag argument.
                                        VoteDetailFragment.applyExtras(newIntent,
                                                Integer.parseInt(seq), false, from);
                                        break;
                                    case HOST_VOTE_GROUP:
                                        newIntent = NaviDetailActivity.getIntent(this, VoteGroupFragment.class);
                                        if (newIntent != null) {
                                            newIntent.putExtra("board_seq", Integer.parseInt(seq));
                                        }
                                        break;
                                    case HOST_VOTE:
                                    case HOST_VOTE_GROUP_SUB:
                                        newIntent = NaviDetailActivity.getIntent(this, VoteDetailFragment.class);
                                        VoteDetailFragment.applyExtras(newIntent,
                                                Integer.parseInt(seq), linkHost == LinkHost.HOST_VOTE_GROUP_SUB, from);
                                        break;
                                    case HOST_STAR:
                                        CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(seq))
                                                .show(this);
                                        AnalyticsTracker.logScreenEntered("star_home", from);
                                        break;
                                    case HOST_GROUP:
                                        newIntent = StarGroupDetailActivity.getIntent(this, seq);
                                        break;
                                    case MARKETING:
                                        // MARKETING and NO_MARKETING load user info first and hand
                                        // seq to LinkUserInfoCallback, with 0 or 1 as its last
                                        // argument.
                                        UserInfoLoader.loadUserInfo(new LinkUserInfoCallback(this, seq, 0));
                                        break;
                                    case NO_MARKETING:
                                        UserInfoLoader.loadUserInfo(new LinkUserInfoCallback(this, seq, 1));
                                        break;
                                    case HOST_AUDITION_PAGE:
                                        newIntent = AuditionWebViewActivity.getIntent(this, seq);
                                        break;
                                    // Hosts not listed in either switch return here without
                                    // clearing the extras.
                                    default:
                                        return;
                                }
                                break;
                            }
                        }

                        // Tab switches, dialogs and user-info loads leave newIntent null, so only
                        // the cases that built an intent start an activity here.
                        if (newIntent != null) {
                            newIntent.putExtra("from", from);
                            startActivity(newIntent);
                        }
                    } catch (Exception ex) {
                        AppLog.e("App Link Error - " + ex.getMessage());
                    }
                }

                // Replacing the extras with an empty bundle means a later pass over the same
                // intent finds neither action_type nor HOST.
                intent.replaceExtras(new Bundle());

            }
        }
    }

    /**
     * on Bottom menu navigation clicked
     *
     * @param tabIndex TAB_INDEX_XXX
     */
    public void onBottomMenuClicked(int tabIndex) {
        // Every tab change closes an open side drawer first.
        if (drawerHelper.isOpen()) {
            drawerHelper.close();
        }
        // For the ticket entry the binding's selected index stays at the previous tab.
        if (tabIndex != MainActivity.TAB_INDEX_TICKET) {
            binding.setSelectedTabIndex(tabIndex);
        }
        String gaEvent = null;
        // Home, chart and planet each post a MainRunnable with its own code and expand the app
        // bar, and of these three only chart shows the star bar. Ticket loads user info through
        // MainActivityCallback, and my-home shows the community fragment in the overlay container.
        switch (tabIndex) {
            case TAB_INDEX_HOME:
                gaEvent = "gnb_home";
                mainHandler.post(new MainRunnable(this, 7));
                binding.appbar.setExpanded(true, true);
                hideBottomRankMyStar();
                break;
            case TAB_INDEX_CHART:
                gaEvent = "gnb_chart";
                mainHandler.post(new MainRunnable(this, 5));
                binding.appbar.setExpanded(true, true);
                showBottomRankMyStar();
                break;
            case TAB_INDEX_PLANET:
                gaEvent = "gnb_planet";
                mainHandler.post(new MainRunnable(this, 6));
                binding.appbar.setExpanded(true, true);
                hideBottomRankMyStar();
                break;
            case TAB_INDEX_TICKET:
                gaEvent = "gnb_ticket";
                UserInfoLoader.loadUserInfo(new MainActivityCallback(this, 1));
                break;
            case TAB_INDEX_MYHOME:
                gaEvent = "gnb_my";
                hideBottomRankMyStar();
                // The community fragment is created once and reused on later my-home clicks.
                if (communityFragment == null) {
                    communityFragment = CommunityFragment.newInstance();
                }
                communityFragment.show(getSupportFragmentManager(), ResourceIds.overlayContentView);
                break;
        }

        // Ticket and my-home skip this step, so the overlay and the bottom navigation stay as
        // those branches leave them.
        if (tabIndex != TAB_INDEX_TICKET && tabIndex != TAB_INDEX_MYHOME) {
            // isShow is true only when returning from my-home to the tab that was current before
            // it. For example, home, then my-home, then home gives currentTabIndex 4 and
            // previousTabIndex 0 on the last call, so true, while home, my-home, chart gives
            // false.
            boolean isShow = (currentTabIndex == TAB_INDEX_MYHOME && previousTabIndex == tabIndex) ? true : false;
            mainHandler.post(new OverlayHideRunnable(this, isShow));
            setVisibleBottomNavigation(true);
        }
        // Both indices are updated only after the checks above, so those checks compare against
        // the tab being left; the ticket index is stored here too, although the binding's
        // selection does not change for it.
        previousTabIndex = currentTabIndex;
        currentTabIndex = tabIndex;

        // gaEvent stays null only for an index outside the five tab constants, and nothing is
        // logged then.
        if (gaEvent != null) {
            AnalyticsTracker.logClickMenuEvent("global", gaEvent);
        }
    }

    /**
     * 일부 Activity 중에서 collapsing 기능이 있는 경우는, expanded 상태 적용 하는 Method
     *
     * @param expanded True or False
     * @param animate  true if the change should be animated to its new state
     */
    public void setAppBarExpanded(boolean expanded, boolean animate) {
        binding.appbar.setExpanded(expanded, animate);
    }

    /**
     * 나의 스타 투표 정보 표시
     */
    public void setMyStarVoteInfo(String categoryCode,
                             float challengerPartLimitMinCnt,
                             VoteListInfoVO myStarVoteInfo,
                             Boolean isVote,
                             VoteListListener listener) {
        // Both values are stored before any view work, so a later showBottomRankMyStar, for
        // example on switching to the chart tab, uses them.
        this.myStarVoteOngoing = isVote;
        this.myStarVoteInfo = myStarVoteInfo;

        if (this.myStarVoteInfo != null) {
            // The bar is made visible here only while the chart tab is current; on other tabs the
            // views are filled but stay hidden until the chart tab is selected.
            if (currentTabIndex == MainActivity.TAB_INDEX_CHART) {
                showBottomRankMyStar();
            }
            // An ongoing vote shows the ongoing layout with two click targets, the whole layout
            // and the vote icon, built with 0 and 1; an ended vote shows the ended layout, built
            // with 2.
            if (isVote) {
                binding.viewMystarBottom.adapterLayerMystarIng.setVisibility(View.VISIBLE);
                binding.viewMystarBottom.adapterLayerMystarEnd.setVisibility(View.GONE);
                binding.viewMystarBottom.adapterLayerMystarIng.setOnClickListener(new MyStarVoteClickListener(this, listener, 0));
                binding.viewMystarBottom.adapterIvVote.setOnClickListener(new MyStarVoteClickListener(this, listener, 1));
                // In the ongoing layout the category name is shown only for category code "4",
                // even when cateNm is empty.
                if (TextUtils.equals(categoryCode, "4")) {
                    binding.viewMystarBottom.adapterTvCateNmIng.setVisibility(View.VISIBLE);
                    binding.viewMystarBottom.adapterTvCateNmIng.setText(this.myStarVoteInfo.cateNm);
                } else {
                    binding.viewMystarBottom.adapterTvCateNmIng.setVisibility(View.GONE);
                }
                // A null rank leaves whatever rank text the view already had.
                Integer rank = this.myStarVoteInfo.rank;
                if (rank != null) {
                    binding.viewMystarBottom.adapterTvRankNoIng.setText(String.valueOf(rank));
                }
                // These two group codes hide the group name; the ongoing layout uses GONE, which
                // removes its space, while the ended layout below uses INVISIBLE, which keeps it.
                if (TextUtils.equals("KOM1965000", this.myStarVoteInfo.grpCd) ||
                        TextUtils.equals("KOW1965000", this.myStarVoteInfo.grpCd)) {
                    binding.viewMystarBottom.adapterTvGroupNmIng.setVisibility(View.GONE);
                } else {
                    binding.viewMystarBottom.adapterTvGroupNmIng.setVisibility(View.VISIBLE);
                    binding.viewMystarBottom.adapterTvGroupNmIng.setText(this.myStarVoteInfo.grpNm);
                }
                binding.viewMystarBottom.adapterTvNameIng.setText(this.myStarVoteInfo.starNm);

                // A zero limit divides by Integer.MAX_VALUE, so the ratio is close to zero;
                // otherwise, with totalCnt 250 and a limit of 1000, the ratio is 0.25 and the
                // progress is 25.
                float maxVote = challengerPartLimitMinCnt == 0 ? Integer.MAX_VALUE : challengerPartLimitMinCnt;
                binding.viewMystarBottom.adapterProgressIng.setProgress((int)((myStarVoteInfo.totalCnt / maxVote) * 100));

                // The same ratio becomes the horizontal bias of the vote label, so at 0.25 it sits
                // a quarter of the way along the progress layout; clone, setHorizontalBias and
                // applyTo must run in that order for the change to reach the views.
                constraintSet.clone(binding.viewMystarBottom.adapterLayerProgress);
                constraintSet.setHorizontalBias(ResourceIds.position_vote_tx, myStarVoteInfo.totalCnt / maxVote);
                constraintSet.applyTo(binding.viewMystarBottom.adapterLayerProgress);

                binding.viewMystarBottom.adapterTvVoteCountIng.setText(StringUtils2.commaFormatString(this.myStarVoteInfo.totalCnt));
                // The thumbnail is loaded at 41dp square with a circle crop, skipping the memory
                // cache and showing a placeholder while it loads; the request manager is tied to
                // this activity's lifecycle.
                requestManager.load(myStarVoteInfo.thumImgFullPath)
                        .dontAnimate()
                        .apply(new RequestOptions()
                                .override(CommonUtils.dpToPx(this, 41), CommonUtils.dpToPx(this, 41))
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .priority(Priority.IMMEDIATE)
                                .downsample(DownsampleStrategy.AT_MOST))
                        .circleCrop()
                        .placeholder(DrawableResources.sidemenu_bg_img)
                        .thumbnail(0.1f)
                        .into(binding.viewMystarBottom.adapterIvStarIng);
            } else {
                binding.viewMystarBottom.adapterLayerMystarIng.setVisibility(View.GONE);
                binding.viewMystarBottom.adapterLayerMystarEnd.setVisibility(View.VISIBLE);
                binding.viewMystarBottom.adapterLayerMystarEnd.setOnClickListener(new MyStarVoteClickListener(this, listener, 2));
                // The ended layout's background is chosen by category code: "4" and "6" each have
                // their own drawable, and any other code, including null, uses the third.
                if (TextUtils.equals(categoryCode, "4")) {
                    binding.viewMystarBottom.adapterLayerMystarEnd.setBackgroundResource(DrawableResources.ranking_list_pick_sp_box);
                } else if (TextUtils.equals(categoryCode, "6")) {
                    binding.viewMystarBottom.adapterLayerMystarEnd.setBackgroundResource(DrawableResources.ranking_list_pick_trot_box);
                } else {
                    binding.viewMystarBottom.adapterLayerMystarEnd.setBackgroundResource(DrawableResources.ranking_list_pick_idol_box);
                }

                // Unlike the ongoing layout, the ended layout also needs a non-empty cateNm before
                // it shows the category name.
                if (TextUtils.equals(categoryCode, "4") &&
                        !TextUtils.isEmpty(this.myStarVoteInfo.cateNm)) {
                    binding.viewMystarBottom.adapterTvCateNmEnd.setVisibility(View.VISIBLE);
                    binding.viewMystarBottom.adapterTvCateNmEnd.setText(this.myStarVoteInfo.cateNm);
                } else {
                    binding.viewMystarBottom.adapterTvCateNmEnd.setVisibility(View.GONE);
                }

                Integer rank = this.myStarVoteInfo.rank;
                if (rank != null) {
                    // The ended rank is written through a string resource that takes the rank as
                    // its argument, not as the bare number.
                    binding.viewMystarBottom.adapterTvRankNoEnd.setText(getString(StringResources.home_mystar_rank, String.valueOf(rank)));
                }
                if (TextUtils.equals("KOM1965000", this.myStarVoteInfo.grpCd) ||
                        TextUtils.equals("KOW1965000", this.myStarVoteInfo.grpCd)) {
                    binding.viewMystarBottom.adapterTvGroupNmEnd.setVisibility(View.INVISIBLE);
                } else {
                    binding.viewMystarBottom.adapterTvGroupNmEnd.setVisibility(View.VISIBLE);
                    binding.viewMystarBottom.adapterTvGroupNmEnd.setText(this.myStarVoteInfo.grpNm);
                }
                binding.viewMystarBottom.adapterTvNameEnd.setText(this.myStarVoteInfo.starNm);
                binding.viewMystarBottom.adapterTvVoteCountEnd.setText(StringUtils2.commaFormatString(this.myStarVoteInfo.totalCnt));

                requestManager.load(myStarVoteInfo.thumImgFullPath)
                        .dontAnimate()
                        .apply(new RequestOptions()
                                .override(CommonUtils.dpToPx(this, 41), CommonUtils.dpToPx(this, 41))
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .priority(Priority.IMMEDIATE)
                                .downsample(DownsampleStrategy.AT_MOST))
                        .circleCrop()
                        .placeholder(DrawableResources.sidemenu_bg_img)
                        .thumbnail(0.1f)
                        .into(binding.viewMystarBottom.adapterIvStarEnd);
            }
        } else {
            // Null info hides the bar whatever tab is current.
            hideBottomRankMyStar();
        }
    }

    public void setUserInfoAndShowMarketingPopUp() {
        String signInEmail = FlowPreferences.getInstance().getSignInEmail();
        // The marketing agreement dialog appears only when a sign-in email is stored and
        // AppPreferences reports the popup is still needed for that email.
        if (!TextUtils.isEmpty(signInEmail) && AppPreferences.getInstance().isNeedShowMarketingNotiAgreementPopup(signInEmail)) {
            MarketingAgreeDialogFragment.newInstance()
                    .show(getSupportFragmentManager(), MarketingAgreeDialogFragment.class.getName());
        }
    }

    public void showBottomRankMyStar() {
        // The pager's bottom padding follows the layout shown: 133dp for an ongoing vote and 153dp
        // for an ended one. Without vote info the bar is hidden instead.
        if (myStarVoteInfo != null) {
            binding.viewMystarBottom.adapterLayerRoot.setVisibility(View.VISIBLE);
            if (myStarVoteOngoing) {
                binding.mainViewPager.setPadding(0, 0, 0, CommonUtils.dpToPx(this, 133));
            } else {
                binding.mainViewPager.setPadding(0, 0, 0, CommonUtils.dpToPx(this, 153));
            }
        } else {
            hideBottomRankMyStar();
        }
    }

    /**
     * Bottom nav 활성/비활성
     */
    public void setVisibleBottomNavigation(Boolean isVisible) {
        // GONE rather than INVISIBLE, so hidden navigation frees its space.
        binding.bottomNaviagtion.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 스타 차트 화면으로 전환
     */
    public void moveStarCharts(int tabPosition, int chartCate) {
        // The tab switch runs first; if findFragmentByClass then finds no RankingFragment, the
        // requested tab and category are dropped.
        onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);

        RankingFragment rankingFragment = findFragmentByClass(RankingFragment.class);
        if (rankingFragment != null) {
            rankingFragment.moveTab(tabPosition, chartCate);
        }
    }

    /**
     * 투표 화면으로 전환
     */
    public void moveVote(String siteCode) {
        moveVote(siteCode, null);
    }

    /**
     * 투표 화면으로 전환
     */
    public void moveVote(String siteCode, Integer position) {
        // The tab switch runs first; if findFragmentByClass finds no PlanetFragment, the site code
        // and position are dropped.
        onBottomMenuClicked(MainActivity.TAB_INDEX_PLANET);

        PlanetFragment planetFragment = findFragmentByClass(PlanetFragment.class);
        if (planetFragment != null) {
            planetFragment.selectSiteCode(siteCode, position);
        }
    }

    public void moveTabPrevious() {
        // Re-selecting the previous tab also makes the current tab the new previous one, so two
        // calls in a row toggle between the same two tabs.
        onBottomMenuClicked(previousTabIndex);
    }

    /**
     * Open navigation drawer
     */
    public void openNavigationDrawer() {
        // The drawer is locked closed against gestures in onCreate; that lock does not block
        // opening it in code.
        drawerHelper.open();
    }

    @Override
    public boolean onHandleBackPressed() {
        // The base class gets the first chance to consume the press; the drawer and exit logic run
        // only if it declines.
        if (super.onHandleBackPressed()) {
            return true;
        }

        // An open drawer is closed first without touching the timer. Otherwise a press more than
        // 2000ms after the recorded one shows the exit Snackbar (duration -1 is LENGTH_SHORT) and
        // records the time, and a press within 2000ms finishes. For example, presses at 10000 and
        // 11500 finish, while presses at 10000 and 12500 show the message twice.
        final long now = System.currentTimeMillis();
        if (drawerHelper.isOpen()) {
            drawerHelper.close();
        } else if (now - lastBackPressTime > 2000) {
            lastBackPressTime = now;
            Snackbar.make(binding.getRoot(),
                    getString(StringResources.toast_main_exit_message), -1).show();
        } else {
            finish();
        }
        // Always true, so the press is never handed on past this point.
        return true;
    }

    /**
     * Empty override, so Activity's default handling of title changes does not run for this
     * screen.
     */
    @Override
    public final void onTitleChanged(CharSequence title, int color) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout for this activity
        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(binding.nvView, new NavInsetsListener());
        // The binding receives this activity as its page variable, which layout expressions can
        // reference.
        binding.setPage(this);

        setVisibleBottomNavigation(true);

        // Runs a device check with telephony checking on; its result arrives in
        // MainActivityCallback built with 0.
        DeviceChecker.with(this)
                .setCheckTelephony(true)
                .detect(new MainActivityCallback(this, 0));

        // Must exist before setMyStarVoteInfo loads thumbnails through it.
        requestManager = com.bumptech.glide.Glide.with(this);

        BillingHelper.getInstance(App.getInstance()).loadProductsAndConsumeRemain(this, null);

        OfferwallManager.getInstance(this).autoChargingPoint();

        MainActivity.isRunning = true;

        final DrawerLayout drawerLayout = findViewById(ResourceIds.drawer_layout);
        // Locks the drawer closed so it cannot be opened by swiping; openNavigationDrawer opens it
        // through SideMenu.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        setToolBarMenuVisible(true);
        // drawerHelper must be set before the first onBottomMenuClicked below, which calls
        // drawerHelper.isOpen() without a null check.
        drawerHelper = new SideMenu(this, drawerLayout, binding.nvView);

        toolbarRightClickListener(DrawableResources.ic_store, new MainMenuClickListener(this));

        binding.viewMystarBottom.adapterViewMargin.setBackground(ContextCompat.getDrawable(this, DrawableResources.star_rank_mystar_progress_start));

        // Created once here and reused by every setMyStarVoteInfo call.
        constraintSet = new ConstraintSet();

        // With three pages, a limit of 2 lets ViewPager2 keep every page alive whichever is
        // current; with user input disabled, pages change only through code.
        binding.mainViewPager.setOffscreenPageLimit(2);
        binding.mainViewPager.setUserInputEnabled(false);
        pagerAdapter = new MainPagerAdapter(this);
        binding.mainViewPager.setAdapter(pagerAdapter);

        // Open the main screen
        onBottomMenuClicked(MainActivity.TAB_INDEX_HOME);

        // The popup list LiveData is observed with this activity as lifecycle owner, so updates
        // stop once it is destroyed.
        ApiClient.getInstance().getPopUpList().observe(this, new PopupListObserver(this));

        //[Compliance] GDPR Handling
        ConsentRequester.requestGDPR(this, new MainActivityCallback(this, 2));

        LightPopupAds.preloadBannerAd(this, AdUnits.INSTANCE.getLogoutAdUnit());
        ((DaroLineBannerView) findViewById(ResourceIds.bottomLineBannerContainer)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();// Unregister from the EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        MainActivity.isRunning = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppConstants.BusEvent2 event) {
        // Events can arrive after finish() has been called, and they are ignored then.
        if (isFinishing()) return;
        switch (event.type) {
            case MYSTAR_REFRESH:
            case PROFILE_REFRESH:
                // Refresh Navigation View Data
                if (drawerHelper != null) {
                    drawerHelper.onRefresh(event.type);
                }
                break;
            // On a locale change the drawer closes without animation, home is selected, and
            // Recreate sends a recreate intent back to this activity, which onNewIntent handles.
            case CHANGED_LOCALE:
                // [MULTI-LANGUAGE] 설정상태를 변경했을 경우.
                if (drawerHelper != null && drawerHelper.isOpen()) {
                    drawerHelper.closeNow();
                }
                onBottomMenuClicked(MainActivity.TAB_INDEX_HOME);
                MainActivity.Recreate(this);
                break;
        }
        // The community overlay receives the refresh events, including ones not handled above, as its own message type.
        if (communityFragment != null && (event.type == MyStarEventType.MYSTAR_REFRESH || event.type == MyStarEventType.PROFILE_REFRESH)) {
            // valueOf on the event type's name needs RefreshType to have constants with the same
            // names; the message names this class as sender and carries a null payload.
            communityFragment.onMessageEvent(new Constant.EventMessage(MainActivity.class.getName(), Constant.EBData.RefreshType.valueOf(event.type.name()), null));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final LinkData linkData) {
        if (isFinishing()) return;
        // An action type of "2" closes the drawer before the link is followed; other types leave
        // the drawer as it is.
        if (drawerHelper != null && TextUtils.equals(linkData.getActionType(), "2")) {
            drawerHelper.close();
        }
        CommonUtils.moveLinkAction(this, linkData.getActionType(), linkData.getActionVal(), linkData.getFrom());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Register to the EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if a subscriber registers twice, so the check lets onStart run again
            // after a stop; the registration lasts until onDestroy.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The handled actions are the ones sent by Logout and Recreate, plus the recall action; an
        // intent with no action is treated as a push or app link.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "inc.selsaren.passicon.ACTION_LOGOUT":
                    drawerHelper.closeNow();
                    forceSignOut();
                    break;
                case "inc.selsaren.passicon.ACTION_RECALL":
                    if (drawerHelper.isOpen())
                        drawerHelper.close();

                    // The select extra is a tab index, defaulting to 0, the home tab, when absent.
                    int index = intent.getIntExtra("select", 0);
                    onBottomMenuClicked(index);
                    break;
                case "inc.selsaren.passicon.ACTION_RECREATE_APP":
                    // The MainRunnable is posted before recreate(), so it runs on the main looper
                    // after this call returns.
                    mainHandler.post(new MainRunnable(this, 8));

                    recreate();
                    break;
            }
        } else {
            handleLinkOrPushIntent(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While the drawer is open on resume, its user info is requested again.
        if (drawerHelper != null && drawerHelper.isOpen()) {
            drawerHelper.requestUserInfo();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Supplies the three ViewPager2 pages, whose positions match TAB_INDEX_HOME, TAB_INDEX_CHART
     * and TAB_INDEX_PLANET.
     */
    public class MainPagerAdapter extends FragmentStateAdapter {
        /**
         * Constructor of {@code MainPagerAdapter}.
         *
         * @param fragmentActivity {@link FragmentActivity} that holds {@link ViewPager2}
         *                         in which the Fragments will be displayed.
         */
        public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Return the {@link Fragment} to be displayed at {@code position}.
         *
         * @param position Position index of {@link Fragment} within the
         *                 {@link ViewPager2} that is to be displayed.
         * @return Fragment to be displayed at the specified position.
         */
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any other position falls back to a new HomeFragment.
            switch (position) {
                case TAB_INDEX_HOME:
                    return HomeFragment.newInstance();
                case TAB_INDEX_CHART:
                    return RankingFragment.newInstance();
                case TAB_INDEX_PLANET:
                    return PlanetFragment.newInstance();
            }
            return HomeFragment.newInstance();
        }

        /**
         * Returns the total number of items in the data set held by the adapter.
         *
         * @return The total number of items in this adapter.
         */
        @Override
        public int getItemCount() {
            // Ticket and my-home have no pages, so only three positions exist.
            return 3;
        }

        /**
         * Maps the pager's current item to a fragment class, then returns the first added fragment
         * of exactly that class; subclasses do not match, and null is returned when the position
         * is unmapped or no fragment is found.
         */
        public Fragment getCurrentFragment() {
            MainActivity activity = MainActivity.this;
            Class<?> fragmentClass = null;
            switch (activity.binding.mainViewPager.getCurrentItem()) {
                case TAB_INDEX_HOME:
                    fragmentClass = HomeFragment.class;
                    break;
                case TAB_INDEX_CHART:
                    fragmentClass = RankingFragment.class;
                    break;
                case TAB_INDEX_PLANET:
                    fragmentClass = PlanetFragment.class;
                    break;
            }
            if (fragmentClass == null) {
                return null;
            }

            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.getClass() == fragmentClass) {
                    return fragment;
                }
            }
            return null;
        }

        public Fragment getFragmentByPosition(int index) {
            // Indexes the fragment manager's list of all added fragments, which can hold fragments
            // other than pager pages; an index outside that list throws IndexOutOfBoundsException.
            return MainActivity.this.getSupportFragmentManager().getFragments().get(index);
        }
    }
}
