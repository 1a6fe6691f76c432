/*
 * Shows one voting event's detail and drives voting on it. loadDetail fetches the detail into
 * bbrankDetail, binds the header, link, comment preview and reward views, and feeds the groups to
 * the adapter, which calls back onVoteClick. A vote passes through period and limit checks, a
 * fresh user-info fetch, a jelly balance check and the vote dialog before the request;
 * voteObserver then maps the response to a message. onResume reloads whenever no load is in
 * flight. Successful votes, deletes and OK results from started activities also reload and mark
 * the host activity result OK, while blocks only reload.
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
import inc.selsaren.passicon.databinding.FragmentRowemrankingDetailBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.FlowPreferences;
import unnamed.AnalyticsTracker;
import unnamed.ShareDataMapper;
import unnamed.LinkShareBuilder;
import unnamed.StringUtils2;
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
 * Registered with the adapter in onViewCreated as its vote-click listener.
 */
public class MnetDetailFragment extends CoreFragment implements EventVoteDetailAdapter.OnVoteClickListener {


    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private FragmentRowemrankingDetailBinding binding;


    /**
     * Glide manager bound to this fragment and shared with the adapter; paused in onPause and
     * resumed in onResume.
     */
    private RequestManager requestManager;


    /**
     * Created in onViewCreated; each loaded detail gives it the point type, the status and the
     * groups.
     */
    private EventVoteDetailAdapter adapter;

    /**
     * True while loadDetail's request is in flight, so onResume does not start a second one; the
     * early return on the network check leaves it unchanged.
     */
    private boolean requesting = false;

    /**
     * Seq of the event shown, read from the arguments in onViewCreated and passed to every reload.
     */
    String boardSeq;


    /**
     * Latest loaded detail, null until the first load succeeds; the vote checks, share and
     * DeleteConfirmListener read it.
     */
    BbrankDetailRes bbrankDetail;


