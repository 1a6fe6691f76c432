/*
 * Routes clicks from the home screen's fixed buttons and list rows to navigation, analytics and
 * data reloads in HomeFragment. A click is first matched by view id against the fixed controls;
 * most of those cases return at once. Any other view falls through to a second dispatch on its
 * tag, which the adapters set to a VoteMainVO, BannerVO, HomeStarInfoVo or HomeVoteInfoVO in their
 * bind code. The listener holds no state of its own. It reads and changes the fragment's
 * package-private fields (selectedChartTab, bannerAdapter, mystarDetailAdapter, binding,
 * starInfoRes) and calls its package-private loaders.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import droom.daro.app.analytics.AnalyticsTracker;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;

import inc.selsaren.passicon.Apps;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo;
import inc.selsaren.passicon.models.api.model.HomeVoteInfoVO;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.vote.fragment.GroupVoteDetailFragment;
import inc.selsaren.passicon.ui.main.vote.fragment.NormalVoteDetailFragment;
import inc.selsaren.passicon.ui.main.vote.fragment.SubVoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

/** 홈 화면 클릭 처리 */
class HomeClickListener extends OnOneClickListener {

    /**
     * Set once in the constructor. HomeFragment creates this listener in its own field
     * initializer, so the listener lives exactly as long as that fragment.
     */
    final HomeFragment homeFragment;

    HomeClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * The lint check is suppressed because the code switches on R.id values, which that check
     * reports as possibly not being compile-time constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onOneClick(View view) {

        // 1. 다른 tap의 view를 클릭했을 때
        switch (view.getId()) {

            // Logs the analytics event, then opens the full chart screen for whichever monthly
            // chart tab is selected.
            case R.id.btn_chart_see_more: { // 1. the TROT SHOW 차트 보기

                AnalyticsTracker.INSTANCE.track("click_Lastest_chart_view_more_btn", null);
                // 2. 단순 월간 차트 보기

                switch (homeFragment.selectedChartTab) {
                    // The argument pairs for moveStarCharts are (1, 2) for tab 0, (0, 1) for tab 1
                    // and (1, 1) for tab 2. The instanceof check means nothing happens when the
                    // fragment is hosted by any activity other than MainActivity.
                    case 0: // 1. the TROT SHOW
                        if (homeFragment.getActivity() instanceof MainActivity) {
                            ((MainActivity) homeFragment.requireActivity()).moveStarCharts(1, 2);
                        }
                        break;

                    case 1: // 2. 아이돌
                        if (homeFragment.getActivity() instanceof MainActivity) {
                            ((MainActivity) homeFragment.requireActivity()).moveStarCharts(0, 1);
                        }
                        break;

                    case 2: // 3. 트로트
                        if (homeFragment.getActivity() instanceof MainActivity) {
                            ((MainActivity) homeFragment.requireActivity()).moveStarCharts(1, 1);
                        }
                        break;
                }
                // This is a break, not a return, so the click still goes on to the tag checks
                // below. It only stops there if this button has no tag or a tag of none of the
                // handled types.
                break;
            }

            // Switches the host's bottom menu to index 2, but only when the host is MainActivity.
            case R.id.ll_play_vote: { // 바로투표 전체 보러가기

                if (homeFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) homeFragment.getActivity()).onBottomMenuClicked(2);
                }
                // Each fixed-id case returns, so the tag dispatch below never sees these views.
                return;
            }

            case R.id.ib_banner_left: { // 배너 좌로

                // Wraps to the last banner when the first one is showing.
                homeFragment.bannerAdapter.selectPrevious();
                return;
            }

            case R.id.ib_banner_right: { // 배너 우로
                // Wraps to the first banner after the last one, the same call the auto-advance
                // timer makes.
                homeFragment.bannerAdapter.next();
                return;
            }

            case R.id.iv_close_mystar_detail: { // 상세 그룹 멤버 닫기

                // Empties the member list before hiding the layer, so the adapter holds no members
                // while the layer is closed. A later group click fills it again through
                // loadGroupStarDetail.
                homeFragment.mystarDetailAdapter.clear();
                homeFragment.binding.layerMystarDetail.setVisibility(View.GONE);
                return;
            }

            case R.id.iv_refresh_mystar: // 리스트 새로고침

                // Refetches MyStar info. Its result rebinds either the registered-star section or
                // the recommendation list.
                homeFragment.loadStarInfo();
                return;

