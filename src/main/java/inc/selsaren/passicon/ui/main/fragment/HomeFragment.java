/*
 * Builds the home screen, a fragment with several sections: a banner pager that advances itself, a
 * shortcut vote strip, a three-tab monthly chart, a MyStar section, video and photo lists, and a
 * paged latest-news list. onViewCreated creates the adapters and then starts the loads. Each load
 * checks the network, shows progress, observes LiveData from unnamed.ApiRepository and passes the
 * result to a bind or show method. All clickable rows share one HomeClickListener, which reads
 * this fragment's package-private fields. Chart results are cached per tab and cleared on
 * pull-to-refresh. The banner timer is a main-looper Handler message, and a MYSTAR_REFRESH event
 * from EventBus reloads the MyStar section.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import droom.daro.app.adapter.ContentsAdapter;
import droom.daro.app.adapter.ItemSelectedListener;
import droom.daro.app.analytics.AnalyticsScreen;
import droom.daro.app.analytics.AnalyticsTracker;
import inc.selsaren.passicon.databinding.FragmentHomeBinding;
import inc.selsaren.passicon.util.Logger;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;

import inc.selsaren.passicon.Apps;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.api.ChartRes;
import inc.selsaren.passicon.models.api.GetContentsGetListRes;
import inc.selsaren.passicon.models.api.GetStarInfoRes;
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;
import inc.selsaren.passicon.models.api.HomeInfoRes;
import inc.selsaren.passicon.models.api.InsertMyStarRes;
import inc.selsaren.passicon.models.api.TwitterVO;
import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.ChartVO;
import inc.selsaren.passicon.models.api.model.ContentsDetailVO;
import inc.selsaren.passicon.models.api.model.GetTwitterInfoListVO;
import inc.selsaren.passicon.models.api.model.GetTwitterStarInfoVO;
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo;
import inc.selsaren.passicon.models.api.model.HomeVoteInfoVO;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.ui.crawling.CrawlingWebViewActivity;
import inc.selsaren.passicon.ui.main.community.CommunityConstants;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.contents.fragment.GalleryListFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AnalyticsScreen to supply the screen's analytics name, and ItemSelectedListener so
 * the two ContentsAdapter lists can report taps back through itemSelected.
 */
@Deprecated
public class HomeFragment extends CoreFragment implements AnalyticsScreen, ItemSelectedListener {

    /** 배너 자동 넘김 지연 시간 */
    private final long bannerDelayMillis = 5000;
    /** 배너 메세지 접근 CODE */
    private final int bannerMessageWhat = 1000;
    /** 월간 차트 선택 탭 */
    int selectedChartTab = 0;
    /** 트위터 기본 선택 탭 */
    private int selectedTwitterTab = 0;
    /**
     * Assigned in onCreateView and set to null in onDestroyView. The handler and
     * BannerAdapter.next check it for null because delayed messages can outlive the view.
     */
    FragmentHomeBinding binding;
    /** 이미지 로딩 */
    private com.bumptech.glide.RequestManager imageLoader;
    /** 배너 어댑터 */
    BannerAdapter bannerAdapter;
    /** 바로투표 어댑터 */
    private ShortcutVoteAdapter shortcutAdapter;
    /** 최신 뉴스 트위터 리스트 어댑터 */
    private TwitterAdapter latestNewsAdapter;
    /** 월간차트 리스트 어댑터 */
    private ChartAdapter chartAdapter;
    /** 트위터 정보 리스트 */
    private final ArrayList twitterInfoList = new ArrayList<>();
    /** 트위터 정보 (스타,그룹 트위터 아이디 담음) */
    GetTwitterStarInfoVO twitterStarInfo = null;
    /** MyStar 등록/정보 어댑터 */
    private MyStarInfoAdapter mystarInfoAdapter;
    /** MyStar 추천 그룹 어댑터 */
    private MyStarAdapter mystarRecommendAdapter;
    /** MyStar 조회 그룹 멤버 리스트 어댑터 */
    MyStarAdapter mystarDetailAdapter;
    /** 트위터 페이지 번호 */
    private int twitterPage = 0;
    /** 트위터 페이지 전체 */
    private int twitterPageCount = 1;
    /** 페이지 사이즈 */
    private final int pageSize = 5;
    /** 트위터 리스트 */
    private final ArrayList twitterList = new ArrayList<>();
    /** 트위터 페이지 리스트 */
    private final ArrayList pageTwitterList = new ArrayList<>();
    /** the TROT SHOW 리스트 */
    private final ArrayList theTrotShowChartList = new ArrayList<>();
    /** 아이돌 리스트 */
    private final ArrayList idolChartList = new ArrayList<>();
    /** 트로트 리스트 */
    private final ArrayList trotChartList = new ArrayList<>();
    /**
     * Created in setupYoutubeAndGallery only when an activity is attached. It is filled by
     * showYoutubeAndPhoto.
     */
    private ContentsAdapter youtubeAdapter;
    /**
     * The photo counterpart of youtubeAdapter. A tap reaches itemSelected and opens gallery
     * detail.
     */
    private ContentsAdapter galleryAdapter;
    /** 추천 재호출 COUNT */
    private int recommendRefreshCount = 0;
    /**
     * The last successful getStarInfo result. HomeClickListener reads it to build the MyStar vote
     * click event.
     */
    GetStarInfoRes starInfoRes;

    /**
     * Bolds the text of the tab at the given position and sets every other tab to normal. It walks
     * the TabLayout's first child, taken as the strip of tab views, and then each tab view's
     * children.
     */
    private void updateTabTypeface(TabLayout tabLayout, int position) {
        // Relies on the TabLayout's child 0 being a ViewGroup that holds one child per tab.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        // For example, with three tabs and position 1, tab 0 becomes normal, tab 1 bold and tab 2
        // normal.
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);

