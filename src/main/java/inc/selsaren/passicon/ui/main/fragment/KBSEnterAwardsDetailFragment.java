/*
 * Shows one event vote. It loads the detail by board sequence and binds the banner image, texts,
 * result link, first comment and the adapter's candidate groups, then runs the voting flow when a
 * candidate's vote is tapped. The loaded detail is kept in a field that the vote checks, the vote
 * dialogs, deleteReply and share all read, so they depend on a load having succeeded. A vote goes
 * onVoteClick, then checkUserInfoAndVote (fresh user info and jelly check), then the quantity
 * dialog or a simple confirm, then bbRankVote, whose result createVoteObserver handles. A vote, a
 * comment deletion or an OK result from a launched activity sets the host activity's result to OK
 * and reloads; blocking a user only reloads.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import inc.selsaren.passicon.ui.main.adapter.EventVoteDetailAdapter;
import unnamed.ApiRepository;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import inc.selsaren.passicon.databinding.FragmentAkrankingDetailBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.LinkShareBuilder;
import unnamed.FlowPreferences;
import unnamed.StringUtils2;
import unnamed.AnalyticsTracker;
import unnamed.ShareDataMapper;
import inc.selsaren.passicon.util.helper.VoteHelper;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import unnamed.LightPopupAds;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import unnamed.CommonUtils;
import inc.selsaren.passicon.util.Logger;
import inc.selsaren.passicon.util.OnOneClickListener;

import unnamed.UserInfoLoader;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.BbrankVoteReq;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResVoteCnt;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.models.api.model.VotePointInfo;
import inc.selsaren.passicon.ui.main.ReplyContentsActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.VoteDialogFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.StoreActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

/**
 * Registered as the adapter's vote listener in onViewCreated, so candidate rows report their taps
 * through onVoteClick.
 */
public class KBSEnterAwardsDetailFragment extends CoreFragment implements EventVoteDetailAdapter.OnVoteClickListener{
    
    /**
     * Set in onCreateView and cleared in onDestroyView; loadDetail observes with the view
     * lifecycle owner, so bindDetail runs only while this is set.
     */
    private FragmentAkrankingDetailBinding binding;

    /**
     * Null until the first load succeeds and replaced on every reload; share is the only method
     * that checks it for null before use.
     */
    private BbrankDetailRes detail;

    /**
     * Taken from the "board_seq" argument and reused for every reload and as the report screen's
     * bbrank_seq.
     */
    private String boardSeq;