            case R.id.tx_star_home: { // 스타 홈피 바로가기
                // Consumed with no action, so this view never reaches the tag dispatch.
                return;
            }

            case R.id.tx_mystar_all: { // mystar 검색버튼

                // Opens the MyStar search screen on top of the host activity.
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), MyStarSearchPage.class));

                return;
            }

        }

        // 2. 1번 케이스 이외의 뷰를 클릭했을 때 태그 여부에 따라
        Object tag = view.getTag();
        // Views with no tag end here. After the id switch, only tagged rows can still act.
        if (tag == null) {

            return;
        }


        // ShortcutVoteViewHolder.bind sets this tag, and only for non-null items.
        if (tag instanceof VoteMainVO) { // 1. 홈에서 바로투표에 있는 목록 클릭시

            VoteMainVO voteMainVO = (VoteMainVO) tag;
            AnalyticsTracker.INSTANCE.track("click_home_voteicon_btn",
                    AnalyticsTracker.EventProperties.INSTANCE.transferHomeVoteIconBtn(voteMainVO));

            // TextUtils.equals treats null safely. A voteType other than "100" or "200", including
            // null, logs the event but opens nothing.
            if (TextUtils.equals("100", voteMainVO.voteType)) { // 1-1. flag값이 100이면서 개인 투표

                // NaviDetailActivity.getIntent may return null. In that case the click is dropped
                // without starting anything.
                Intent intent = NaviDetailActivity.getIntent(homeFragment.getActivity(), NormalVoteDetailFragment.class);
                if (intent != null) {
                    intent.putExtra("board_seq", voteMainVO.voteSeq);
                    homeFragment.startActivity(intent);
                }

            } else if (TextUtils.equals("200", voteMainVO.voteType)) { // 1-2. flag값이 200이면서 그룹 투표

                Intent intent = NaviDetailActivity.getIntent(homeFragment.getActivity(), GroupVoteDetailFragment.class);
                if (intent != null) {
                    intent.putExtra("board_seq", voteMainVO.voteSeq);
                    homeFragment.startActivity(intent);
                }
            }

        } else if (tag instanceof BannerVO) { // 2. 배너를 클릭한 경우

            // BannerAdapter.onBindViewHolder sets this tag on each page's item view.
            BannerVO banner = (BannerVO) tag;

            AnalyticsTracker.INSTANCE.track("click_home_top_banner",
                    AnalyticsTracker.EventProperties.INSTANCE.transferHomeTopBannerBtn(banner));

            // The action type and value are passed through as they are, with "banner" as the
            // source label.
            Utils.moveLinkAction(homeFragment.getActivity(), banner.actionType, banner.actionVal, "banner");

        } else if(tag instanceof HomeStarInfoVo) { // 3. 추천 그룹/멤버 클릭한 경우

            // Both MyStarAdapter rows and the MyStar info header set this tag. The header only
            // shows a star that is already registered.
            final HomeStarInfoVo homeStarInfoVo = (HomeStarInfoVo) tag;
            // User info loads asynchronously, so by the time the callback runs the fragment may be
            // gone. That is why the callback checks it first.
            Apps.getInstance().loadUserInfo(userInfoRes -> { // 1. MyStar 등록 유무 체크

                // Returns before requireActivity is used below, because that call would throw once
                // the fragment is detached.
                if (homeFragment.isActivityFinished()) { // 1-1. Activity가 죽어있는 경우
                    return;
                }

                if (userInfoRes == null) { // 1-2. MyStar 체크를 위한 계정 정보 조회 실패시

                    // A null response means the lookup failed. An error dialog is shown and no
                    // registration is offered.
                    Utils.showLoadUserInfoErrorDialog(homeFragment.requireActivity(), null);
                    return;
                }

                // A star code is already registered, so the click is ignored. This is also why
                // clicking the MyStar info header row does nothing.
                if (userInfoRes.getLikeStarInfo() != null && !TextUtils.isEmpty(userInfoRes.getLikeStarInfo().getStarCd())) { // 1-3. 이미 mystar 정보가 등록되어 있다면 click 하지 않게 한다.
                    return;
                }

                // Only starType 2 opens the group member layer. Any other value, including the
                // member value 1 that MyStarAdapter checks, goes to the register dialog.
                if (homeStarInfoVo.getStarType() == 2) {

                    // The layer is made visible before the member list arrives.
                    // loadGroupStarDetail fills mystarDetailAdapter when its response comes back.
                    homeFragment.binding.layerMystarDetail.setVisibility(View.VISIBLE);
                    homeFragment.loadGroupStarDetail(homeStarInfoVo.getGrpCd());

                }
                else { // 1-4. 멤버인 경우 MyStar 등록 여부를 묻는다.

                    // Asks for confirmation before registering the star. Only the positive button
                    // acts.
                    MessageDialogFragment.showWhenResumed(homeFragment,
                            homeFragment.getString(R.string.mystar_register),
                            null,
                            homeFragment.getString(R.string.btn_ok),
                            homeFragment.getString(R.string.btn_cancel),
                            (dialog, which) -> {
                                switch (which) {

                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Closes the group member layer first, then starts the
                                        // server registration.
                                        homeFragment.binding.layerMystarDetail.setVisibility(View.GONE);
                                        homeFragment.registerMyStar(homeStarInfoVo); // MyStar 서버 동기화
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        break;
                                    default:
                                        break;
                                }
                            });
                }
            });

        } else if (tag instanceof HomeVoteInfoVO) { // 4. MyStar 가 가지고 있는 투표리스트 클릭한 경우

            // MyStarVoteViewHolder.bind sets this tag.
            HomeVoteInfoVO homeVoteInfoVO = (HomeVoteInfoVO) tag;

            // The event is sent only when a star info result is cached and playvoteType is set,
            // because the event properties are built from both.
            if(homeFragment.starInfoRes != null && homeFragment.starInfoRes.getStarInfo() != null && homeVoteInfoVO.getPlayvoteType() != null) {
                AnalyticsTracker.INSTANCE.track("click_mystar_main_vote_btn",
                        AnalyticsTracker.EventProperties.INSTANCE.transferMyStarMainVoteBtn(homeFragment.starInfoRes, homeVoteInfoVO));
            }

            // Chooses the destination by voteType. Type 5 branches again on playvoteType. Types 1,
            // 6 and 4 open the chart screen with fixed arguments, and any other type does nothing.
            if (homeVoteInfoVO.getVoteType() == 5) { // 4-1. 기타 일반/그룹 투표

                // getPlayvoteType returns a boxed value, so it is null-checked before being
                // compared with an int. Comparing a null would throw a NullPointerException while
                // unboxing.
                if (homeVoteInfoVO.getPlayvoteType() != null &&
                        homeVoteInfoVO.getPlayvoteType() == 100) { // 일반 투표 디테일로

                    // playvoteType 100 opens NormalVoteDetailFragment, keyed by voteSeq under
                    // "board_seq".
                    Intent intent = NaviDetailActivity.getIntent(homeFragment.getActivity(), NormalVoteDetailFragment.class);
                    if (intent != null) {
                        intent.putExtra("board_seq", homeVoteInfoVO.getVoteSeq());
                        homeFragment.startActivity(intent);
                    }

                } else if (homeVoteInfoVO.getPlayvoteType() != null &&
                        homeVoteInfoVO.getPlayvoteType() == 200) { // 그룹 투표 디테일로

                    // playvoteType 200 opens SubVoteDetailFragment. It passes voteDetailSeq under
                    // a different key, "board_detail_seq".
                    Intent intent = NaviDetailActivity.getIntent(homeFragment.getActivity(), SubVoteDetailFragment.class);
                    if (intent != null) {
                        intent.putExtra("board_detail_seq", homeVoteInfoVO.getVoteDetailSeq());
                        homeFragment.startActivity(intent);
                    }
                }

            } else if (homeVoteInfoVO.getVoteType() == 1) { // 4-2. 반드시 스타 투표

                // voteType 1 calls moveStarCharts(0, 0).
                if (homeFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) homeFragment.requireActivity()).moveStarCharts(0, 0);
                }

            } else if (homeVoteInfoVO.getVoteType() == 6) { // 4-3. 반드시 아이돌 투표

                // voteType 6 calls moveStarCharts(1, 0).
                if (homeFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) homeFragment.requireActivity()).moveStarCharts(1, 0);
                }

            } else if (homeVoteInfoVO.getVoteType() == 4) { // 4-4. 반드시 트로트 투표

                // voteType 4 calls moveStarCharts(2, 0).
                if (homeFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) homeFragment.requireActivity()).moveStarCharts(2, 0);
                }
            }
        }
    }
}