    /**
     * The null check covers a fragment that is no longer attached to an activity.
     */
    void setResultOk() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }


    /**
     * Forwards only the positive button to the given listener, which may be null.
     */
    final void confirmDeleteReply(final DialogInterface.OnClickListener onClickListener) {
        MessageDialogFragment.showWhenResumed(this,
                getString(R.string.photomsg_delete_dialog),
                null,
                getString(R.string.photo_comment_delete),
                getString(R.string.btn_cancel),
                (d, w) -> {
                    if (DialogInterface.BUTTON_POSITIVE == w) {
                        if (null != onClickListener) {
                            onClickListener.onClick(d, w);
                        }
                    }
                });
    }


    /**
     * Routes the positive button to onPositive and any other button to onNegative. Callers pass
     * null for a listener, and sometimes for a label, when that button needs no action.
     */
    private void showConfirmDialog(final String message,
                                   final String labelPositive, final DialogInterface.OnClickListener onPositive,
                                   final String labelNegative, final DialogInterface.OnClickListener onNegative) {
        MessageDialogFragment.showWhenResumed(
                this,
                message,
                null,
                labelPositive,
                labelNegative,
                (d, w) -> {
                    if (DialogInterface.BUTTON_POSITIVE == w) {
                        if (null != onPositive) {
                            onPositive.onClick(d, w);
                        }
                    } else {
                        if (null != onNegative) {
                            onNegative.onClick(d, w);
                        }
                    }
                }
        );
    }


    /**
     * The jelly argument is chosen by the caller: checkJellyEnough passes 0 for the star check and
     * 1 for the heart check, and StoreChargeListener passes 0.
     */
    final void openStore(final int jelly) {
        StoreActivity.start(requireContext(), jelly, "vote");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        setResultOk();
        loadDetail(boardSeq);
    }


    @Override
    public void onVoteClick(final BbrankData bbrankData, final BbrankDetailRes.GroupItem detailItem) {
        // An empty point type makes a vote click do nothing.
        if (TextUtils.isEmpty(bbrankDetail.bbrankUsePointType)) {
            return;
        }
        // Checks run in order: status "3" stops voting first, then the overall limit, then the
        // user and jelly checks. For example, with the limit on, a limit of 10 and 10 votes cast
        // give 10 - 10 = 0, which shows the no-count dialog.
        if ("3".equals(bbrankDetail.bbrankStat)) {
            CommonUtils.showErrorMessageDialog(requireActivity(), getString(R.string.not_vote_period), null);
        } else if ("Y".equalsIgnoreCase(bbrankDetail.bbrankLimitYn)
                && bbrankDetail.bbrankLimit - bbrankDetail.voteCntForTotal <= 0) {
            showConfirmDialog(getString(R.string.vote_fail_nocount), getString(R.string.btn_ok),
                    null, null, null);
        } else {
            checkUserInfoAndVote(bbrankData, detailItem);
        }
    }


    /**
     * Fetches user info before voting so the balance that is checked and shown in the dialog is
     * current; the result is also stored through UserInfoLoader.
     */
    private void checkUserInfoAndVote(final BbrankData bbrankData, final BbrankDetailRes.GroupItem detailItem) {
        if (checkAndShowNetworkStatus()) return;
        showProgress();
        ApiRepository.getInstance()
                .selectUserInfo()
                .observe(this, res -> {
                    hideProgress();
                    if (showResponseDialog(res, null)) return;
                    final UserInfoRes userInfo = res.result;
                    UserInfoLoader.setUserInfo(userInfo);
                    // Stays 1 when the vote point setting is null or not a number, because
                    // parseInt throws NumberFormatException for both.
                    int votePoint = 1;
                    try {
                        votePoint = Integer.parseInt(bbrankDetail.bbrankVotePointSetting);
                    } catch (final NumberFormatException ignore) {}

                    switch (bbrankDetail.bbrankUsePointType) {
                        // Type "3" checks the star balance alone; a shortfall opens the store with
                        // 0.
                        case "3":
                            if (!checkJellyEnough(userInfo.getStarJelly(), votePoint, 0)) {
                                showVoteDialog(bbrankData, detailItem, userInfo, votePoint);
                            }
                            break;
                        // For example, 3 hearts and 2 stars give 3 + 2 * 2 = 7, so a vote point of
                        // 6 passes; a shortfall opens the store with 1.
                        case "2":
                            // Hearts are spent first, then stars at two hearts each, so the
                            // dialog opens when both together suffice.
                            if (!checkJellyEnough(userInfo.getHeartJelly() + 2 * userInfo.getStarJelly(), votePoint, 1)) {
                                showVoteDialog(bbrankData, detailItem, userInfo, votePoint);
                            }
                            break;
                        // Any other point type skips the balance check.
                        default:
                            showVoteDialog(bbrankData, detailItem, userInfo, votePoint);
                            break;
                    }
                });
    }

    /**
     * 젤리 소지 개수가 부족한지 여부를 체크하여 물어본다.
     * @param jelly 보유한 젤리 개수
     * @param votePoint 투표시 사용할 젤리 개수
     * @param type 젤리 타입
     * @return 젤리가 부족하면 TRUE
     */
    private Boolean checkJellyEnough(final int jelly, final int votePoint, final int type) {
        // A zero or negative balance counts as short even when the vote point is 0. For example, a
        // balance of 5 against a vote point of 6 is short, while 6 against 6 is not.
        if (jelly <= 0 || jelly < votePoint) {
            final DialogInterface.OnClickListener listener = (d, w) -> openStore(type);
            showConfirmDialog(getString(R.string.vote_short_jelly),
                    getString(R.string.photo_buy_popup_gochargebtn),
                    listener,
                    getString(R.string.btn_close),
                    null);
            // Logged each time the charge prompt appears.
            AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }


    /**
     * Builds the response handler for one vote request. The raw point setting string decides which
     * success message appears, and voteInfo goes into the success event.
     */
    private Observer<Res<ResVoteCnt>> voteObserver(final String votePointSetting, final EventVoteInfo voteInfo) {
        return res -> {
            hideProgress();
            // Known codes are checked before the generic showResponseDialog so each gets its own
            // message; this order decides which branch wins.
            if (checkResponseCode(res, "4300")) {
                showConfirmDialog(getString(R.string.not_vote_period), getString(R.string.btn_ok), null, null, null);
            } else if (checkResponseCode(res, "4302")) {
                Toast.makeText(getActivity(), getString(R.string.input_point_over_1), Toast.LENGTH_SHORT).show();
            } else if (checkResponseCode(res, "4304")) {
                // Same charge prompt as checkJellyEnough, but here the store always opens with 0,
                // whatever the point type.
                final DialogInterface.OnClickListener onBuy = new StoreChargeListener(this);
                showConfirmDialog(getString(R.string.vote_short_jelly),
                        getString(R.string.photo_buy_popup_gochargebtn),
                        onBuy,
                        getString(R.string.btn_close),
                        null);
                AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
            } else if (checkResponseCode(res, "4305")) {
                showConfirmDialog(getString(R.string.over_vote_count), getString(R.string.btn_ok), null, null, null);
            } else if (checkResponseCode(res, "4307")) {
                showConfirmDialog(getString(R.string.over_vote_count_per_day), getString(R.string.btn_ok), null, null, null);
            } else if (showResponseDialog(res, null)) {
                // do nothing
            } else {
                // Success path: the toast text depends on the point setting and the limit fields
                // of bbrankDetail, which still holds the detail from before this vote.
                final ResVoteCnt data = res.result;
                // With no point setting the limit type alone picks the message, even when the
                // limit is off. Limit type "2" gives the per-day text and any other type the
                // per-period text, both with the remaining count.
                if (TextUtils.isEmpty(votePointSetting)) {
                    if (TextUtils.equals("2", bbrankDetail.bbrankLimitType)) {
                        Toast.makeText(getActivity(), getString(R.string.vote_success_today, String.valueOf(data.remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.vote_success_period, String.valueOf(data.remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With a point setting, the remaining count is shown only when the limit is
                    // on; otherwise a plain success message appears.
                    if ("Y".equalsIgnoreCase(bbrankDetail.bbrankLimitYn)) {
                        if ("2".equalsIgnoreCase(bbrankDetail.bbrankLimitType)) {
                            Toast.makeText(getActivity(), getString(R.string.vote_success_today, String.valueOf(data.remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.vote_success_period, String.valueOf(data.remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.vote_success), Toast.LENGTH_SHORT).show();
                    }
                }
                // 투표 성공시 액션
                AnalyticsTracker.INSTANCE.track("service_log_event_vote",
                        ShareDataMapper.INSTANCE.transferEventVote(voteInfo, data.remainingVoteCnt));
                // Marks the result OK, reloads the detail so the new counts appear, then makes the
                // post-vote popup call.
                getActivity().setResult(Activity.RESULT_OK);
                loadDetail(boardSeq);
                LightPopupAds.showLightPopupAfterVote(requireActivity());
            }
        };
    }


    /**
     * Opens the vote dialog with the user's balances, the vote point setting and the votes left;
     * the dialog's callback sends the vote.
     */
    private void showVoteDialog(final BbrankData data, final BbrankDetailRes.GroupItem item, final UserInfoRes userInfo, final int votePointSetting) {
        // When the limit is off, the limit type passed on is "0", whatever bbrankLimitType holds.
        final String limitType = "Y".equalsIgnoreCase(bbrankDetail.bbrankLimitYn) ? bbrankDetail.bbrankLimitType : "0";
        final int type = VoteHelper.getVoteType(limitType, "0", bbrankDetail.bbrankUsePointType);
        // bbrankLimit - voteCntForTotal is passed as the votes left even when the limit is off.
        VoteDialogFragment.show(getChildFragmentManager(),
                type, userInfo.getStarJelly(), userInfo.getHeartJelly(), votePointSetting,
                bbrankDetail.bbrankLimit - bbrankDetail.voteCntForTotal,
                item.bbrankDetailNm, "", item.thumContentsFullPath,
                (votePoint, votesAmount, voteType) -> {
                    if (checkAndShowNetworkStatus()) return;
                    showProgress();
                    // Use amounts start at 0 and are filled from the dialog's point entries below.
                    final EventVoteInfo eventVoteInfo = new EventVoteInfo(
                            item, bbrankDetail, data, bbrankDetail.bbrankUsePointType,
                            0, 0, userInfo);
                    // Entries of type "3" set the star amount and entries of type "2" set the
                    // heart amount, and a repeated type keeps its last entry. Other types are not
                    // recorded here, though the full list still goes into the request.
                    for(final VotePointInfo votePointInfo : votePoint) {
                        switch (votePointInfo.getUsePointType()) {
                            case "3":
                                eventVoteInfo.setUseStarJelly(votePointInfo.getUsePoint());
                                break;
                            case "2":
                                eventVoteInfo.setUseHeartJelly(votePointInfo.getUsePoint());
                                break;
                        }
                    }
                    // The observer gets the raw setting string, not the parsed number, so an empty
                    // setting leads to the messages of the empty-setting branch in voteObserver.
                    ApiRepository.getInstance()
                            .bbRankVote(new BbrankVoteReq(bbrankDetail.bbrankSeq,
                                    item.bbrankDetailSeq,
                                    data.group.bbrankDetailGroupSeq,
                                    String.valueOf(votesAmount),
                                    votePoint))
                            .observe(this,
                                    voteObserver(bbrankDetail.bbrankVotePointSetting, eventVoteInfo));
                });
    }


    /**
     * Fetches the detail for the given seq, then replaces bbrankDetail and rebinds. When the
     * network check returns early, nothing changes and requesting is not set.
     */
    final void loadDetail(String boardSeq) {
        if (checkAndShowNetworkStatus()) return ;
        requesting = true;
        showProgress();
        ApiRepository.getInstance()
                .getBbrankMainDetail(FlowPreferences.getInstance().getSignInEmail(), boardSeq, "1", 100)
                .observe(this, res -> {
                    // Cleared before the response check so a failed load does not block the reload
                    // in onResume.
                    this.requesting = false;
                    this.hideProgress();
                    if (showResponseDialog(res, null)) return ;

                    // Stored before binding, because share and the vote checks read this field.
                    bbrankDetail = res.result;
                    bindDetail(res.result);
                    adapter.setPointType(res.result.bbrankUsePointType, bbrankDetail.bbrankStat);
                    // The whole list is replaced and redrawn on each load.
                    adapter.setData(res.result.groups);
                    adapter.notifyDataSetChanged();
                });
    }


    /**
     * Blocks the given author, logs the block and reloads so the comment preview refreshes; a
     * failed response shows its dialog and does nothing else.
     */
    final void blockComment(final String loginId) {
        showProgress();
        ApiRepository.getInstance()
                .blockInsert(loginId)
                .observe(this, res -> {
                    hideProgress();
                    if (showResponseDialog(res, null)) return ;
                    AnalyticsTracker.INSTANCE.track("service_log_comments_block", ShareDataMapper.INSTANCE.transferCommentsBlock(loginId, "y"));
                    loadDetail(boardSeq);
                });
    }


    /**
     * Binds one reply into a row view. Own replies (isMyReply "1") get only the text and a delete
     * action on the action button. Other replies also load the profile picture, and their action
     * button opens the report screen while the block button blocks the author.
     */
    private void bindReplyItem(final @NonNull View root, final ReplyItemVO replyItem) {
        final TextView nickView = root.findViewById(R.id.commentitem_title);
        final TextView contentView = root.findViewById(R.id.commentitem_subtitle);
        final TextView replyTime = root.findViewById(R.id.commentitem_time);
        final TextView reply = root.findViewById(R.id.commentitem_action);
        final TextView report = root.findViewById(R.id.commentitem_block);
        nickView.setText(replyItem.nickName);
        contentView.setText(replyItem.replyContent);
        replyTime.setText(CommonUtils.getReplyDiffTime(getContext(), replyItem.regDt));

        if ("1".equals(replyItem.isMyReply)) {
            reply.setOnClickListener(new DeleteReplyListener(this, replyItem));
        } else {
            ImageView profileView = root.findViewById(R.id.comment_img);
            // Circle-cropped, skipping the memory cache and downsampled with the AT_MOST strategy.
            requestManager.load(replyItem.profilePicPathCdn).dontAnimate()
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).downsample(DownsampleStrategy.AT_MOST))
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileView);

            reply.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // The bundle carries the event seq, the author's login id, a fixed content
                    // type label and the reply and event seqs to the report screen.
                    final Bundle bundle = new Bundle();
                    bundle.putString("bbrank_seq", String.valueOf(boardSeq));
                    bundle.putString("report_id", replyItem.loginId);
                    bundle.putString("contents_type", "방송투표");
                    bundle.putInt("reply_seq", replyItem.bbrankSeqReplySeq);
                    bundle.putInt("event_vote_seq", replyItem.bbrankSeq);
                    final Intent intent = NaviDetailActivity.getIntent(getActivity(), ReportBbrankCommentFragment.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            report.setOnClickListener(new BlockReplyListener(this, replyItem));
        }
    }


    /**
     * Fills the header and comment views from a loaded detail. It runs on every reload, so the
     * branches below set visibility in both directions.
     */
    private void bindDetail(@NonNull final BbrankDetailRes result) {
        try {
            // An unparseable color makes both views fall back to white.
            binding.bgLayer.setBackgroundColor(Color.parseColor(result.bgColor));
            binding.recyclerView.setBackgroundColor(Color.parseColor(result.bgColor));
        } catch (final IllegalArgumentException e) {
            Logger.d(e);
            binding.bgLayer.setBackgroundColor(Color.WHITE);
            binding.recyclerView.setBackgroundColor(Color.WHITE);
        }
        // Integer.MIN_VALUE: 원본 크기로 로드
        requestManager.load(result.contentsFullPath).dontAnimate()
                .apply(new RequestOptions().override(Integer.MIN_VALUE).error(R.drawable.no_img))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The error image is centered rather than cropped; both callbacks return
                        // false, so Glide still sets the drawable itself.
                        binding.image.setScaleType(ImageView.ScaleType.CENTER);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .into(binding.image);

        // The link row appears only for a non-empty name and a link type other than "0". Type "1"
        // opens SimpleWebViewDialogFragment, and any other type opens an ACTION_VIEW intent.
        if (TextUtils.isEmpty(result.linkName) || TextUtils.equals("0", result.linkType)) {
            binding.viewNewsLayout.setVisibility(View.GONE);
        } else {
            binding.viewNews.setText(result.linkName);
            binding.viewNewsLayout.setVisibility(View.VISIBLE);
            binding.viewNewsLayout.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // The type can still be empty here while the name is set, and then the click
                    // does nothing.
                    if (TextUtils.isEmpty(result.linkType)) {
                        return;
                    }
                    if ("1".equals(result.linkType)) {
                        SimpleWebViewDialogFragment.show(getActivity(), result.linkName, result.linkPath);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.linkPath)));
                    }
                }
            });
        }

        binding.share.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                share();
            }
        });

        // The output of StringUtils2.commaFormatString is placed into the format string, which is
        // then read as HTML.
        binding.commentCount.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_commentcount), StringUtils2.commaFormatString(result.replyCnt))), TextView.BufferType.SPANNABLE);
        binding.bottomCommentCount.setText(StringUtils2.commaFormatString(result.replyCnt));

        // Only the first reply is previewed, and only when both the count and the list are
        // non-empty. Own replies use the separate my-row layout, and the unused row is hidden.
        if (result.replyCnt > 0 && result.replyList.size() > 0) {
            binding.commentNodataLayout.setVisibility(View.GONE);
            final ReplyItemVO reply = result.replyList.get(0);
            final View myRoot = binding.getRoot().findViewById(R.id.comment_myrow);
            final View root = binding.getRoot().findViewById(R.id.comment_row);
            if ("1".equals(reply.isMyReply)) {
                myRoot.setVisibility(View.VISIBLE);
                root.setVisibility(View.GONE);
                bindReplyItem(myRoot, reply);
            } else {
                myRoot.setVisibility(View.GONE);
                root.setVisibility(View.VISIBLE);
                bindReplyItem(root, reply);
            }

        } else {
            binding.commentNodataLayout.setVisibility(View.VISIBLE);
            binding.commentNodataText.setText(R.string.cheer_by_comment);
            binding.getRoot().findViewById(R.id.comment_myrow).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.comment_row).setVisibility(View.GONE);
        }
        // Both comment areas open the full comment screen for this event.
        final OnOneClickListener replyClick = new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                ReplyContentsActivity.startFromEvent(requireContext(), result.bbrankSeq);
            }
        };
        binding.viewCommentLayout.setOnClickListener(replyClick);
        binding.bottomCommentLayout.setOnClickListener(replyClick);

        // The reward icon appears only for status "3" with a result type other than "0", and in
        // that case the status icon switches to the end icon.
        final String rewardUrl = result.bbrankResultUrl;
        if ("3".equals(result.bbrankStat) && !TextUtils.equals("0", result.bbrankResultType)) {
            binding.imageIng.setImageResource(R.drawable.vote_end_icon);
            binding.imageRewards.setVisibility(View.VISIBLE);
            binding.imageRewards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(rewardUrl)) {
                        return;
                    }
                    String url = rewardUrl;
                    if (!url.contains("http")) {
                        url = "http://" + rewardUrl;
                    }
                    // Result type "1" opens SimpleWebViewDialogFragment titled with
                    // bbrankResultLinkInfo; any other type opens an ACTION_VIEW intent.
                    if ("1".equals(result.bbrankResultType)) {
                        SimpleWebViewDialogFragment.show(getActivity(), result.bbrankResultLinkInfo, url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }
            });
        } else {
            binding.imageRewards.setVisibility(View.GONE);
            binding.imageRewards.setOnClickListener(null);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears Glide's memory cache each time the fragment is created, before making the
        // fragment-bound manager.
        Glide.get(getActivity()).clearMemory();
        requestManager = Glide.with(this);
        requesting = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rowemranking_detail, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held.
        binding = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Image loads are paused while the fragment is paused; onResume resumes them.
        requestManager.pauseRequests();
    }


    @Override
    public void onResume() {
        super.onResume();
        requestManager.resumeRequests();
        // This is also the first load, since onViewCreated has set boardSeq before onResume runs;
        // it repeats on every resume unless a load is in flight.
        if (!requesting) {
            loadDetail(boardSeq);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.side_menu_event);
        binding.noticeLayout.setVisibility(View.GONE);
        binding.viewNewsLayout.setVisibility(View.GONE);
        binding.voteCostDivider.setVisibility(View.GONE);

        // The adapter shares requestManager and reports vote clicks back through onVoteClick.
        adapter = new EventVoteDetailAdapter(getActivity(), getFragmentManager(), requestManager, 2);
        adapter.setListener(this);
        binding.recyclerView.setNestedScrollingEnabled(false);
        final DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.shape_devide_line_f1f1f1_2px));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        // The arguments must be non-null and hold a "board_seq" entry; the key matches the extra
        // set in getIntent.
        boardSeq = getArguments().getString("board_seq");
    }


    /**
     * Builds an intent that hosts this fragment in NaviDetailActivity, with the event seq under
     * "board_seq".
     */
    public static Intent getIntent(final Context context, final String boardSeq) {
        Intent intent = NaviDetailActivity.getIntent(context, MnetDetailFragment.class);

        intent.putExtra("board_seq", boardSeq);
        return intent;
    }


    void share() {
        // Does nothing before the first successful load.
        if (bbrankDetail == null) return;
        AnalyticsTracker.INSTANCE.track("click_share_btn", ShareDataMapper.INSTANCE.transferEventShareBtn("이벤트", bbrankDetail));
        // The share intent is built from the loaded detail and shown through a chooser.
        LinkShareBuilder builder = new LinkShareBuilder(getActivity(), LinkHost.HOST_MNET_KCON);
        builder.setParams(bbrankDetail);
        startActivity(builder.buildChooserIntent());
    }

}