    /**
     * Bound to this fragment's lifecycle and handed to the adapter, so the row images and the
     * detail images share one request manager.
     */
    private RequestManager requestManager;
    private EventVoteDetailAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empties Glide's in-memory cache before this screen loads its images, which also skip the
        // memory cache.
        Glide.get(getActivity()).clearMemory();
        requestManager = Glide.with(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; any other result code leaves the screen as it is.
        switch (resultCode) {
            case Activity.RESULT_OK:

                // Passes the OK on to this fragment's host before refreshing, so a change made in
                // the launched screen also reaches whoever opened this one.
                setResultOk();
                loadDetail(boardSeq);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_akranking_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.side_menu_event);
        // Starts with sections this screen does not fill hidden; bindDetail shows viewNewsLayout
        // again only when a result link exists.
        binding.noticeLayout.setVisibility(View.GONE);
        binding.viewNewsLayout.setVisibility(View.GONE);
        binding.adviewDivider.setVisibility(View.GONE);
        binding.adviewDivider2.setVisibility(View.GONE);
        binding.voteCostDivider.setVisibility(View.VISIBLE);
        binding.imgBanner.setVisibility(View.GONE);

        adapter = new EventVoteDetailAdapter(getActivity(), getFragmentManager(), requestManager, 1);
        adapter.setListener(this);
        // Nested scrolling is turned off on the list before the adapter is attached.
        binding.recyclerView.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Uses the divider drawable from resources in place of the default divider for the
        // vertical list.
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.shape_devide_line_f1f1f1_2px));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);

        // Reads the same key that getIntent stores, then loads at once, so detail is null until
        // that response arrives.
        boardSeq = getArguments().getString("board_seq");
        loadDetail(boardSeq);
    }

    @Override
    public void onVoteClick(BbrankData childItem, BbrankDetailRes.GroupItem group) {
        // A detail with no point type is ignored without any message; this also reads detail
        // directly, so a tap before the first load succeeds is not guarded.
        if(TextUtils.isEmpty(detail.bbrankUsePointType)) {
            return;
        }
        if("3".equals(detail.bbrankStat)) { //투표 마감
            CommonUtils.showErrorMessageDialog(requireActivity(), getString(R.string.not_vote_period), null);
            return;
        }
        // The remaining count is checked only when limits are on ("Y", any case); for example,
        // limit 10 with 10 votes cast leaves 0 and stops here, while 9 cast leaves 1 and goes on.
        if("Y".equalsIgnoreCase(detail.bbrankLimitYn) && detail.bbrankLimit - detail.voteCntForTotal <= 0) {
            showConfirmDialog(getString(R.string.vote_fail_nocount), getString(R.string.btn_ok), null, null, null );
            return;
        }
        // Passing all local checks still ends in a server call, which repeats the limits and
        // balance checks and answers with the codes createVoteObserver handles.
        checkUserInfoAndVote(childItem, group);
    }

    /**
     * 투표 요청 결과를 처리하는 옵저버를 만든다.
     */
    private Observer createVoteObserver(final String bbrankVotePointSetting, final EventVoteInfo eventVoteInfo) {
        // The Observer is raw, so the value is cast to Res. The specific codes are tested before
        // showResponseDialog so that each one gets its own message instead of the generic one.
        return data -> {
            final Res res = (Res) data;
            hideProgress();
            // Code 4300 is answered with the not-vote-period message and nothing is reloaded.
            if(checkResponseCode(res, "4300")) {
                showConfirmDialog(getString(R.string.not_vote_period), getString(R.string.btn_ok), null, null, null );
                return;
            }
            if(checkResponseCode(res, "4302")) {
                // Code 4302 gets only a short toast, not a dialog.
                Toast.makeText(getActivity(), getString(R.string.input_point_over_1), Toast.LENGTH_SHORT ).show();
                return;
            }
            if(checkResponseCode(res, "4304")) {
                // Code 4304 offers charging through ChargeJellyClickListener, which opens the
                // store at tab 0, and logs that the charge prompt was shown.
                showConfirmDialog(getString(R.string.vote_short_jelly), getString(R.string.photo_buy_popup_gochargebtn), new ChargeJellyClickListener(this), getString(R.string.btn_close), null);
                AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
                return;
            }
            if(checkResponseCode(res, "4305")) {
                showConfirmDialog(getString(R.string.over_vote_count), getString(R.string.btn_ok), null, null, null );
                return;
            }
            if(checkResponseCode(res, "4307")) {
                showConfirmDialog(getString(R.string.over_vote_count_per_day), getString(R.string.btn_ok), null, null, null );
                return;
            }
            // Any other failure is reported by showResponseDialog; reaching past here means
            // success, and the casts below assume the result is a ResVoteCnt.
            if(showResponseDialog(res,null)) {
                return ;
            }

            // The setting was captured when the request was made, while detail is read now. With
            // no point setting the remaining count is always shown, worded per day for limit type
            // "2" and per period otherwise. With a setting the count is shown only when limits are
            // on, otherwise a plain success toast appears.
            if(TextUtils.isEmpty(bbrankVotePointSetting)) {
                if (TextUtils.equals("2", detail.bbrankLimitType)) {
                    Toast.makeText(getActivity(), getString(R.string.vote_success_today, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.vote_success_period,String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                }
            } else {
                if("Y".equalsIgnoreCase(detail.bbrankLimitYn)) {
                    if("2".equalsIgnoreCase(detail.bbrankLimitType)) {
                        Toast.makeText(getActivity(), getString(R.string.vote_success_today, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.vote_success_period,String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getActivity(), getString(R.string.vote_success), Toast.LENGTH_SHORT).show();
                }
            }

            // Logs the vote details built before the request, together with the remaining count
            // from the response.
            AnalyticsTracker.INSTANCE.track("service_log_event_vote", ShareDataMapper.INSTANCE.transferEventVote(eventVoteInfo, ((ResVoteCnt) res.result).remainingVoteCnt));

            // Sets the OK result directly through getActivity(), unlike setResultOk, then reloads
            // so counts and ranks reflect the new vote.
            getActivity().setResult(Activity.RESULT_OK);
            loadDetail(boardSeq);

            // 팝업
            LightPopupAds.showLightPopupAfterVote(requireActivity());
        };
    }

    /**
     * Fetches fresh user info before every vote so the jelly balances used below are current, and
     * stores it through UserInfoLoader. The observer is tied to the fragment, not its view.
     */
    private void checkUserInfoAndVote(final BbrankData data, final BbrankDetailRes.GroupItem item) {
        if(checkAndShowNetworkStatus()) {
            return ;
        }
        // Whatever the outcome, the progress shown here is hidden as the first step of the
        // callback.
        showProgress();
        ApiRepository.getInstance().selectUserInfo().observe(this, res -> {
            hideProgress();

            if (showResponseDialog(res, null)) {
                return ;
            }
            UserInfoLoader.setUserInfo(res.result);
            // Defaults to 1 when the setting is null or not a number; for example, "5" gives 5 and
            // "abc" leaves 1.
            int votePoint = 1;
            try {
                votePoint = Integer.parseInt(detail.bbrankVotePointSetting);
            } catch (NumberFormatException e) {
            }
            // onVoteClick has already returned for an empty type. Type "2" spends heart jelly,
            // type "3" spends star jelly, and any other type votes without a balance check.
            switch(detail.bbrankUsePointType) {
                case "2":
                    // A null point value only logs and shows nothing, so the tap appears to do
                    // nothing.
                    if (res.result.getNowPoint() != null) {
                            if ("y".equalsIgnoreCase(detail.bbrankVotePointUserInputYn)) {
                                // When the user may choose the amount, star jelly counts twice,
                                // for example 3 heart and 2 star give 3 + 2*2 = 7, which covers 5.
                                // A shortfall opens the store at tab 1.
                                if (!checkJellyEnough(res.result.getHeartJelly() + res.result.getStarJelly()*2, votePoint, 1))
                                    showVoteDialog(data, item, res.result, votePoint);
                            } else {
                                // With a fixed amount only heart jelly counts, for example 3 heart
                                // against a cost of 5 shows the charge prompt.
                                if (!checkJellyEnough(res.result.getHeartJelly(), votePoint, 1))
                                    showSimpleVoteConfirm(data, item, res.result);
                            }
                    } else {
                        Logger.d("EventVoteDetailFragment res.result.getNowPoint is null" );
                    }
                    break;
                case "3":
                    if (res.result.getCashNowPoint() != null) {
                            if ("y".equalsIgnoreCase(detail.bbrankVotePointUserInputYn)) {
                                // For star jelly both the chosen and the fixed amount paths check
                                // the same star balance and open the store at tab 0 on shortfall.
                                if (!checkJellyEnough(res.result.getStarJelly(), votePoint, 0))
                                    showVoteDialog(data, item, res.result, votePoint);
                            } else {
                                if (!checkJellyEnough(res.result.getStarJelly(), votePoint, 0))
                                    showSimpleVoteConfirm(data, item, res.result);
                            }
                    } else {
                        Logger.d("EventVoteDetailFragment res.result.getCashNowPoint is null" );
                    }
                    break;
                default:
                    // No point type to check, so the confirmation is shown straight away.
                    showSimpleVoteConfirm(data, item, res.result);
                    break;
            }
        });
    }

    /**
     * 젤리가 부족하면 충전 안내창을 보이고 true를 반환한다.
     * @param jelly
     * @param votePoint
     * @param tab
     */
    private Boolean checkJellyEnough(int jelly, int votePoint, int tab) {
        // A zero balance always counts as short, even when votePoint is 0; for example, jelly 4
        // against votePoint 5 shows the prompt and returns TRUE, while 5 against 5 returns FALSE.
        // Callers go on only on FALSE.
        if (jelly > 0 && jelly >= votePoint) {
            return Boolean.FALSE;
        }
        // Only the charge button acts, opening the store at the given tab; the close button has no
        // listener.
        showConfirmDialog(getString(R.string.vote_short_jelly), getString(R.string.photo_buy_popup_gochargebtn),
                (dialog, which) -> openStore(tab), getString(R.string.btn_close), null);
        AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
        return Boolean.TRUE;
    }

    private void showVoteDialog(final BbrankData data, final BbrankDetailRes.GroupItem item, final UserInfoRes userInfoRes, final int votePoint) {
        // The limit type is passed only when limits are on; otherwise "0" is used, along with the
        // point type, to pick the dialog's mode.
        int voteType = VoteHelper.getVoteType("Y".equalsIgnoreCase(detail.bbrankLimitYn) ? detail.bbrankLimitType : "0", "0", detail.bbrankUsePointType);
        // The remaining count is limit minus votes cast (for example 10 - 7 = 3) and is passed
        // even when limits are off. The callback returns the chosen point spend list, the vote
        // count and a type.
        VoteDialogFragment.show(getChildFragmentManager(), voteType, userInfoRes.getStarJelly(), userInfoRes.getHeartJelly(), votePoint, detail.bbrankLimit - detail.voteCntForTotal, item.bbrankDetailNm, "", item.thumContentsFullPath, (useVotePoints, vote, type) -> {
            if(checkAndShowNetworkStatus()) {
                return ;
            }
            showProgress();

            // Heart and star usage start at 0 and are filled from the chosen spend list below;
            // this object only feeds analytics through createVoteObserver.
            EventVoteInfo eventVoteInfo = new EventVoteInfo(item, detail, data, detail.bbrankUsePointType,
                    0, 0, userInfoRes);
            // 투표시 사용 포인트를 지정한다.
            for (VotePointInfo votePointInfo : useVotePoints) {
                // Entries whose type is neither "2" nor "3" are skipped, and if a type appears
                // twice the later amount wins.
                switch(votePointInfo.getUsePointType()) {
                    case "2":
                        eventVoteInfo.setUseHeartJelly(votePointInfo.getUsePoint());
                        break;
                    case "3":
                        eventVoteInfo.setUseStarJelly(votePointInfo.getUsePoint());
                        break;
                }
            }
            /**
             * eventVoteInfo for tracker -- ended
             */

            ApiRepository.getInstance().bbRankVote(new BbrankVoteReq(detail.bbrankSeq, item.bbrankDetailSeq, data.group.bbrankDetailGroupSeq, String.valueOf(vote), useVotePoints))
                    .observe(this, createVoteObserver(detail.bbrankVotePointSetting, eventVoteInfo));
        });
    }


    /**
     * Used for fixed-cost and free votes. The request always carries a count of "1" and no point
     * list; the amounts worked out below only describe the vote for analytics.
     */
    private void showSimpleVoteConfirm(final BbrankData data, final BbrankDetailRes.GroupItem item, final UserInfoRes userInfoRes) {
        showConfirmDialog(getVoteConfirmMessage(), getString(R.string.rank_vote), (dialog, which) -> {
            if (checkAndShowNetworkStatus()) {
                return;
            }
            showProgress();


            // Defaults to 0 here, and any parse failure only logs a warning, so an unreadable
            // setting reports no spend.
            int votePoint = 0;
            int useHeartJelly = 0;
            try {
                votePoint = Integer.parseInt(detail.bbrankVotePointSetting);
            } catch (Exception e) {
                Logger.w("bbrankVotePointSetting Parsing Error \nbbrankVotePointSetting:" + detail.bbrankVotePointSetting);
            }

            // For example, with a setting of "3", type "2" reports 3 heart and 0 star, type "3"
            // keeps 3 as the star amount, and any other type reports 0 for both.
            switch (detail.bbrankUsePointType) {
                case "2":
                    useHeartJelly = votePoint;
                    votePoint = 0;
                    break;
                case "3":
                    break;
                default:
                    votePoint = 0;
                    break;
            }

            ApiRepository.getInstance().bbRankVote(new BbrankVoteReq(detail.bbrankSeq, item.bbrankDetailSeq, data.group.bbrankDetailGroupSeq, "1", null))
                    .observe(this, createVoteObserver(detail.bbrankVotePointSetting, new EventVoteInfo(item, detail, data, detail.bbrankUsePointType, useHeartJelly, votePoint, userInfoRes)));
        }, getString(R.string.btn_cancel), null);
    }


    /**
     * TextUtils.equals accepts null, so a missing type falls through to the default message. For
     * example, type "3" with setting "10" puts the star jelly title followed by " 10" into the
     * confirm format.
     */
    private String getVoteConfirmMessage() {
        String defaultMessage = getString(R.string.check_vote);
        if(TextUtils.equals(detail.bbrankUsePointType, "2")) {
            return getString(R.string.various_alert_confirm_vote, getString(R.string.title_heartjelly)+" "+detail.bbrankVotePointSetting);
        } else if(TextUtils.equals(detail.bbrankUsePointType, "3")){
            return getString(R.string.various_alert_confirm_vote, getString(R.string.title_starjelly)+" "+detail.bbrankVotePointSetting);
        }
        return defaultMessage;
    }

    /**
     * 상세정보 리스로드한다.
     * @param bbrankSeq
     */
    private void loadDetail(String bbrankSeq) {
        // Without a network the screen keeps its current data and nothing is requested.
        if( checkAndShowNetworkStatus() ) {
            return ;
        }
        showProgress();
        // Sends the signed-in email with the board sequence; the observer belongs to the view
        // lifecycle, so responses after the view is destroyed are not delivered.
        ApiRepository.getInstance().getBbrankMainDetail(FlowPreferences.getInstance().getSignInEmail(), bbrankSeq, "1", 100).observe(getViewLifecycleOwner(), data -> {
            final Res<BbrankDetailRes> res = data;
            hideProgress();
            if(showResponseDialog(res, null)) {
                return ;
            }

            // The field is updated first because the adapter call and later taps read detail.
            detail = res.result;
            bindDetail(res.result);
            // Point type and status are set before the new groups so the rebound rows use the
            // current values.
            adapter.setPointType(res.result.bbrankUsePointType, detail.bbrankStat);

            adapter.setData(res.result.groups);
            // The whole list is redrawn, since setData replaces every group.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Fills one of the two shared comment row layouts and sets its click listeners again each time
     * the detail is bound.
     */
    private void bindReplyItem(View commentItem, final ReplyItemVO reply) {
        // 내 댓글인 경우에는 삭제, 아닌 경우 프로필 이미지와 신고, 차단 동작을 설정한다
        TextView title = commentItem.findViewById(R.id.commentitem_title);
        TextView subtitle = commentItem.findViewById(R.id.commentitem_subtitle);
        TextView time = commentItem.findViewById(R.id.commentitem_time);
        TextView action = commentItem.findViewById(R.id.commentitem_action);
        View block = commentItem.findViewById(R.id.commentitem_block);

        title.setText(reply.nickName);
        subtitle.setText(reply.replyContent);
        time.setText(CommonUtils.getReplyDiffTime(getContext(), reply.regDt));

        // An own comment ("1") gets only the delete action; its profile image is not loaded here.
        if("1".equals(reply.isMyReply)) {
            action.setOnClickListener(new DeleteReplyClickListener(this, reply));
        } else {
            ImageView imageView = commentItem.findViewById(R.id.comment_img);
            // The avatar is cropped to a circle at 100x100, skips the memory cache and is
            // downsampled so it is never larger than that size.
            requestManager
                    .load(reply.profilePicPathCdn)
                    .dontAnimate()
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .override(100, 100)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .downsample(DownsampleStrategy.AT_MOST))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);

            action.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // The report screen receives the board sequence, the author's login id, a
                    // fixed content type label and the reply and event sequences from the reply.
                    Bundle args = new Bundle();
                    args.putString("bbrank_seq", String.valueOf(boardSeq));
                    args.putString("report_id", reply.loginId);
                    args.putString("contents_type", "이벤트투표");
                    args.putInt("reply_seq", reply.bbrankSeqReplySeq);
                    args.putInt("event_vote_seq", reply.bbrankSeq);
                    final Intent intent = NaviDetailActivity.getIntent(getActivity(), ReportBbrankCommentFragment.class);
                    intent.putExtras(args);
                    startActivity(intent);
                }
            });
            // Blocking goes through a confirmation first; see BlockUserClickListener.
            block.setOnClickListener(new BlockUserClickListener(this, reply));
        }
    }

    private void bindDetail(final BbrankDetailRes data) {
        // 원본 크기로 불러온다
        requestManager
                .load(data.contentsFullPath)
                .dontAnimate()
                .apply(new RequestOptions()
                        .override(Integer.MIN_VALUE)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST)
                        .error(R.drawable.no_img))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loaded image fills the view with center crop; returning false lets
                        // Glide still set the drawable itself.
                        binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the no-image drawable set as the error is shown centered
                        // without scaling; returning false lets Glide apply it.
                        binding.image.setScaleType(ImageView.ScaleType.CENTER);
                        return false;
                    }
                })
                .into(binding.image);
        binding.title.setText(data.bbrankSubject);
        // Start and end dates are formatted with the given pattern into one period text.
        binding.votePeriod.setText(CommonUtils.getPeriodTime("yyyy.MM.dd HH:mm", data.bbrankStartDt, data.bbrankEndDt, true));
        binding.desc.setText(data.bbrankContent);
        binding.voteCost.setText(data.bbrankInfoContent);
        // 결과 링크 설정
        if ( TextUtils.isEmpty(data.bbrankResultLinkInfo) || TextUtils.equals(data.bbrankResultType, "0")){
            // The result link is hidden when it has no text or its type is "0".
            binding.viewNewsLayout.setVisibility(View.GONE);
        } else {
            binding.viewNews.setText(data.bbrankResultLinkInfo );
            binding.viewNewsLayout.setVisibility(View.VISIBLE);
            binding.viewNewsLayout.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // With no URL the tap does nothing. Type "1" opens the URL in the in-app web
                    // dialog titled with the link text, and any other type hands it to an external
                    // viewer through ACTION_VIEW.
                    if(TextUtils.isEmpty(data.bbrankResultUrl)) {
                        return ;
                    }
                    if("1".equals(data.bbrankResultType)) {
                        SimpleWebViewDialogFragment.show(getActivity(), data.bbrankResultLinkInfo, data.bbrankResultUrl);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.bbrankResultUrl)));
                    }
                }
            });
        }
        // The share action is set on every bind; share itself returns early while detail is null.
        binding.share.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
               share();
            }
        });

        // 댓글
        binding.commentCount.setText(
                Html.fromHtml(
                        String.format(
                                getString(R.string.photo_detail_commentcount),
                                StringUtils2.commaFormatString(data.replyCnt)
                        )
                ),
                TextView.BufferType.SPANNABLE
        );

        // The bottom counter gets the comma-formatted count without the HTML wording used above
        // it.
        binding.bottomCommentCount.setText(StringUtils2.commaFormatString(data.replyCnt));
        // Only the first reply is shown, and only when both the count and the list are non-empty;
        // for example, replyCnt 3 with an empty list shows the no-comment layout.
        if(data.replyCnt > 0 && data.replyList.size() > 0) { // 댓글 데이터가 있음
            binding.commentNodataLayout.setVisibility(View.GONE);
            ReplyItemVO reply = data.replyList.get(0);
            // Own and other comments use separate layouts; exactly one is made visible and bound.
            View myRow = binding.getRoot().findViewById(R.id.comment_myrow);
            View row = binding.getRoot().findViewById(R.id.comment_row);
            if("1".equals(reply.isMyReply)) {
                myRow.setVisibility(View.VISIBLE);
                row.setVisibility(View.GONE);
                bindReplyItem(myRow, reply);
            } else {
                myRow.setVisibility(View.GONE);
                row.setVisibility(View.VISIBLE);
                bindReplyItem(row, reply);
            }
        } else {
            binding.commentNodataLayout.setVisibility(View.VISIBLE);
            binding.commentNodataText.setText(R.string.cheer_by_comment);
            // With no comments both row layouts are hidden, so only the prompt to comment remains.
            binding.getRoot().findViewById(R.id.comment_myrow).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.comment_row).setVisibility(View.GONE);
        }

        // One listener serves both comment areas and opens the full comment screen for this
        // event's sequence.
        OnOneClickListener onReplyClick = new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                ReplyContentsActivity.startFromEvent(requireContext(), data.bbrankSeq);
            }
        };


        binding.viewCommentLayout.setOnClickListener(onReplyClick);
        binding.bottomCommentLayout.setOnClickListener(onReplyClick);

        // 투표 기간 (bbrank_stat_3 는 투표마감이다)
        updateVotePeriodColor(!"3".equals(data.bbrankStat));
    }

    /**
     * 젤리 충전 화면으로 이동한다
     * @param tab
     */
    final void openStore(int tab) {
        StoreActivity.start(requireContext(), tab, "vote");
    }

    /**
     * Checks for a detached fragment, where getActivity() returns null, before setting the result.
     */
    private void setResultOk() {
        if(getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    /**
     * 투표 기간 정보의 색상을 변경한다
     * @param normal
     */
    private void updateVotePeriodColor(boolean normal) {
        // Called with true unless the status is "3", so open votes and closed votes get different
        // period colors.
        if(normal) {
            binding.votePeriodInfo.setTextColor(Color.parseColor("#ff4b71"));
        } else {
            binding.votePeriodInfo.setTextColor(Color.parseColor("#acacac"));
        }
    }
    /**
     * 댓글 삭제
     * @param item
     */
    final void deleteReply(ReplyItemVO item) {
        if( checkAndShowNetworkStatus() ) {
            return ;
        }
        showProgress();
        // Observed with the fragment itself, so the result is still handled if the view has been
        // recreated.
        ApiRepository.getInstance().bbRankDeleteReply( detail.bbrankSeq, item.bbrankSeqReplySeq ).observe(this, (Observer<NormalRes>) res -> {
            hideProgress();

            if (showResponseDialog(res, null)) {
                return;
            }
            setResultOk();
            loadDetail(boardSeq);
        });
    }

    /**
     * Logs the share tap, then builds the share link from the current detail and opens the system
     * chooser.
     */
    void share() {
        if (detail == null) {
            return;
        }

        AnalyticsTracker.INSTANCE.track("click_share_btn", ShareDataMapper.INSTANCE.transferEventShareBtn("이벤트", detail));
        LinkShareBuilder builder = new LinkShareBuilder(getActivity(), LinkHost.HOST_KBSENTER);
        builder.setParams(detail);
        startActivity(builder.buildChooserIntent());
    }

    /**
     * 차단하기를 호출한다.
     * @param loginId
     */
    final void blockUser(String loginId) {
        showProgress();
        ApiRepository.getInstance().blockInsert(loginId).observe(this, res -> {
            hideProgress();
            if (!showResponseDialog(res, null)) {
                AnalyticsTracker.INSTANCE.track("service_log_comments_block", ShareDataMapper.INSTANCE.transferCommentsBlock(loginId, "y"));
                loadDetail(boardSeq);
            }
        });
    }

    /**
     * 확인창을 보인다. 확인 버튼 클릭시 클릭리스너를 호출한다.
     * @param okListener
     */
    final void showDeleteReplyConfirm(DialogInterface.OnClickListener okListener) {
        MessageDialogFragment.showWhenResumed(this,
                getString(R.string.photomsg_delete_dialog),
                null,
                getString(R.string.photo_comment_delete),
                getString(R.string.btn_cancel), (dialog, which) -> {
                    if ( DialogInterface.BUTTON_POSITIVE == which) {
                        if (okListener != null) {
                            okListener.onClick(dialog, which);
                        }
                    }
                });
    }


    /**
     * 확인창을 보인다. 확인 버튼 클릭시 클릭리스너를 호출한다.
     * @param message
     * @param okText
     * @param okListener
     * @param cancelText
     * @param cancelListener
     */
    private void showConfirmDialog(String message, String okText, DialogInterface.OnClickListener okListener,
                                   String cancelText, DialogInterface.OnClickListener cancelListener ) {


        // Every button other than positive, including the negative one, goes to cancelListener. A
        // null listener means that button has no extra action.
        MessageDialogFragment.showWhenResumed(this,
                message,
                null,
                okText,
                cancelText,
                (dialog, which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        if (okListener != null) {
                            okListener.onClick(dialog, which);
                        }
                    } else {
                        if (cancelListener != null) {
                            cancelListener.onClick(dialog, which);
                        }
                    }
                }
        );
    }
    /**
     * Opens this fragment in NaviDetailActivity and stores the sequence under the same "board_seq"
     * key that onViewCreated reads from its arguments.
     */
    public static Intent getIntent(Context context, String bbrankSeq) {
        final Intent intent = NaviDetailActivity.getIntent(context, KBSEnterAwardsDetailFragment.class);
        intent.putExtra("board_seq", bbrankSeq);
        return intent;
    }
}