                if (tabViewChild instanceof TextView) {
                    // Every text view is reset to NORMAL first, so the tab that was bold before
                    // loses its bold style.
                    int style = Typeface.NORMAL;
                    if(position == j) style = Typeface.BOLD;
                    ((TextView) tabViewChild).setTypeface(Typeface.DEFAULT, style);
                }
            }
        }
    }

    /**
     * Advances the banner on the main thread. The message is one-shot. next() scrolls the pager,
     * and when the scroll settles to IDLE the page callback posts the message again, which gives a
     * change about every 5000 ms.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {

            // A delayed message can arrive after the view is destroyed or while the fragment is
            // leaving. Both cases are dropped here so the detached binding is not touched.
            if(isDetached() || isRemoving() || binding == null) {
                return;
            }

            // Only the banner message code is acted on. Any other what value is ignored.
            if (msg.what == bannerMessageWhat) {
                if(bannerAdapter != null) {
                    bannerAdapter.next();
                }
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Glide is tied to the activity's lifecycle and created on attach, so it exists before any
        // adapter binds an image.
        imageLoader = com.bumptech.glide.Glide.with(requireActivity());
    }

    @Nullable
    @Override
    public String getAmplitudeEventType() {
        // The screen name reported for this fragment's analytics view event.
        return "view_screen_home_main";
    }

    /**
     * 상세 그룹 멤버 불러오기
     * @param grpCd 그룹 코드
     */
    final void loadGroupStarDetail(final String grpCd) {
        // 1. 네트워크 상태를 먼저 체크합니다.
        if (checkAndShowNetworkStatus()) {
            // When checkAndShowNetworkStatus returns true, nothing is requested and the member
            // layer stays as it is.
            return;
        }

        // Progress is shown before the request and hidden as the first step of the callback,
        // whether or not the result is an error.
        showProgress();

        // Observed with the fragment itself as the lifecycle owner, unlike the other loads, which
        // use the view lifecycle owner.
        unnamed.ApiRepository.getInstance().getGroupStarInfoDetailList(grpCd).observe(this, res -> {
            hideProgress();

            // showResponseDialog returns true for a failed response. It has already shown the
            // error, so the member list is left unchanged.
            if(showResponseDialog(res, null)) {
                return;
            }

            GroupStarInfoDetailRes r = (GroupStarInfoDetailRes) res.result;
            // Replaces the detail adapter's items with each returned member, converted to a
            // HomeStarInfoVo.
            mystarDetailAdapter.setDetailList(r.list, true);

        });

    }

    /**
     * MyStar 등록
     * @param homeStarInfoVo 등록할 스타 정보
     */
    final void registerMyStar(final HomeStarInfoVo homeStarInfoVo) {
        // 1. 네트워크 상태를 먼저 체크합니다.
        if (checkAndShowNetworkStatus()) {
            // Without a network nothing is registered, and the dialog that triggered this call is
            // already gone.
            return;
        }

        showProgress();

        // Sends the star, group and company codes of the chosen row to the server.
        unnamed.ApiRepository.getInstance()
                .insertMyStar(homeStarInfoVo.getStarCd(), homeStarInfoVo.getGrpCd(), homeStarInfoVo.getComCd())
                .observe(this, res -> {
                    hideProgress();

                    // On failure the dialog is shown and the local MyStar state is left unchanged.
                    if (showResponseDialog(res, null)) {
                        return;
                    }

                    // The "n" flag is sent together with the myStar value from the server's
                    // response.
                    AnalyticsTracker.INSTANCE.track("service_log_regist_mystar",
                            AnalyticsTracker.EventProperties.INSTANCE.transferRegistMystar("n", ((InsertMyStarRes) res.result).myStar));

                    // 2. 앱에 MyStar 정보 저장
                    LikeStarInfoVO likeStarInfo = new LikeStarInfoVO(homeStarInfoVo.getGrpCd(), homeStarInfoVo.getGrpNm(),
                            homeStarInfoVo.getStarCd(), homeStarInfoVo.getStarNm(), homeStarInfoVo.getComCd(), null,
                            homeStarInfoVo.getImagePath(), null, homeStarInfoVo.getGenre(), homeStarInfoVo.getFanCnt());
                    // Stores a LikeStarInfoVO built from the clicked row, so the app has the new
                    // star without another fetch. The MYSTAR_REFRESH event posted next reaches
                    // this fragment's own onMessageEvent while it is registered. That reloads star
                    // info and moves the section from recommendations to star info.
                    Apps.getInstance().setMyStar(likeStarInfo);

                    // 3. MyStar 갱신 이벤트 전송
                    EventBus.getDefault().post(new droom.daro.app.common.CommonTypes.MessageEvent(droom.daro.app.common.EventType.MYSTAR_REFRESH));

                    // The toast is the only direct confirmation to the user. The MyStar section
                    // changes once the reload triggered by the event finishes.
                    Toast.makeText(getContext(), getResources().getString(R.string.home_mystar_complete_register), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters. setupViews creates the adapters that every load callback writes to,
        // so it must run before any load starts.
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        // This call also starts reqContestsList, so the content lists load alongside the home,
        // star and chart requests.
        setupYoutubeAndGallery();
        loadHomeInfo();
        loadStarInfo();
        // The tabs were added before their listener was registered, so selecting the first tab
        // raised no event. The default tab 0 chart is therefore loaded here directly. showChart
        // fills the adapter because selectedChartTab is still 0.
        loadChart(droom.daro.app.common.CommonTypes.ChartType.TheTrotShow);
        hideLatestNews();
        // Bolds the first tab for the same reason: no onTabSelected call ran for the initial
        // selection.
        updateTabTypeface(binding.tlChartTap, 0);
    }

    /** 홈 화면 클릭 리스너 */
    private final OnOneClickListener clickListener = new HomeClickListener(this);

    private void setupViews() {

        // The adapter's page callback both updates the "current" counter text and starts or stops
        // the advance timer.
        bannerAdapter = new BannerAdapter();
        /** 홈 배너 */
        binding.vpBanner.setAdapter(bannerAdapter); // 배너 어댑터
        // Without this registration, dragging would not pause the timer and a settled page would
        // not re-arm it.
        binding.vpBanner.registerOnPageChangeCallback(bannerAdapter.pageChangeListener); // 배너 리스너

        /** 바로투표 */
        shortcutAdapter = new ShortcutVoteAdapter();
        // The shortcut votes scroll sideways. The other lists here use vertical managers or
        // layouts set outside this method.
        binding.rvShortcutList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvShortcutList.setAdapter(shortcutAdapter);

        /** 트위터 최신 뉴스 */
        latestNewsAdapter = new TwitterAdapter();
        binding.rvLatestNewsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLatestNewsList.setAdapter(latestNewsAdapter);

        /** 월간 차트 */
        chartAdapter = new ChartAdapter();
        binding.rvChartList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvChartList.setAdapter(chartAdapter);

        /** MYSTAR INFO */
        mystarInfoAdapter = new MyStarInfoAdapter();
        binding.rvMystarInfoList.setAdapter(mystarInfoAdapter);

        /** MYSTAR RECOMMEND  */
        mystarRecommendAdapter = new MyStarAdapter();
        binding.rvMystarCommendList.setAdapter(mystarRecommendAdapter);

        /** MYSTAR GROUP DETAIL */
        mystarDetailAdapter = new MyStarAdapter();
        binding.rvMystarCommendDetailList.setAdapter(mystarDetailAdapter);

        /** PULL TO REFRESH */
        binding.srRefresh.setOnRefreshListener(() -> {

            // Stops the swipe spinner right away. Each load then shows its own progress indicator.
            binding.srRefresh.setRefreshing(false);

            // 1. 홈에 관련된 자원(리스트 등 조회 다시)
            loadHomeInfo();
            // The MyStar result decides between the info and recommendation layers again. Each
            // reload also advances the recommendation rotation counter.
            loadStarInfo();
            // The video and photo lists are refreshed as well. setupYoutubeAndGallery only loads
            // them once at startup.
            reqContestsList();

            // 2. table 초기화 - 1. the TROT SHOW, 2. 아이돌, 3. 트로트
            theTrotShowChartList.clear();
            // The chart caches are emptied before the tab is selected, so the tab listener finds
            // an empty cache and requests the chart again.
            idolChartList.clear();
            trotChartList.clear();
            hideLatestNews();
            // If tab 0 is already selected, this raises onTabReselected, otherwise onTabSelected.
            // Both call loadChart for an empty tab 0 cache.
            binding.tlChartTap.selectTab(binding.tlChartTap.getTabAt(0));

            // Reports the refresh with the home screen's name as the property.
            AnalyticsTracker.INSTANCE.track("scroll_refresh",
                    AnalyticsTracker.EventProperties.INSTANCE.transferRefreshScreenName("screen_home_main"));
        });

        // These controls carry no tag. HomeClickListener handles them purely by view id.
        binding.llPlayVote.setOnClickListener(clickListener); // 바로투표 전체 보러가기
        binding.ibBannerLeft.setOnClickListener(clickListener); // 배너 좌로
        binding.ibBannerRight.setOnClickListener(clickListener); // 배너 우로
        binding.btnChartSeeMore.setOnClickListener(clickListener); // 1. the TROT SHOW 차트 보기

        // 2. 탭 레이아웃 생성 1. the TROT SHOW, 2. Idol Chart, 3. Trot Chart
        binding.tlChartTap.addTab(binding.tlChartTap.newTab().setText(R.string.home_monthly_chart_thetrotshow));
        // The order of addTab sets the positions: 0 is the first chart, 1 idol and 2 trot. Both
        // this class and HomeClickListener switch on those positions.
        binding.tlChartTap.addTab(binding.tlChartTap.newTab().setText(R.string.home_monthly_chart_idol));
        binding.tlChartTap.addTab(binding.tlChartTap.newTab().setText(R.string.home_monthly_chart_trot));

        /** MYSTAR GROUP DETAIL */
        binding.ivCloseMystarDetail.setOnClickListener(clickListener); // 상세 그룹 멤버 닫기
        // Opens MyStarSearchPage through HomeClickListener.
        binding.txMystarAll.setOnClickListener(clickListener); // mystar 검색버튼
        // Runs loadStarInfo again through HomeClickListener.
        binding.ivRefreshMystar.setOnClickListener(clickListener); // 리스트 새로고침

        // 1. 최신 뉴스 페이지 정보 적용
        binding.btnTwitterSeeMore.setText(getString(R.string.news_more, String.valueOf(twitterPage + 1), String.valueOf(twitterPageCount)));
        // 2. 최신 뉴스 페이지 이동
        binding.btnTwitterSeeMore.setOnClickListener(v -> nextTwitterPage());

        // 3. 월간 차트 TAB 탭 이동 시
        binding.tlChartTap.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Reselecting a tab only fetches its chart when the cache is empty, as after a
            // pull-to-refresh. It does not rebind the adapter from a non-empty cache.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // 1. 선택 현재 탭 position 가져오기
                selectedChartTab = tab.getPosition();
                // Bolding is applied again because the bold style is set by hand and not by the
                // tab's selected state.
                updateTabTypeface(binding.tlChartTap, selectedChartTab);

                // A cached chart is already on screen for the reselected tab, so only an empty
                // cache leads to a request.
                switch (selectedChartTab) {

                    case 0: // 1. the TROT SHOW
                        if (theTrotShowChartList.isEmpty()) {
                            loadChart(droom.daro.app.common.CommonTypes.ChartType.TheTrotShow); // the TROT SHOW 차트
                        }
                        break;

                    case 1: // 2. [월간차트-아이돌]
                        if (idolChartList.isEmpty()) {
                            loadChart(droom.daro.app.common.CommonTypes.ChartType.Idol); // 아이돌 차트
                        }
                        break;

                    case 2: // 3. [월간차트-트로트]
                        if (trotChartList.isEmpty()) {
                            loadChart(droom.daro.app.common.CommonTypes.ChartType.Trot); // 트로트 차트
                        }
                        break;

                    default:
                        break;
                }
            }

            // Shows a cached chart at once, or requests it. selectedChartTab is updated first
            // because showChart compares against it when the response arrives.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // 1. 선택 현재 탭 position 가져오기
                selectedChartTab = tab.getPosition();
                // Moves the bold style to the newly selected tab.
                updateTabTypeface(binding.tlChartTap, selectedChartTab);

                // The three cases differ only in which cache they use and which chart type they
                // load or show.
                switch (selectedChartTab) {

                    case 0: // 1. the TROT SHOW
                        if (theTrotShowChartList.isEmpty()) {
                            loadChart(droom.daro.app.common.CommonTypes.ChartType.TheTrotShow); // the TROT SHOW 차트
                            // The break skips setChartList, so the previous tab's rows stay
                            // visible until the response arrives. If the user has moved to another
                            // tab by then, showChart caches the rows without showing them.
                            break;
                        }

                        // Clears an error message that an earlier failed tab may have left
                        // visible.
                        binding.llMonthlyChartError.setVisibility(View.GONE);
                        // The adapter copies the cache, so clearing the cache later does not empty
                        // the rows on screen.
                        chartAdapter.setChartList(theTrotShowChartList, droom.daro.app.common.CommonTypes.ChartType.TheTrotShow);
                        break;

                    case 1: // 2. [월간차트-아이돌]

                        // The idol chart is requested on first visit, or after a refresh has
                        // cleared its cache.
                        if (idolChartList.isEmpty()) {
                            loadChart(droom.daro.app.common.CommonTypes.ChartType.Idol); // 아이돌 차트
                            break;
                        }

                        // Clears any earlier error before showing the cached rows.
                        binding.llMonthlyChartError.setVisibility(View.GONE);
                        chartAdapter.setChartList(idolChartList, droom.daro.app.common.CommonTypes.ChartType.Idol);
                        break;

                    case 2: // 3. [월간차트-트로트]

                        // The trot chart loads on demand in the same way as the other tabs.
                        if (trotChartList.isEmpty()) {
                            loadChart(droom.daro.app.common.CommonTypes.ChartType.Trot); // 트로트 차트
                            break;
                        }

                        // Clears any earlier error before showing the cached rows.
                        binding.llMonthlyChartError.setVisibility(View.GONE);
                        chartAdapter.setChartList(trotChartList, droom.daro.app.common.CommonTypes.ChartType.Trot);
                        break;

                    default:
                        break;
                }

            }

            // The unselected tab needs no work. updateTabTypeface already resets its style when
            // the new tab is selected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupYoutubeAndGallery() {
        // Both content adapters need an activity context and this fragment as their selection
        // listener.
        if(getActivity() != null) {
            youtubeAdapter = new ContentsAdapter(requireActivity(), this);
            galleryAdapter = new ContentsAdapter(requireActivity(), this);
        }

        /** 유튜브 및 사진 */
        binding.rvYoutube.setAdapter(youtubeAdapter);
        binding.rvGallery.setAdapter(galleryAdapter);

        // Opens the full video list, since every argument to getIntentForVideo is null.
        binding.tvAllYoutube.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View view) {

                // getIntentForVideo may return null, in which case nothing starts.
                Intent intent = NaviDetailActivity.getIntentForVideo(getActivity(), null, null, null);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });

        binding.tvAllPhoto.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View view) {
                // Opens the gallery list with the contents type extra set to "2". itemSelected
                // treats "1" as video and any other value as a gallery item.
                Intent intent = NaviDetailActivity.getIntent(getActivity(), GalleryListFragment.class);
                if (intent != null) {
                    intent.putExtra("contents_type", "2");
                }
                startActivity(intent);
            }
        });

        // Requests the video and photo lists as soon as their adapters are bound.
        reqContestsList();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * 상단 배너 관련 data manager
     */
    class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

        /** 홈 배너 리스트*/
        private final List banners = new ArrayList<>();

        /**
         * Holds the single ImageView of one banner page.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {

            /** 홈 배너 아이템 뷰  */
            private final ImageView imageView;

            public BannerViewHolder(View itemView) {
                super(itemView);
                // The page layout must contain pager_imageView, otherwise the holder's image view
                // is null.
                imageView = (ImageView) itemView.findViewById(R.id.pager_imageView);
            }

            /** 배너 아이템 뷰 */
            public ImageView getRoot() {
                return imageView;
            }
        }

        /** 상단 배너 페이지 이동 */
        private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            // Dragging cancels the pending advance so the timer does not move the page while the
            // user is moving it. Reaching IDLE cancels and posts again, so the full 5000 ms delay
            // restarts after every settled page. SETTLING leaves any pending message as it is.
            @Override
            public void onPageScrollStateChanged(int state) {
                // DRAGGING(1), SETTLING(2) and IDLE(0)

                if (state == 1) { // DRAGGING(1)

                    // Removing the message pauses auto-advance for as long as the finger is down.
                    handler.removeMessages(bannerMessageWhat);

                } else if (state == 0) { // IDLE(0)

                    // The message is removed before it is sent, which keeps at most one advance
                    // message queued.
                    handler.removeMessages(bannerMessageWhat);
                    handler.sendEmptyMessageDelayed(bannerMessageWhat, bannerDelayMillis);
                }
            }

            @Override
            public void onPageSelected(final int position) {
                // The counter is 1-based, so page position 2 shows "3". The total beside it comes
                // from setList.
                binding.tvBannerSt.setText(String.valueOf(position + 1));
            }
        };

        /** 상단 배너 이전 */
        final void selectPrevious() {

            // With no banners there is no valid page. Without this check, position 0 would lead to
            // setCurrentItem(-1).
            if (getItemCount() == 0) {
                return;
            }

            int position = binding.vpBanner.getCurrentItem();
            // Wraps backwards. With 4 banners at position 0, position becomes 4, and the page set
            // is 4 - 1 = 3, the last one.
            if (position <= 0) {
                position = getItemCount();
            }
            binding.vpBanner.setCurrentItem(position - 1);
        }

        /** 상단 배너 다음 */
        final void next() {

            // Called from the delayed handler message, so the binding may already be gone. Zero
            // banners also stops here, so the timer is not posted again until setList or onResume.
            if (getItemCount() == 0 || binding == null) {
                return;
            }

            // Wraps forwards. With 4 banners at position 3, position becomes 4, which is at least
            // the count, so it resets to 0.
            int position = binding.vpBanner.getCurrentItem() + 1;
            if( position >= getItemCount()) {
                position = 0;
            }
            binding.vpBanner.setCurrentItem(position);
        }

        private void setList(final List list) {

            // Cancels any advance pending for the old list before the contents change.
            handler.removeMessages(bannerMessageWhat);

            banners.clear();
            // A null list leaves the banners empty, which hides the banner frame in bindHomeInfo.
            if (list != null) {
                banners.addAll(list);
            }

            // Sets the total shown beside the 1-based current counter.
            binding.tvBannerEd.setText(String.valueOf(getItemCount()));

            // The whole list is replaced, so every page is rebound.
            notifyDataSetChanged();

            // Returns to the first page and arms the timer, but only when there is at least one
            // banner.
            if (banners.size() > 0) {
                binding.vpBanner.setCurrentItem(0);
                handler.sendEmptyMessageDelayed(bannerMessageWhat, bannerDelayMillis);
            }
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BannerViewHolder(LayoutInflater.from(HomeFragment.this.getContext())
                    .inflate(R.layout.pager_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            // The list is raw, so each entry is cast and must be a BannerVO.
            BannerVO bannerVO = (BannerVO) banners.get(position);
            // Glide skips the memory cache, so every bind loads from the disk cache or the
            // network. AT_MOST downsampling keeps the decoded bitmap no larger than the target
            // view.
            imageLoader.load(bannerVO.bnrUrl)
                    .placeholder(R.drawable.shape_no_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.AT_MOST)
                    .into(holder.getRoot());
            // The tag sends clicks on this page to HomeClickListener's BannerVO branch, which
            // opens the banner's link action.
            holder.itemView.setTag(bannerVO);
            holder.itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * [바로투표] 관련 data manager
     */
    class ShortcutVoteAdapter extends RecyclerView.Adapter<ShortcutVoteAdapter.ShortcutVoteViewHolder> {

        /** 바로투표 아이템 리스트 */
        private final ArrayList shortcutItems = new ArrayList<>();

        /**
         * Holds the views of one shortcut vote card: background, thumbnail, live icon and title.
         */
        class ShortcutVoteViewHolder extends RecyclerView.ViewHolder {

            /** 카드 뷰 배경  */
            private final CardView cardBackground;
            /** 아이템 섬네일 */
            private final ImageView thumbView;
            /** LIVE 아이콘 */
            private final ImageView liveIcon;
            /** 타이틀 */
            private final TextView titleView;

            public ShortcutVoteViewHolder(@NonNull View itemView) {
                super(itemView);

                cardBackground = (CardView) itemView.findViewById(R.id.cv_background);
                thumbView = (ImageView) itemView.findViewById(R.id.iv_thumb);
                liveIcon = (ImageView) itemView.findViewById(R.id.iv_live);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
            }

            /**
             * A null item clears the thumbnail, live icon and title. Otherwise the card is styled
             * by vote state and row position.
             */
            public void bind(final VoteMainVO voteMainVO, final int pos) {
                if (voteMainVO == null) {
                    thumbView.setBackground(null);
                    liveIcon.setVisibility(View.INVISIBLE);
                    titleView.setText("");
                } else {
                    // The tag and the shared listener send a tap to HomeClickListener's VoteMainVO
                    // branch.
                    itemView.setTag(voteMainVO);
                    itemView.setOnClickListener(clickListener);
                    // Only onVoteStat "1" shows the live icon and coloured background. Any other
                    // value, including null, gets the gray background.
                    if ("1".equals(voteMainVO.onVoteStat)) { // 1. 투표 진행 중이면
                        // Active cards alternate by row: position 0 is purple, 1 pink, 2 purple,
                        // and so on.
                        if (pos % 2 != 0) {
                            liveIcon.setImageResource(R.drawable.home_liveicon_pink); // 1-1.  핑크 심볼
                            cardBackground.setBackground(getResources().getDrawable(R.drawable.liveon_pink_bg)); // 1-2. 핑크 배경
                        } else {
                            // Even positions, including the first card, use the purple icon and
                            // background.
                            liveIcon.setImageResource(R.drawable.home_liveicon_purple); // 1-3. 퍼플 심볼
                            cardBackground.setBackground(getResources().getDrawable(R.drawable.liveon_purple_bg)); // 1-4. 퍼플 배경
                        }
                        // The icon is made visible again because a recycled holder may have hidden
                        // it for an inactive vote.
                        liveIcon.setVisibility(View.VISIBLE);
                    } else { // 2. 투표 진행 중이 아니면
                        // Inactive votes hide the icon but keep its space, because INVISIBLE is
                        // used and not GONE.
                        liveIcon.setVisibility(View.INVISIBLE);
                        cardBackground.setBackground(getResources().getDrawable(R.drawable.liveoff_gray_bg));
                    }
                    // The gray background drawable doubles as the loading placeholder. The memory
                    // cache is skipped as for banners.
                    imageLoader.load(voteMainVO.homeImagePath)
                            .placeholder(R.drawable.liveoff_gray_bg)
                            .skipMemoryCache(true)
                            .into(thumbView);
                    titleView.setText(voteMainVO.homeTitle);
                }
            }
        }

        /**
         * Unlike BannerAdapter.setList, this needs a non-null list, because size() is called on it
         * directly.
         */
        private void setList(final List list) {

            shortcutItems.clear();
            if (list.size() > 0) {
                shortcutItems.addAll(list);
            }
            // The whole list is replaced, so a full refresh is signalled.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return shortcutItems.size();
        }

        @NonNull
        @Override
        public ShortcutVoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HomeFragment.this.getContext()).inflate(R.layout.item_home_shortcut_vote, parent, false);
            return new ShortcutVoteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ShortcutVoteViewHolder holder, int position) {
            // The raw list is cast per item. A null entry is handled by bind.
            VoteMainVO voteMainVO = (VoteMainVO)shortcutItems.get(position);
            holder.bind(voteMainVO, position);
        }
    }

    /**
     * [트위터 뉴스] 뉴스 관련 data manager
     */
    class TwitterAdapter extends RecyclerView.Adapter<TwitterAdapter.TwitterViewHolder> {

        /** 트위터 아이템 리스트 */
        private final ArrayList twitterItems = new ArrayList<>();

        /**
         * Holds the text views and divider of one latest-news row.
         */
        class TwitterViewHolder extends RecyclerView.ViewHolder {

            /**  트위터 타이틀 */
            TextView titleText;
            /**  트위터 닉네임 */
            TextView nickText;
            /**  트위터 아이디 */
            TextView twitterIdText;
            /**  구분선 */
            View divider;

            public TwitterViewHolder(@NonNull View itemView) {
                super(itemView);

                titleText = itemView.findViewById(R.id.tv_title);
                nickText = itemView.findViewById(R.id.tv_nick);
                twitterIdText = itemView.findViewById(R.id.tv_twitter_id);
                divider = itemView.findViewById(R.id.divider);
            }

            /**
             * Binds one news row. The row's position decides its divider, and the row's text,
             * names and click target are taken from twitterItems.
             */
            public void bind(final int position) {

                // 1. 트위터 리스트 선 여백 표시
                if (position == twitterItems.size() - 1) {
                    // The last row hides its divider but keeps its space.
                    divider.setVisibility(View.INVISIBLE);
                } else {

                    divider.setVisibility(View.VISIBLE);
                    // Inner rows show the divider with zero side margins.
                    Utils.settingMargin((ViewGroup.MarginLayoutParams)divider.getLayoutParams(), 0,0);
                }

                // 2. 트위터 콘텐츠 표시
                if(((TwitterVO) twitterItems.get(position)).getText()!= null) {
                    // Line breaks are turned into <br> before Html.fromHtml, because HTML parsing
                    // would otherwise merge them into spaces. Null text shows as empty.
                    titleText.setText(Html.fromHtml(((TwitterVO) twitterItems.get(position)).getText().replaceAll("\n", "<br>")));
                } else {
                    titleText.setText("");
                }
                // The user name is shown as given, with no null handling.
                nickText.setText(((TwitterVO) twitterItems.get(position)).getUserName());
                // The screen name is shown with an "@" prefix.
                twitterIdText.setText("@" + ((TwitterVO) twitterItems.get(position)).getScreenName());

                // Opens CrawlingWebViewActivity with this row's URL and the text of the selected
                // tab in tlLatestNewsTap. The position is captured at bind time, and every list
                // change calls notifyDataSetChanged, which rebinds it.
                itemView.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View view) {

                        Intent intent = CrawlingWebViewActivity.getIntent(getActivity(),
                                ((TwitterVO) twitterItems.get(position)).getTwitterUrl(),
                                (String)binding.tlLatestNewsTap.getTabAt(selectedTwitterTab).getText());
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return twitterItems.size();
        }

        @NonNull
        @Override
        public TwitterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(HomeFragment.this.getContext()).inflate(R.layout.item_twitter, parent, false);
            return new TwitterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TwitterViewHolder holder, int position) {

            // All binding, including the click handler, is in the holder.
            holder.bind(position);
        }



        /** 최신 뉴스 트위터 RESET */
        public void clearList() {
            // Empties the rows immediately, for example before a page is refilled.
            twitterItems.clear();
            notifyDataSetChanged();
        }

        /** 트위터 */
        public void setTwitterList(final ArrayList<TwitterVO> twitterItems) {

            // Copies the given items. Callers pass pageTwitterList, which the adapter does not
            // keep, so a later change to the page needs another call here to appear.
            this.twitterItems.clear();
            this.twitterItems.addAll(twitterItems);
            notifyDataSetChanged();
        }
    }

    /**
     * [월간차트 - the TROT SHOW, 아이돌, 트로트] 차트 관련 data manager
     */
    class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.ChartViewHolder> {

        /** 월간차트 리스트 */
        private final ArrayList items = new ArrayList<>();

        /** 차트 타입  */
        droom.daro.app.common.CommonTypes.ChartType chartType = droom.daro.app.common.CommonTypes.ChartType.TheTrotShow;

        /**
         * Used when a chart request fails or returns no rows, so no stale rows stay visible under
         * the error text.
         */
        public void clearList() {
            items.clear();
            notifyDataSetChanged();
        }

        /**
         * Holds the views of one chart row: rank, variation, image, title, subtitle and divider.
         */
        class ChartViewHolder extends RecyclerView.ViewHolder {

            /**  순위 */
            TextView rankEndText;
            /** 순위 기본 색상 */
            final android.content.res.ColorStateList defaultRankColors;
            /**  월간 차트의 순위 variation 값    */
            TextView variationText;
            /**  월간 차트의 순위 variation 표현   */
            TextView variationTypeText;
            /**  월간 차트의 순위 variation 관련 아이콘    */
            ImageView variationIcon;
            /** 이미지    */
            ImageView starImage;
            /** 아티스트, 제목 */
            TextView titleText;
            /** 멤버명, 아티스트 */
            TextView subtitleText;
            /** divider */
            View divider;

            public ChartViewHolder(@NonNull View itemView) {
                super(itemView);

                rankEndText = itemView.findViewById(R.id.tv_rank_end);
                // Stores the layout's rank colours before any bind changes them. Holders are
                // recycled, so ranks 3 and below restore these instead of keeping a top-two
                // colour.
                defaultRankColors = rankEndText.getTextColors();
                variationText = itemView.findViewById(R.id.tv_ranking_variation);
                variationTypeText = itemView.findViewById(R.id.tv_ranking_variation_type);
                variationIcon = itemView.findViewById(R.id.iv_ranking_variation_type);
                starImage = itemView.findViewById(R.id.iv_star);
                titleText = itemView.findViewById(R.id.tv_a);
                subtitleText = itemView.findViewById(R.id.tv_c);
                divider = itemView.findViewById(R.id.divider);
            }

            /**
             * Fills one chart row: divider, rank colour, variation and titles. The title layout
             * depends on the adapter's chartType.
             */
            public void bind(final int position) {

                // 1. 차트 리스트가 없는 경우 예외처리
                if (items.get(position) == null) {
                    // A null entry leaves the recycled row as it was and sets no click handler.
                    return;
                }

                // 2. View 여백 설정
                if (position == items.size() - 1) {
                    // The last row hides its divider.
                    divider.setVisibility(View.INVISIBLE);
                } else {

                    divider.setVisibility(View.VISIBLE);
                    // Inner rows get 15 dp side margins, converted to pixels for the layout
                    // params.
                    int margin = Utils.dpToPx(requireContext(), 15.0);
                    Utils.settingMargin((ViewGroup.MarginLayoutParams) divider.getLayoutParams(), margin, margin);
                }

                // 3. UI 처리
                ChartVO chartVO = (ChartVO) items.get(position);

                // 3-1. 랭킹 뷰 처리
                switch (chartVO.getRanking()) {
                    // Only ranks 1 and 2 get their own colours. Every other rank goes back to the
                    // stored default.
                    case 1:
                        rankEndText.setTextColor(Color.parseColor("#ff4b71"));
                        break;

                    case 2:
                        rankEndText.setTextColor(Color.parseColor("#64b1ad"));
                        break;

                    default:
                        rankEndText.setTextColor(defaultRankColors);
                        break;
                }
                // The rank number is always shown as plain digits, whatever the colour.
                rankEndText.setText(String.valueOf(chartVO.getRanking()));

                // 3-2. 랭킹 variation UI 처리
                switch (chartVO.getRankingVariationType()) {
                    // Types 1 and 2 show an arrow icon with the numeric change. Types 3 to 5 hide
                    // both and show a text label instead.
                    case 1: // 1. 기존보다 올라갔으면
                        variationText.setVisibility(View.VISIBLE);
                        variationTypeText.setVisibility(View.GONE);
                        variationIcon.setVisibility(View.VISIBLE);
                        variationIcon.setImageResource(R.drawable.chart_up_icon);
                        variationText.setText(String.valueOf(chartVO.getRankingVariation()));
                        variationText.setTextColor(Color.parseColor("#FF4B71"));
                        break;

                    case 2: // 2. 기존보다 내려갔으면
                        variationText.setVisibility(View.VISIBLE);
                        variationTypeText.setVisibility(View.GONE);
                        variationIcon.setVisibility(View.VISIBLE);
                        variationIcon.setImageResource(R.drawable.chart_down_icon);
                        variationText.setText(String.valueOf(chartVO.getRankingVariation()));
                        variationText.setTextColor(Color.parseColor("#3E30F9"));
                        break;

                    case 3: // 3. 신규면
                        variationText.setVisibility(View.GONE);
                        variationTypeText.setVisibility(View.VISIBLE);
                        variationIcon.setVisibility(View.GONE);
                        variationTypeText.setText(R.string.main_ranking_new);
                        variationTypeText.setTextColor(Color.parseColor("#6F13CC"));
                        break;

                    case 4: // 4. 재진입이면
                        variationText.setVisibility(View.GONE);
                        variationTypeText.setVisibility(View.VISIBLE);
                        variationIcon.setVisibility(View.GONE);
                        variationTypeText.setText(R.string.main_ranking_reentry);
                        variationTypeText.setTextColor(Color.parseColor("#636363"));
                        break;

                    case 5: // 5. 없으면
                        variationText.setVisibility(View.GONE);
                        variationTypeText.setVisibility(View.VISIBLE);
                        variationIcon.setVisibility(View.GONE);
                        variationTypeText.setText(R.string.main_ranking_none);
                        variationTypeText.setTextColor(Color.parseColor("#636363"));
                        break;
                }

                // 3-3. 리스트  타입에 따른 UI 처리
                switch (chartType) {
                    // The first chart shows the music title in the larger 14 dp text over the star
                    // name. Idol and trot swap the sizes and show the group name over the star
                    // name.
                    case TheTrotShow: { // 1. the TROT SHOW

                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

                        // url로 이미지 넣어주기
                        imageLoader.load(chartVO.getImgPath()). placeholder(R.drawable.sidemenu_bg_img).circleCrop().into(starImage);
                        titleText.setText(chartVO.getMusicTitle());
                        subtitleText.setText(chartVO.getStarName());
                        break;
                    }

                    // Idol and trot rows fall through to the same case, because they have the same
                    // layout.
                    case Idol: // 2. 아이돌
                    case Trot: { // 3. 트롯

                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                        imageLoader.load(chartVO.getImgPath()).placeholder(R.drawable.sidemenu_bg_img).circleCrop().into(starImage);
                        titleText.setText(chartVO.getGrpNm());
                        subtitleText.setText(chartVO.getStarName());
                        break;
                    }
                }

                // 3. 아이템 클릭시 스타홈피 바로가기
                itemView.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View view) {

                        // Rows of the first chart type do nothing when clicked. Idol and trot rows
                        // open CommunityDialogFragment on the star home URL built from the row's
                        // starCd.
                        if( chartType != droom.daro.app.common.CommonTypes.ChartType.TheTrotShow) {


                            CommunityDialogFragment dialog
                                    = CommunityDialogFragment.newInstance(CommunityConstants.Url.getUrlStarHome(String.valueOf(chartVO.getStarCd())));

                            // Shown through the parent fragment manager.
                            dialog.show(getParentFragmentManager());
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the copied items, not the fragment's cache lists.
            return items.size();
        }

        @NonNull
        @Override
        public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new ChartViewHolder(LayoutInflater.from(HomeFragment.this.getContext())
                    .inflate(R.layout.item_chart, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChartViewHolder holder, int position) {
            // Binding, including the click handler, is in the holder.
            holder.bind(position);
        }

        /**
         * Copies the cache list, so clearing a cache on pull-to-refresh leaves the rows on screen
         * until the next setChartList or clearList.
         */
        public void setChartList(final ArrayList<ChartVO> chartVOArrayList, final droom.daro.app.common.CommonTypes.ChartType type) {
            items.clear();
            items.addAll(chartVOArrayList);
            // chartType is set before notifyDataSetChanged, so the rebind that follows already
            // uses the new title layout and click rule.
            chartType = type;
            notifyDataSetChanged();
        }
    }

    /**
     * 마이스타 정보/등록 관련 data manager
     */
    class MyStarInfoAdapter extends RecyclerView.Adapter {


        /** 1. 헤더 타입 */
        private final int headerType = 1;
        /** 2. 투표 타입 */
        private final int voteType = 2;

        /**
         * The star shown in the header row. It may be null, in which case the header hides its
         * star layer.
         */
        private HomeStarInfoVo starInfo;
        /**
         * The vote rows after the header. Adapter position p shows voteList entry p - 1.
         */
        private final ArrayList voteList = new ArrayList<>();

        /** 1. mystar 상태 */
        class MyStarInfoHeaderViewHolder extends RecyclerView.ViewHolder {

            /**
             * The star block inside the header. It is hidden when no star is given, while the
             * header row itself still exists.
             */
            private final View layerView;

            private final ImageView thumbView;
            private final TextView nameText;
            private final TextView fanCountText;
            private final TextView voteListTitle;

            public MyStarInfoHeaderViewHolder(@NonNull View itemView) {
                super(itemView);

                layerView = itemView.findViewById(R.id.layer_mystar);

                thumbView = itemView.findViewById(R.id.iv_thumb);
                nameText = itemView.findViewById(R.id.tv_name);
                fanCountText = itemView.findViewById(R.id.tv_fan_num);
                voteListTitle = itemView.findViewById(R.id.tx_mystar_vote_list_title);

            }

            /**
             * The lint warning is suppressed because the name is joined by string concatenation
             * below.
             */
            @SuppressLint("SetTextI18n")
            public void bind(final HomeStarInfoVo starInfo) {
                // With a star, the header fills its name, fan count and image and takes the shared
                // click listener. Without one, only the star block is hidden.
                if (starInfo != null) {

                    layerView.setVisibility(View.VISIBLE);
                    // The tag leads to HomeClickListener's HomeStarInfoVo branch. There the click
                    // stops, because the user already has a MyStar.
                    itemView.setTag(starInfo);

                    // For these two group codes only the star name is shown. Every other group
                    // adds its name in parentheses.
                    if (TextUtils.equals("KOM1965000", starInfo.getGrpCd()) ||
                            TextUtils.equals("KOW1965000", starInfo.getGrpCd())) {

                        nameText.setText(starInfo.getStarNm()); // 1-1. 멤버만 보여줌
                    } else {
                        nameText.setText(starInfo.getStarNm() + " (" + starInfo.getGrpNm() + ")"); // 1-2. 멤버명, 그룹명 같이 보여주기
                    }

                    // 2. 팬 수 표시
                    String fan = getString(R.string.fan_number_format_n, Utils.transNumberFormat(starInfo.getFanCnt()));
                    // The fan count is first formatted by Utils.transNumberFormat and then placed
                    // in the fan_number_format_n string.
                    fanCountText.setText(fan);

                    // The header shares the fragment-wide click listener with every other tagged
                    // row.
                    itemView.setOnClickListener(clickListener);
                    // 3. URL 이미지 넣어주기
                    imageLoader.load(starInfo.getImagePath())
                            .placeholder(R.drawable.sidemenu_bg_img)
                            .skipMemoryCache(true)
                            .circleCrop()
                            .into(thumbView);

                } else {

                    // A null star hides the whole star block. Vote rows still follow the header.
                    layerView.setVisibility(View.GONE);
                }

                // 2. 투표 리스트 있는 경우에만 title 보여줌
                if (voteList.size() == 0) {
                    // The vote list title reads the adapter's voteList at the moment the header is
                    // bound.
                    voteListTitle.setVisibility(View.GONE);
                } else {
                    voteListTitle.setVisibility(View.VISIBLE);
                }
            }
        }

        /** 2. 마이스타 글로벌 투표 리스트 */
        class MyStarVoteViewHolder extends RecyclerView.ViewHolder {

            /** 커버 이미지 */
            private final ImageView thumbView;
            /** 투표 타이틀 */
            private final TextView titleText;
            /** 투표 기간 */
            private final TextView periodText;
            /** 대상 */
            private final TextView targetText;

            /** 작은 순위 */
            private final TextView rankEndText;
            /** 순위 */
            private final TextView rankText;

            /**
             * Holds the thumbnail, title, period, target and rank views of one vote row.
             */
            public MyStarVoteViewHolder(@NonNull View itemView) {
                super(itemView);

                thumbView = itemView.findViewById(R.id.iv_thumb);
                titleText = itemView.findViewById(R.id.tv_title);
                periodText = itemView.findViewById(R.id.tv_vote_period);
                targetText = itemView.findViewById(R.id.tv_target);
                rankEndText = itemView.findViewById(R.id.tv_rank_end);
                rankText = itemView.findViewById(R.id.tx_rank);
            }

            /**
             * Fills one vote row. Type 5 votes show a status or a period with no rank. Every other
             * type shows the rank and the period.
             */
            public void bind(final HomeVoteInfoVO homeVoteInfoVO) {
                // The tag leads to HomeClickListener's HomeVoteInfoVO branch, which picks the
                // screen by vote type.
                itemView.setTag(homeVoteInfoVO);

                titleText.setText(homeVoteInfoVO.getTitle());
                targetText.setText(homeVoteInfoVO.getCandidateName()); // 후보 이름

                // Status "2" shows the in-progress label and "3" the ended label. Any other status
                // shows the start-to-end period.
                if (homeVoteInfoVO.getVoteType() == 5) {
                    rankEndText.setVisibility(View.GONE); // 1. 일반/그룹 투표에서만 자리 제거
                    rankText.setVisibility(View.GONE);
                    if (Utils.equalsIgnoreCase(homeVoteInfoVO.getVoteProcessStat(), "2")) {
                        periodText.setText(getString(R.string.home_mystar_vote_ing));
                    } else if (Utils.equalsIgnoreCase(homeVoteInfoVO.getVoteProcessStat(), "3")) {
                        periodText.setText(getString(R.string.home_mystar_vote_end));
                    } else {
                        // The format puts a no-break space between date and time, so the two are
                        // never split across lines.
                        periodText.setText(Utils.getPeriodTime("yy.MM.dd\u00a0HH:mm", homeVoteInfoVO.getVoteStartDt(), homeVoteInfoVO.getVoteEndDt(), false));
                    }
                }
                else {
                    rankEndText.setVisibility(View.VISIBLE);
                    rankText.setVisibility(View.VISIBLE);

                    // Other vote types show the rank through the home_mystar_rank format string.
                    rankEndText.setText(getString(R.string.home_mystar_rank, String.valueOf(homeVoteInfoVO.getRank())));
                    periodText.setText(Utils.getPeriodTime("yy.MM.dd\u00a0HH:mm", homeVoteInfoVO.getVoteStartDt(), homeVoteInfoVO.getVoteEndDt(), false));

                    // Status "3" labels the rank as the final result. Any other status labels it
                    // as the current rank.
                    if (Utils.equalsIgnoreCase(homeVoteInfoVO.getVoteProcessStat(), "3")) {
                        rankText.setText(getString(R.string.home_mystar_result_rank));
                    } else {
                        rankText.setText(getString(R.string.home_mystar_current_rank));
                    }
                }

                // Every vote row shares the same listener, and its tag decides the branch.
                itemView.setOnClickListener(clickListener);

                // Only type 5 loads a remote image. Types 6 and 4 and every other type use fixed
                // drawables, all with the same small placeholder.
                switch (homeVoteInfoVO.getVoteType()) {
                    case 5: // 1. 기타투표
                            // url로 이미지 넣어주기
                        imageLoader.load(homeVoteInfoVO.getImagePath()).placeholder(R.drawable.shape_small_no_img).skipMemoryCache(true).centerCrop().into(thumbView);
                        break;
                    case 6:
                        imageLoader.load(R.drawable.img_home_mystar_vote_trot).placeholder(R.drawable.shape_small_no_img).skipMemoryCache(true).centerCrop().into(thumbView);
                        break;
                    case 4:
                        imageLoader.load(R.drawable.img_home_mystar_vote_special).placeholder(R.drawable.shape_small_no_img).skipMemoryCache(true).centerCrop().into(thumbView);
                        break;
                    default:
                        imageLoader.load(R.drawable.img_home_mystar_vote_idol).placeholder(R.drawable.shape_small_no_img).skipMemoryCache(true).centerCrop().into(thumbView);
                        break;
                }
            }
        }

        /**
         * 1.  mystar 정보 등록
         */
        private void setStarInfo(final HomeStarInfoVo starInfo) {
            // Only row 0, the header, is rebound. Vote rows keep their state.
            this.starInfo = starInfo;
            notifyItemChanged(0);
        }

        /**
         * Needs a non-null list. bindStarInfo passes an empty list when the server sends none.
         */
        private void setVoteList(final List list) {

            voteList.clear();
            if (list.size() > 0) {
                voteList.addAll(list);
            }
            notifyDataSetChanged();
        }

        /** 2. 글로벌 투표 리스트 */
        private void addVote(HomeVoteInfoVO vote) {

            // A missing rank entry is skipped, so a user may get zero, one or two rank rows.
            if (vote == null) {
                return;
            }

            voteList.add(vote);
            notifyItemInserted(voteList.size() - 1);
        }

        @Override
        public int getItemCount() {
            // The +1 counts the header row, so an empty vote list still gives one row.
            return voteList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always the header. Any other position is a vote row.
            if (position == 0) { // 1. 추가되는 포지션에 따라 view 교체
                return headerType;
            }
            if (position > 0) {
                return voteType;
            }
            return voteType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type alone decides which layout and holder class are created.
            if (viewType == headerType) { // 1. mystar 정보 등록
                return new MyStarInfoHeaderViewHolder(LayoutInflater.from(HomeFragment.this.getContext()).inflate(R.layout.item_home_mystar_info_header, parent, false));
            } else { // 2. mystar 글로벌 투표
                return new MyStarVoteViewHolder(LayoutInflater.from(HomeFragment.this.getContext()).inflate(R.layout.item_home_mystar_vote, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyStarInfoHeaderViewHolder) {
                ((MyStarInfoHeaderViewHolder) holder).bind(starInfo);
            } else {
                // Position 0 is the header, so the vote at position 3 is voteList entry 2.
                HomeVoteInfoVO vote = (HomeVoteInfoVO) voteList.get(position - 1); // 1. 맨위에 헤더가 있으므로 -1 시켜준다.
                ((MyStarVoteViewHolder) holder).bind(vote);
            }
        }
    }

    /** -------------------------------------------------------------------------
     * 3. MYSTAR 추천 그룹 및 멤버 관련
     * ------------------------------------------------------------------------- */
    class MyStarAdapter extends RecyclerView.Adapter {

        /**
         * Holds the thumbnail, name and fan count views of one recommended star or group member.
         */
        class MyStarViewHolder extends RecyclerView.ViewHolder {
            private final ImageView thumbView;
            private final TextView nameText;
            private final TextView fanCountText;

            public MyStarViewHolder(@NonNull View itemView) {
                super(itemView);

                thumbView = itemView.findViewById(R.id.iv_thumb);
                nameText = itemView.findViewById(R.id.tv_name);
                fanCountText = itemView.findViewById(R.id.tv_fan_num);
            }

            /**
             * Fills one star row and tags it, so HomeClickListener can open the group members or
             * offer to register the star.
             */
            public void bind(final HomeStarInfoVo homeStarInfoVo) {
                // The tag leads to HomeClickListener's HomeStarInfoVo branch. There starType 2
                // opens the member layer and any other type offers registration.
                itemView.setTag(homeStarInfoVo);

                // 1. 멤버 정보인 경우
                if (homeStarInfoVo.getStarType() == 1) {
                    nameText.setText(homeStarInfoVo.getStarNm()); // 1-1. 멤버 이름만 보여줌

                } else { // 2. 그룹 정보인 경우
                    nameText.setText(homeStarInfoVo.getGrpNm()); // 2-1. 그룹 이름만 보여줌
                }

                // 3. 팬 수 표시
                String fan = Utils.transFanUnitNumber(getContext(), homeStarInfoVo.getFanCnt());
                // The count is turned into fan-unit text with the current context.
                fanCountText.setText(fan);

                // Shares the fragment-wide listener with every other tagged row.
                itemView.setOnClickListener(clickListener);

                // url로 이미지 넣어주기
                imageLoader.load(homeStarInfoVo.getImagePath())
                        .placeholder(R.drawable.bg_oval_f1f1f1)
                        .skipMemoryCache(true)
                        .circleCrop()
                        .into(thumbView);
            }
        }

        /**
         * Always holds HomeStarInfoVo entries, either copied from setList or converted in
         * setDetailList.
         */
        private final ArrayList items = new ArrayList<>();

        /**
         * Converts each GroupStarInfoDetailRes.Star with toHomeStarInfoVO before storing it. The
         * list must be non-null and must contain only Star entries, because it is cast unchecked.
         */
        private void setDetailList(final List list, final boolean isTwitter) {

            items.clear();

            if (list.size() > 0) {

                for (GroupStarInfoDetailRes.Star star : (List<GroupStarInfoDetailRes.Star>) list) {
                    items.add(star.toHomeStarInfoVO());
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Accepts null, which leaves the list empty.
         */
        private void setList(final List list) {

            items.clear();
            if (list != null && list.size() > 0) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        /** MYSTAR 그룹/멤버 RESET */
        final void clear() {
            // Used when the group member layer is closed, so no members linger in the adapter.
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same item_home_mystar layout.
            return new MyStarViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_home_mystar, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast works because both fill methods store only HomeStarInfoVo.
            HomeStarInfoVo vo = (HomeStarInfoVo) items.get(position);
            ((MyStarViewHolder) holder).bind(vo);
        }
    }


    /**
     * MYSTAR 그룹/멤버 정보 조회
     */
    final void loadStarInfo()
    {
        // 1. 네트워크 상태를 먼저 체크합니다.
        if (checkAndShowNetworkStatus()) {
            // With no network the section keeps its current content, and starInfoRes keeps its
            // last value.
            return;
        }

        // Hidden again as the first step of the callback.
        showProgress();

        // getViewLifecycleOwner throws when the fragment has no view, so this may only be called
        // between onCreateView and onDestroyView.
        unnamed.ApiRepository.getInstance().getStarInfo().observe(getViewLifecycleOwner(), res -> {

            hideProgress();

            // On failure the dialog is shown and both starInfoRes and the section stay unchanged.
            if (showResponseDialog(res, null)) {
                return;
            }

            // Cached for HomeClickListener, which uses it to build the MyStar vote click event.
            starInfoRes = (GetStarInfoRes) res.result;

            // Binding decides between the registered-star layer and the recommendation layer.
            bindStarInfo(starInfoRes);

        });

    }

    /**
     * 기본 홈 정보 조회
     */
    private void loadHomeInfo() {

        // 1. 네트워크 상태를 먼저 체크합니다.
        if (checkAndShowNetworkStatus()) {
            // With no network the banners, ads and shortcut votes keep what they last showed.
            return;
        }

        // Hidden again as the first step of the callback.
        showProgress();

        // Observed with the view lifecycle owner, so a result that arrives after the view is
        // destroyed is not delivered.
        unnamed.ApiRepository.getInstance().getHomeInfo().observe(getViewLifecycleOwner(), res -> {

            hideProgress();

            // On failure the dialog is shown and no section is rebound.
            if (showResponseDialog(res, null)) {
                return;
            }

            HomeInfoRes home = (HomeInfoRes) res.result;

            // Binds the banners, the ad banners and the shortcut vote strip in one pass.
            bindHomeInfo(home);

        });
    }

    /**
     * [월간차트] 차트 정보 조회
     */
    private void loadChart(final droom.daro.app.common.CommonTypes.ChartType type)
    {
        // Unlike the other loads, this one shows progress without checking the network first.
        showProgress();

        // Requests the chart for the type's value. The remaining arguments are fixed for every
        // call.
        unnamed.ApiRepository
                .getInstance()
                .getChartData(type.getValue(), "", 1, 5)
                .observe(getViewLifecycleOwner(), res -> {

                    hideProgress();

                    // Activity가 살아있는지 체크
                    if (getActivity() != null && (requireActivity().isFinishing() || requireActivity().isDestroyed())) {
                        return;
                    }

                    // A missing response clears the rows and shows the chart error text instead.
                    if (res == null || res.result == null) {

                        chartAdapter.clearList();
                        binding.llMonthlyChartError.setVisibility(View.VISIBLE);
                        binding.llMonthlyChartError.setText(getString(R.string.home_monthly_chart_error));
                        return;
                    }

                    // Any result code other than "0000" clears the rows, shows the response dialog
                    // and shows the error text.
                    if (!TextUtils.equals("0000", ((ChartRes)res.result).code)) {

                        chartAdapter.clearList();
                        showResponseDialog(res, null);
                        binding.llMonthlyChartError.setVisibility(View.VISIBLE);
                        binding.llMonthlyChartError.setText(getString(R.string.home_monthly_chart_error));
                        return;
                    }

                    if( res != null && res.result != null) {

                        // showChart stores the rows in the cache for this type. It shows them only
                        // if that type's tab is still selected.
                        showChart(type, (ChartRes) res.result);
                    }
                });
    }

    /**
     * 차트 보여줌
     * @param res API 차트 결과
     */
    private void showChart(final droom.daro.app.common.CommonTypes.ChartType type, final ChartRes res) {

        // 1. 차트의 대표 결과에 따라 뷰 Visibility 다르게 함
        if (res.getChart().isEmpty()) {

            // An empty chart clears the rows and shows the empty-chart message in the error view.
            chartAdapter.clearList();
            binding.llMonthlyChartError.setVisibility(View.VISIBLE);
            binding.llMonthlyChartError.setText(getString(R.string.main_ranking_chart_empty));
            return;
        }

        // Rows exist, so any earlier error text is hidden.
        binding.llMonthlyChartError.setVisibility(View.GONE);

        // 2. 정상적으로 차트를 처리 한 경우
        switch (type) {
            case Idol: {

                // Replaces the cache contents, so a repeated request does not duplicate rows. The
                // adapter is filled only while this chart's tab is selected.
                idolChartList.clear();
                idolChartList.addAll(res.getChart());
                // Tab 1 is the idol tab, so the rows are shown only while it is selected.
                if (selectedChartTab == 1) {
                    chartAdapter.setChartList(idolChartList, type);
                }
                break;
            }
            // Same rule as the idol chart, for the trot tab at position 2.
            case Trot: {

                trotChartList.clear();
                trotChartList.addAll(res.getChart());
                if (selectedChartTab == 2) {
                    chartAdapter.setChartList(trotChartList, type);
                }
                break;
            }
            // The first chart type belongs to tab 0, which is also the tab selected at startup.
            case TheTrotShow:
                theTrotShowChartList.clear();
                theTrotShowChartList.addAll(res.getChart());
                if (selectedChartTab == 0) {
                    chartAdapter.setChartList(theTrotShowChartList, type);
                }
                // The cache is filled whichever tab is selected, so a later switch to this tab
                // shows it without a new request.
                break;
        }
    }

    /**
     * 최신뉴스(트위터) 뷰 숨김
     */
    private void hideLatestNews() {
        // Called at startup, on pull-to-refresh and on a MyStar refresh. Only the container's
        // visibility changes. The news adapter and paging state are left as they are.
        binding.llLatestNews.setVisibility(View.GONE);
    }


    /**
     * Each section is hidden when its list is empty and otherwise shown and filled. Both lists
     * must be non-null.
     */
    private void showYoutubeAndPhoto(final List youtubeList, final List photoList) {

        if (youtubeList.isEmpty()) {
            binding.layerYoutube.setVisibility(View.GONE);
        } else {
            binding.layerYoutube.setVisibility(View.VISIBLE);
            youtubeAdapter.setList(youtubeList);
        }

        if (photoList.isEmpty()) {
            binding.layerPhoto.setVisibility(View.GONE);
        } else {
            binding.layerPhoto.setVisibility(View.VISIBLE);
            galleryAdapter.setList(photoList);
        }
    }

    /**
     * 홈 기본 정보 바인딩
     */
    private void bindHomeInfo(final HomeInfoRes home) {

        // 1. 홈 배너 바인딩
        bannerAdapter.setList(home.bnrList);
        // The banner frame is shown only when setList kept at least one banner. A null or empty
        // bnrList hides it.
        binding.flBanner.setVisibility(bannerAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

        // 2. 4x2 배너 리스트 bind
        if (home.adBnr16List != null && home.adBnr16List.size() > 0) {

            // Each ad strip is shown and filled only when its list has items, and otherwise
            // hidden. The string tag names which strip it is.
            binding.adBanner01.setVisibility(View.VISIBLE);
            binding.adBanner01.setTag("adBanner01");
            binding.adBanner01.setList(home.adBnr16List);
        } else {
            binding.adBanner01.setVisibility(View.GONE);
        }

        if (home.adBnr17List != null && home.adBnr17List.size() > 0) {

            // The second strip follows the same show-or-hide rule, with its own list and tag.
            binding.adBanner02.setVisibility(View.VISIBLE);
            binding.adBanner02.setTag("adBanner02");
            binding.adBanner02.setList(home.adBnr17List);
        } else {
            binding.adBanner02.setVisibility(View.GONE);
        }

        // 3. 2x1 배너 리스트 bind
        if (home.adBnrList != null && home.adBnrList.size() > 0) {

            // The third strip uses adBnrList under the same rule.
            binding.adBanner03.setVisibility(View.VISIBLE);
            binding.adBanner03.setTag("adBanner03");
            binding.adBanner03.setList(home.adBnrList);
        } else {
            binding.adBanner03.setVisibility(View.GONE);
        }

        // 4. 바로투표 리스트 시작
        shortcutAdapter.setList(home.voteList);
        // The vote section is hidden when the list is empty. setList above requires home.voteList
        // to be non-null.
        binding.llVote.setVisibility((shortcutAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * MYstar 정보 바인딩
     */
    private void bindStarInfo(final GetStarInfoRes starInfo) {

        // A non-null star means the user has a MyStar, so its info and votes are shown. Otherwise
        // the recommendation layer is shown.
        if (starInfo.getStarInfo() != null) { // 1. mystar가 존재하는 보유한 사람 - MyStar 정보 / 글로벌 투표 보여줌

            binding.layerMystarRegister.setVisibility(View.GONE);
            binding.layerMystarInfo.setVisibility(View.VISIBLE);
            // Rebinds only the header row, with the registered star.
            mystarInfoAdapter.setStarInfo(starInfo.getStarInfo()); // 등록한 MyStar 정보 보여줌

            // Any exception in these three calls is caught and logged, and the info layer keeps
            // whatever rows were added before the failure.
            try {
                // A null play-vote list is shown as empty; the rank rows are still added.
                mystarInfoAdapter.setVoteList(starInfo.getVotePlayvoteList() != null ? starInfo.getVotePlayvoteList() : new ArrayList<>()); // MyStar 투표 정보 보여줌
                // setVoteList runs first because it clears the list. The rank rows are then
                // appended. For example, two play votes give five adapter rows: header, two votes,
                // individual rank and group rank.
                mystarInfoAdapter.addVote(starInfo.getVoteIndivRank()); // * 개인 별 순위 추가
                mystarInfoAdapter.addVote(starInfo.getVoteBattleRank()); // * 그룹 별 순위 추가

            } catch( Exception ex) {
                // The same fixed message is logged whatever exception was caught.
                Logger.e("/home/getStarInfo Response result.getVotePlayvoteList is null");
            }

        } else { // 2. mystar를 보유하고 있지 않은 경우 - MyStar 추천 리스트 보여줌

            // With no MyStar, the register layer and its recommendations take the info layer's
            // place.
            binding.layerMystarRegister.setVisibility(View.VISIBLE);
            binding.layerMystarInfo.setVisibility(View.GONE);

            // 추천 리스트
            if (starInfo.getRecomVotehistList() != null && starInfo.getRefreshSize() != null) { // 1. 관리자 + 랭킹 추천 리스트

                // 랭킹 리스트 새로고침
                if (recommendRefreshCount % (starInfo.getRefreshSize() + 1) == 0) {

                    // recommendRefreshCount counts loads modulo refreshSize + 1. With refreshSize
                    // 2, loads with counts 0, 1, 2, 0, … show the ranking list, then the admin
                    // list twice, then the ranking list again. With refreshSize 0, every load
                    // shows the ranking list.
                    binding.txMystarRegister.setText(getString(R.string.home_mystar_recommend_title)); // 1-1. 랭킹 추천 리스트
                    mystarRecommendAdapter.setList(starInfo.getRecomVotehistList());
                    // Reset to 0 and then incremented below, so the load after a ranking list
                    // starts from count 1.
                    recommendRefreshCount = 0;


                } else if (starInfo.getRecomAdminList() != null && starInfo.getRecomAdminList().size() > 0) { // 1-2. "관리자 추천" 추천 리스트
                    // The title comes from the first admin entry. If the admin list is empty on a
                    // non-zero count, the title and rows keep their previous content.
                    binding.txMystarRegister.setText(((HomeStarInfoVo) starInfo.getRecomAdminList().get(0)).getTitle());
                    mystarRecommendAdapter.setList(starInfo.getRecomAdminList());
                }

                // Incremented on every load in this branch, whichever list was shown.
                recommendRefreshCount++;

            } else if (starInfo.getRecomAdminList() != null && starInfo.getRecomAdminList().size() > 0) { // 2. 관리자 추천 리스트

                // With no ranking list or refresh size, the admin list is shown every time it is
                // non-empty.
                binding.txMystarRegister.setText(((HomeStarInfoVo) starInfo.getRecomAdminList().get(0)).getTitle()); // 2-1. "관리자 추천" 추천 리스트
                mystarRecommendAdapter.setList(starInfo.getRecomAdminList());
            }
        }
    }

    /**
     * 그룹별 트위터 UI RESET
     */
    private void resetTwitterPaging() {

        // Goes back to the first page and rebuilds pageTwitterList from twitterList before showing
        // it.
        twitterPage = 0;
        // Clears the rows first, so nothing stale is visible before the refilled page is set.
        latestNewsAdapter.clearList(); // RecyclerView 갱신

        // page 채우기
        fillTwitterPage();

        // Shows the freshly filled page. pageTwitterList holds at most pageSize items.
        latestNewsAdapter.setTwitterList(pageTwitterList);

        // 1. 최신 뉴스 페이지 정보 적용
        binding.btnTwitterSeeMore.setText(getString(R.string.news_more, String.valueOf(twitterPage + 1), String.valueOf(twitterPageCount)));
    }

    /** 그룹별 트위터 페이징 */
    private void nextTwitterPage() {

        // On the last page the button calls handleTwitterEmpty instead of advancing. With the
        // initial values, page 0 and count 1, the first click goes straight there.
        if (twitterPage + 1 == twitterPageCount) {

            // Returns right after, so twitterPage never goes past twitterPageCount - 1.
            handleTwitterEmpty();
            return;
        }
        // For example, with a count of 3, clicks move through pages 0, 1 and 2, and the fourth
        // click goes to handleTwitterEmpty.
        twitterPage++;
        fillTwitterPage();

        // The adapter copies the refilled page, and the label below shows the 1-based page number.
        latestNewsAdapter.setTwitterList(pageTwitterList);

        // 1. 최신 뉴스 페이지 정보 적용
        binding.btnTwitterSeeMore.setText(getString(R.string.news_more, String.valueOf(twitterPage + 1), String.valueOf(twitterPageCount)));
    }

    /**
     * 트위터 page 채우기
     */
    private void fillTwitterPage() {

        // Takes twitterList indices from twitterPage * 5 up to whichever ends first, (twitterPage
        // + 1) * 5 or the list size. With 7 items, page 1 takes indices 5 and 6. A page past the
        // end gives an empty list.
        pageTwitterList.clear();
        for (int i = twitterPage * pageSize; i < twitterList.size() && i < (twitterPage + 1) * pageSize; i++) {
            pageTwitterList.add(twitterList.get(i));
        }
    }

    /**
     * 트위터 데이터가 없음
     */
    private void handleTwitterEmpty() {

        // 1. 현재 선택된 트위터 탭이 mystar 검색 탭이 아닌 경우 아무것도 안함
        if (twitterInfoList.size() == 0 || selectedTwitterTab >= twitterInfoList.size()
                || !(TextUtils.equals("1", ((GetTwitterInfoListVO) twitterInfoList.get(selectedTwitterTab)).getSearchType()) && !TextUtils.equals("N", ((GetTwitterInfoListVO) twitterInfoList.get(selectedTwitterTab)).getUseMystarYn()))) {
            // Stops unless the tab list is non-empty, the selected tab index is in range, and that
            // tab's entry has searchType "1" and a useMystarYn other than "N".
            return;
        }
        // 2. mystar를 보유한 경우
        else if (twitterStarInfo != null) {

            // 2-1. 회원의 mystar정보 중 트위터가 없는 경우
            if (TextUtils.isEmpty(twitterStarInfo.getStarTwitter()) && TextUtils.isEmpty(twitterStarInfo.getGrpTwitter())) {

                // A MyStar with neither a star ID nor a group ID empties the news list, shows the
                // news_empty message and resets to a single page.
                twitterPageCount = 1;
                twitterList.clear();
                latestNewsAdapter.clearList();
                binding.layerLatestNewsEmpty.setVisibility(View.VISIBLE);
                binding.txLatestNewsError.setText(R.string.news_empty);
                // twitterList is now empty, so paging refills page 0 with nothing and the label
                // shows "1" of "1".
                resetTwitterPaging();
            }

        } else {

            // Reached when twitterStarInfo is null. The list is emptied the same way, and the
            // check below selects the register suggestion message.
            twitterPageCount = 1;
            twitterList.clear();
            latestNewsAdapter.clearList();
            binding.layerLatestNewsEmpty.setVisibility(View.VISIBLE);

            if (twitterStarInfo != null) {
                binding.txLatestNewsError.setText(R.string.news_empty);
            } else {
                binding.txLatestNewsError.setText(R.string.home_mystar_register_suggest);
            }
            // Resets paging last, so the empty page and its label reflect the cleared list.
            resetTwitterPaging();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels the timer before the binding is released. A message still in the queue is then
        // dropped by the handler's binding check.
        handler.removeMessages(bannerMessageWhat);
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-advance stops while the screen is not in the foreground.
        handler.removeMessages(bannerMessageWhat);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the timer on return only if no message is pending, so there is never a second
        // message. With zero banners, next() returns early and the loop ends again.
        if(!handler.hasMessages(bannerMessageWhat)) {
            handler.sendEmptyMessageDelayed(bannerMessageWhat, bannerDelayMillis);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registers in onStart and unregisters only in onDestroy, so MyStar events are still
        // received while the fragment is stopped. The check avoids registering twice, which
        // EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 프래그먼트가 파괴될 때는 EventBus의 등록을 해제합니다.
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregisters only if registered, so a fragment that never reached onStart does not
            // fail here.
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MYSTAR 갱신 이벤트 수신
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(droom.daro.app.common.CommonTypes.MessageEvent event) {

        // Ignores events while the fragment is being removed, so no reload starts for a screen
        // that is going away.
        if(isRemoving()) {
            return;
        }

        // Any other event type is ignored. A MyStar refresh reloads the section and hides the news
        // block.
        if (event.type == droom.daro.app.common.EventType.MYSTAR_REFRESH) {

            loadStarInfo();
            hideLatestNews();
        }
    }

    /**
     * Fetches the video and photo lists. It is called at startup and on pull-to-refresh, and each
     * section is shown only when its list has items.
     */
    public void reqContestsList() {
        if (checkAndShowNetworkStatus()) {
            return;
        }
        // Hidden again as the first step of the callback.
        showProgress();
        unnamed.ApiRepository.getInstance()
                .getContentsGetList()
                .observe(getViewLifecycleOwner(), res -> {
                    hideProgress();
                    // On failure both content sections keep their earlier state.
                    if (showResponseDialog(res, null)) return;

                    GetContentsGetListRes r = (GetContentsGetListRes) res.result;
                    // The two lists are passed on as they are and must be non-null for
                    // showYoutubeAndPhoto.
                    showYoutubeAndPhoto(r.getYoutubeList(), r.getPhotoList());
                });
    }

    @Override
    public void itemSelected(Object data, int position) {
        // Casts and delegates to the typed overload. Data of any other type would throw a
        // ClassCastException.
        itemSelected((ContentsDetailVO) data, position);
    }

    public void itemSelected(ContentsDetailVO data, int position) {
        // A null contents type is ignored. Type "1" opens video detail, and any other value opens
        // gallery detail with the star and group names.
        if (data.getContentsType() == null) return;

        startActivity(TextUtils.equals(data.getContentsType(), "1")
                ? NaviDetailActivity.getIntentForVideo(getActivity(), data.getContentsSeq(), data.getStarCd(), data.getGrpCd())
                : NaviDetailActivity.getIntentForGallery(getActivity(), data.getContentsSeq(), data.getStarCd(), data.getStarNm(), data.getGrpCd(), data.getGrpNm()));
    }

    @Nullable
    @Override
    public Map<String, Object> getAmplitudeEventProperties() {
        // No extra analytics properties are reported for this screen.
        return null;
    }
}
