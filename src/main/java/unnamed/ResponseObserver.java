/*
 * Routes LiveData results back to the screen that asked for them. Each observer holds an int type
 * and a target object, and onChanged switches on the type, casts both the target and the emitted
 * value, then updates that screen. Most branches first hide the target's progress indicator, then
 * call its showResponseDialog and go on only when that returns false. Successful branches fill
 * bindings and adapters, write shared state such as UserInfoLoader or preferences, post EventBus
 * refresh events, or start and finish activities. The type passed to the constructor must match
 * the target's class and the value the LiveData emits, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import com.bumptech.glide.request.RequestOptions;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.AppUpdateRes;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.GetBoardListRes;
import inc.selsaren.passicon.models.api.GetContentsInsertLikeRes;
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;
import inc.selsaren.passicon.models.api.InquiryInfoRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.ProfileUpdateRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.UserPointInfoRes;
import inc.selsaren.passicon.models.api.VoteCandidateRes;
import inc.selsaren.passicon.models.api.VoteWinnerListRes;
import inc.selsaren.passicon.models.api.model.GroupInfoVO;
import inc.selsaren.passicon.models.api.model.NoticeListVO;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.models.api.model.TemplateCandidate;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.models.api.model.VoteWinnerVO;
import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity;
import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.intro.TermsActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.contents.fragment.YoutubeDetailFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.EventPopupDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.PolicyNoticeDialogFragment;
import inc.selsaren.passicon.ui.main.vote.CandidateDetailFragment;
import inc.selsaren.passicon.ui.main.vote.ReportVoteReplyFragment;
import inc.selsaren.passicon.ui.main.vote.VoteAwardsFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity;
import inc.selsaren.passicon.ui.navigation.InquiryReplyActivity;
import inc.selsaren.passicon.ui.navigation.SideMenu;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SetCheeringStarFragment;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer shared by several screens; {@code type} selects which response handler runs for {@code target}.
 */
public final class ResponseObserver implements Observer {
    /**
     * Chooses the branch in onChanged; 0 to 21 pick a specific screen, and any other value falls
     * through to the YouTube detail handler.
     */
    public final int type;
    /**
     * Screen or helper the response is delivered to; its runtime class must match what the chosen
     * branch casts it to.
     */
    public final Object target;

    /**
     * The argument order is target first, then type, the reverse of the field order; callers such
     * as case 4, which builds another observer with (activity, 1, 5), must follow each class's own
     * constructor signature.
     */
    public ResponseObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Called by LiveData with each emitted value; the value may be a Res wrapper, a NormalRes, a
     * NResult or a plain String depending on the branch, and some branches accept null.
     */
    @Override
    public final void onChanged(Object res) {
        // Filled only by case 18, where it stays null when the response itself is null.
        UserInfoRes info = null;
        // Filled only by case 1 when the candidate type is recognised; it stays null for any other
        // type.
        CandidateTemplate handler = null;
        Object target = this.target;
        switch (this.type) {
            case 0:
                BasicProfileActivity basicProfileActivity = (BasicProfileActivity) target;
                ProfileUpdateRes profileUpdateRes = (ProfileUpdateRes) res;
                // Progress is hidden before the check, so the spinner goes away whether the upload
                // succeeded or failed.
                basicProfileActivity.hideProgress();
                // Success means a non-null response whose code is exactly "0000"; anything else
                // shows the generic network error dialog.
                if (profileUpdateRes != null && Intrinsics.areEqual("0000", profileUpdateRes.code)) {
                    AppLog.debug("reqProfilePicUpdate : " + profileUpdateRes);
                    // An empty profilePath on a successful code does nothing at all: the screen
                    // stays open and no result is set.
                    if (!TextUtils.isEmpty(profileUpdateRes.profilePath)) {
                        // Updates the cached user first so that PROFILE_REFRESH subscribers read
                        // the new path; -1 is Activity.RESULT_OK for the caller.
                        UserInfoLoader.getUserInfoOrDefault().setProfilePicPath(profileUpdateRes.profilePath);
                        basicProfileActivity.setResult(-1);
                        EventBus.getDefault().post(new BusEvents.Event(MyStarEventType.PROFILE_REFRESH));
                        basicProfileActivity.finish();
                    }
                } else {
                    AppLog.debug("res == null || !\"0000\".equals(res.code)");
                    CommonUtils.showErrorNetworkStateDialog(basicProfileActivity, null);
                }
                return;
            case 1:
                CandidateDetailFragment fragment = (CandidateDetailFragment) target;
                Res res2 = (Res) res;
                fragment.hideProgress();
                // showResponseDialog returning true means it has handled the response itself, so
                // the candidate UI is filled only on false.
                if (!fragment.showResponseDialog(res2, null)) {
                    VoteCandidateVO data = ((VoteCandidateRes) res2.result).data;
                    fragment.requestManager.load(data.imagePathProfile).placeholder(Drawables.ic_user).circleCrop().into(fragment.binding.profileImage);
                    fragment.binding.name.setText(data.candidateName);
                    fragment.binding.desc.setText(data.candidateDesc);
                    // Each media list gets its section shown (0 is VISIBLE) and a fresh adapter
                    // only when it has items; otherwise the section is hidden (8 is GONE). Both
                    // lists are read with size(), so they are expected to be non-null.
                    if (data.videoList.size() > 0) {
                        fragment.binding.videoLayer.setVisibility(0);
                        // Nested scrolling is turned off so the inner lists scroll with the outer
                        // layout rather than on their own.
                        fragment.viewModel = new VoteCandidateViewModel(fragment.getActivity(), fragment.requestManager);
                        fragment.binding.recyclerViewVideo.setNestedScrollingEnabled(false);
                        fragment.binding.recyclerViewVideo.setAdapter(fragment.viewModel);
                        fragment.viewModel.setList(data.videoList);
                    } else {
                        fragment.binding.videoLayer.setVisibility(8);
                    }
                    if (data.imageList.size() > 0) {
                        fragment.binding.imageLayer.setVisibility(0);
                        fragment.dialogHelper = new MediaAdapter(fragment.getActivity(), fragment.requestManager, fragment.getFragmentManager());
                        fragment.binding.recyclerViewImage.setNestedScrollingEnabled(false);
                        fragment.binding.recyclerViewImage.setAdapter(fragment.dialogHelper);
                        fragment.dialogHelper.setList(data.imageList);
                    } else {
                        fragment.binding.imageLayer.setVisibility(8);
                    }
                    String str = data.candidateType;
                    // Candidate type "100" or "200" selects a template; any other value leaves
                    // handler null and skips the extra info block.
                    if (str.equals("100")) {
                        handler = new Candidate100Template(fragment);
                    } else if (str.equals("200")) {
                        handler = new Candidate200Template(fragment);
                    }
                    if (handler != null) {
                        FrameLayout frameLayout = fragment.binding.container;
                        int layoutId = handler.getLayoutId();
                        // A layout id of zero or less means the template has no view of its own;
                        // inflating with attach=true adds the view to the container and returns
                        // the container.
                        if (layoutId > 0) {
                            handler.rootView = LayoutInflater.from(frameLayout.getContext()).inflate(layoutId, frameLayout, true);
                        }
                        // The template's value type is the generic argument of its superclass
                        TemplateCandidate vo = (TemplateCandidate) JsonUtils.parsingJson(data.candidateInfoRaw, (Class) ((ParameterizedType) handler.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                        // setTemplateVo runs only when parsing produced a value; a null result
                        // leaves the inflated layout unfilled.
                        if (vo != null) {
                            handler.setTemplateVo(vo);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                EventVoteDetailFragment fragment2 = (EventVoteDetailFragment) target;
                Res res3 = (Res) res;
                fragment2.hideProgress();
                if (!fragment2.showResponseDialog(res3, null)) {
                    BbrankDetailRes bbrankDetailRes = ((BbrankDetailRes) res3.result);
                    // Kept on the fragment because later code, such as the adapter point-type call
                    // below, reads bbrankDetail rather than the response.
                    fragment2.bbrankDetail = bbrankDetailRes;
                    try {
                        // Color.parseColor throws on a missing or malformed value, and the catch
                        // falls back to -1, which as an ARGB int is opaque white.
                        fragment2.binding.layoutDetail.setBackgroundColor(Color.parseColor(bbrankDetailRes.bgColor));
                    } catch (Exception e) {
                        AppLog.debug(e);
                        fragment2.binding.layoutDetail.setBackgroundColor(-1);
                    }
                    // Integer.MIN_VALUE as the override size is Glide's SIZE_ORIGINAL, so the
                    // image loads at its own dimensions; the listener is notified when the load
                    // finishes or fails.
                    fragment2.requestManager.load(bbrankDetailRes.contentsFullPath).dontAnimate().apply(new RequestOptions().override(Integer.MIN_VALUE).error(Drawables.no_img)).listener(new DetailImageListener(fragment2)).into(fragment2.binding.image);
                    if (!TextUtils.isEmpty(bbrankDetailRes.bbrankContent)) {
                        fragment2.binding.content.setVisibility(0);
                        fragment2.binding.content.setText(Html.fromHtml(bbrankDetailRes.bbrankContent));
                    }
                    // The participation button appears only when linkPath and linkType are both
                    // non-empty and linkType is not "0" (case-insensitive); otherwise it keeps its
                    // layout visibility.
                    if (!(TextUtils.isEmpty(bbrankDetailRes.linkPath) || TextUtils.isEmpty(bbrankDetailRes.linkType) || CommonUtils.equalsIgnoreCase(bbrankDetailRes.linkType, "0"))) {
                        fragment2.binding.btnParticipation.setVisibility(0);
                        fragment2.binding.btnParticipation.setText(bbrankDetailRes.linkName);
                        fragment2.binding.btnParticipation.setOnClickListener(new ParticipationClickListener(fragment2, bbrankDetailRes));
                    }
                    // Same rule for the result button: a URL and a type are both needed, and a
                    // type of "0" means no result link.
                    if (!(TextUtils.isEmpty(bbrankDetailRes.bbrankResultUrl) || TextUtils.isEmpty(bbrankDetailRes.bbrankResultType) || CommonUtils.equalsIgnoreCase(bbrankDetailRes.bbrankResultType, "0"))) {
                        fragment2.binding.btnResult.setVisibility(0);
                        fragment2.binding.btnResult.setText(bbrankDetailRes.bbrankResultLinkInfo);
                        fragment2.binding.btnResult.setOnClickListener(new ResultLinkClickListener(fragment2, bbrankDetailRes));
                    }
                    fragment2.binding.share.setOnClickListener(new ShareClickListener(fragment2));
                    // The count is comma-formatted, put into the localized template and parsed as
                    // HTML, so the template may hold markup such as emphasis around the number.
                    fragment2.binding.commentCount.setText(Html.fromHtml(String.format(fragment2.getString(Strings.photo_detail_commentcount), new Object[]{StringUtils2.commaFormatString(bbrankDetailRes.replyCnt)})), TextView.BufferType.SPANNABLE);
                    fragment2.binding.bottomCommentCount.setText(StringUtils2.commaFormatString(bbrankDetailRes.replyCnt));
                    // Both the count and the list must be positive or non-empty to show a preview;
                    // a positive replyCnt with an empty list still shows the empty-comment state
                    // and hides both preview rows.
                    if (bbrankDetailRes.replyCnt <= 0 || bbrankDetailRes.replyList.size() <= 0) {
                        fragment2.binding.commentNodataLayout.setVisibility(0);
                        fragment2.binding.commentNodataText.setText(Strings.cheer_by_comment);
                        fragment2.binding.getRoot().findViewById(ViewIds.comment_myrow).setVisibility(8);
                        fragment2.binding.getRoot().findViewById(ViewIds.comment_row).setVisibility(8);
                    } else {
                        fragment2.binding.commentNodataLayout.setVisibility(8);
                        // Only the first reply is previewed. It goes into the "my comment" row
                        // when isMyReply is "1" and into the ordinary row otherwise, and the other
                        // row is hidden.
                        ReplyItemVO vo2 = bbrankDetailRes.replyList.get(0);
                        View findViewById = fragment2.binding.getRoot().findViewById(ViewIds.comment_myrow);
                        View findViewById2 = fragment2.binding.getRoot().findViewById(ViewIds.comment_row);
                        if ("1".equals(vo2.isMyReply)) {
                            findViewById.setVisibility(0);
                            findViewById2.setVisibility(8);
                            fragment2.bindReplyItem(findViewById, vo2);
                        } else {
                            findViewById.setVisibility(8);
                            findViewById2.setVisibility(0);
                            fragment2.bindReplyItem(findViewById2, vo2);
                        }
                    }
                    // One listener instance serves both the upper comment area and the bottom bar,
                    // so either one opens the same comment view.
                    CommentLayoutClickListener commentClickListener = new CommentLayoutClickListener(fragment2, bbrankDetailRes);
                    fragment2.binding.viewCommentLayout.setOnClickListener(commentClickListener);
                    fragment2.binding.bottomCommentLayout.setOnClickListener(commentClickListener);
                    // Detail type "4" hides the candidate list and returns before the adapter is
                    // touched.
                    if ("4".equals(((BbrankDetailRes) res3.result).bbrankType)) {
                        fragment2.binding.recyclerView.setVisibility(8);
                        return;
                    }
                    // The adapter needs the point type and current status before setData so it can
                    // render each group with them.
                    fragment2.adapter.setPointType(((BbrankDetailRes) res3.result).bbrankUsePointType, fragment2.bbrankDetail.bbrankStat);
                    fragment2.adapter.setData(((BbrankDetailRes) res3.result).groups);
                    fragment2.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                // Here the target is a helper that holds the fragment; the vote result is applied
                // to that fragment.
                VoteActionHandler voteHandler = (VoteActionHandler) target;
                NormalRes normalRes = (NormalRes) res;
                EventVoteDetailFragment eventVoteDetailFragment = voteHandler.fragment;
                eventVoteDetailFragment.hideProgress();
                if (!eventVoteDetailFragment.showResponseDialog(normalRes, null)) {
                    // On success the detail is reloaded from the server to show updated counts,
                    // and RESULT_OK tells the opening screen something changed; the activity may
                    // already be gone, hence the null check.
                    eventVoteDetailFragment.loadDetail(eventVoteDetailFragment.boardSeq);
                    if (eventVoteDetailFragment.getActivity() != null) {
                        eventVoteDetailFragment.getActivity().setResult(-1);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                InquiryDetailActivity inquiryDetailActivity = (InquiryDetailActivity) target;
                Res res4 = (Res) res;
                inquiryDetailActivity.hideProgress();
                if (!inquiryDetailActivity.showResponseDialog(res4, null)) {
                    // Inquiry details go to the reply adapter first; the answer status and
                    // satisfaction are then copied onto the activity, and satisfaction is kept
                    // unchanged when the server sends null.
                    inquiryDetailActivity.getInquiryReplyListAdapter().setInfo(((InquiryInfoRes) res4.result).getData());
                    inquiryDetailActivity.answerStat = ((InquiryInfoRes) res4.result).getData().getAnswerStat();
                    Number satisfaction = ((InquiryInfoRes) res4.result).getData().getSatisfaction();
                    if (satisfaction != null) {
                        inquiryDetailActivity.satisfaction = satisfaction.intValue();
                    }
                    // Resets paging before the reply list is fetched again from page 1, so the
                    // next results replace the list rather than append to it.
                    inquiryDetailActivity.pendingPosition = 0;
                    inquiryDetailActivity.showProgress();
                    ApiClient apiClient = ApiClient.getInstance();
                    Integer num = inquiryDetailActivity.inquirySeq;
                    // The reply list is observed with the activity as lifecycle owner, so its
                    // callback stops when the activity is destroyed; hasMore is set after the
                    // request starts so paging can continue afterwards.
                    apiClient.getInquiryReplyListInfoApp(1, num).observe(inquiryDetailActivity, new ResponseObserver2(inquiryDetailActivity, 1, 5));
                    inquiryDetailActivity.hasMore = true;
                    return;
                }
                return;
            case 5:
                InquiryReplyActivity inquiryReplyActivity = (InquiryReplyActivity) target;
                NormalRes normalRes2 = (NormalRes) res;
                inquiryReplyActivity.hideProgress();
                if (!inquiryReplyActivity.showResponseDialog(normalRes2, null)) {
                    // The success dialog's OK button is wired to a listener built with type 6,
                    // which decides what happens after the user dismisses it.
                    CommonUtils.showDialog(inquiryReplyActivity, inquiryReplyActivity.getString(Strings.popup_inquiry_success), inquiryReplyActivity.getString(Strings.btn_ok), new RetryClickListener(inquiryReplyActivity, 6));
                    return;
                }
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) target;
                Res res5 = (Res) res;
                int i = MainActivity.TAB_INDEX_CHART;
                mainActivity.hideProgress();
                if (!mainActivity.showResponseDialog(res5, null)) {
                    // Both collections are cleared before being refilled, so they only ever hold
                    // the current response's items.
                    List<NoticeListVO> list = ((GetBoardListRes) res5.result).rankList;
                    ArrayList<NoticeListVO> arrayList = mainActivity.pendingFragments;
                    arrayList.clear();
                    ArrayList<NoticeListVO> arrayList2 = mainActivity.fragmentCache;
                    arrayList2.clear();
                    if (list != null && !list.isEmpty()) {
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            // Splits rankList: entries whose popDetailType is "1"
                            // (case-insensitive) are text-popup candidates, and only the first of
                            // them is kept; every other entry, null type included, goes to the
                            // image or web popup list. Example: types [null, "1", "2", "1"] give
                            // three entries in fragmentCache and the first "1" entry alone in
                            // pendingFragments.
                            if (list.get(i2).popDetailType == null || !list.get(i2).popDetailType.equalsIgnoreCase("1")) {
                                arrayList2.add(list.get(i2));
                            } else if (arrayList.size() == 0) {
                                arrayList.add(list.get(i2));
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            // The seq of an item taken from the image or web list is checked
                            // against a stored "seen today" record, so the popup is skipped when
                            // that seq was already recorded on the current day.
                            String l = ((NoticeListVO) StringBuilders.getItem(1, arrayList2)).seq.toString();
                            if (!FlowPreferences.getInstance().getRankingEventCheckTimeSeqMillis().equalsSeqAndToday(l)) {
                                AppLog.debug("EventPopupWeb & EventPopupWebImage DialogFragment.show");
                                EventPopupDialogFragment.show(arrayList2, 2, mainActivity.getSupportFragmentManager());
                            }
                        }
                        // The text popup has its own stored record, so dismissing one kind does
                        // not suppress the other.
                        if (!arrayList.isEmpty() && !FlowPreferences.getInstance().getRankingEventTextCheckTimeSeqMillis().equalsSeqAndToday(((NoticeListVO) arrayList.get(0)).seq.toString())) {
                            AppLog.debug("EventPopupText DialogFragment.show");
                            EventPopupDialogFragment.show(arrayList, 1, mainActivity.getSupportFragmentManager());
                        }
                    }
                    List<NoticeListVO> list2 = ((GetBoardListRes) res5.result).normalList;
                    if (list2 != null && !list2.isEmpty()) {
                        // Only the first normal notice is considered for the policy popup, with a
                        // third stored record.
                        if (!FlowPreferences.getInstance().getRankingTextCheckTimeSeqMillis().equalsSeqAndToday(list2.get(0).seq.toString())) {
                            PolicyNoticeDialogFragment.Companion.show(list2.get(0), mainActivity.getSupportFragmentManager());
                        }
                    }
                    // The marketing popup and the incoming link or push intent are handled on both
                    // the success and the error path, so a failed notice request does not block
                    // deep links.
                    mainActivity.setUserInfoAndShowMarketingPopUp();
                    mainActivity.handleLinkOrPushIntent(mainActivity.getIntent());
                    return;
                }
                mainActivity.setUserInfoAndShowMarketingPopUp();
                mainActivity.handleLinkOrPushIntent(mainActivity.getIntent());
                return;
            case 7:
                LikeStarModel likeStarModel = (LikeStarModel) target;
                Res res6 = (Res) res;
                Object starInfo = null;
                MutableLiveValue likeStarInfo = likeStarModel.likeStarInfo;
                // A null response or null result publishes null rather than leaving the previous
                // star info in place.
                if (res6 != null && res6.result != null) {
                    starInfo = ((UserInfoRes) res6.result).getLikeStarInfo();
                }
                likeStarInfo.setValue(starInfo);
                return;
            case 8:
                SideMenu sideMenu = (SideMenu) target;
                Res res7 = (Res) res;
                MainActivity mainActivity2 = sideMenu.activity;
                // The response is dropped if the host activity is finishing or destroyed;
                // otherwise the error dialog gets an action tied to this side menu and the
                // response, and the menu is refreshed only on success.
                if (!mainActivity2.isFinishing() && !mainActivity2.isDestroyed() && !mainActivity2.showResponseDialog(res7, new DialogClickAction(3, sideMenu, res7))) {
                    sideMenu.updateUserInfo((UserInfoRes) res7.result);
                    return;
                }
                return;
            case 9:
                OAuthLoginActivity oAuthLoginActivity = (OAuthLoginActivity) target;
                Res res8 = (Res) res;
                int i3 = OAuthLoginActivity.NO_RESULT;
                if (!oAuthLoginActivity.showResponseDialog(res8, null)) {
                    // The logged-in user is cached, notification settings are saved and the login
                    // is tracked before moving on, so MainActivity starts with this state already
                    // set.
                    UserInfoLoader.setUserInfo((UserInfoRes) res8.result);
                    AppPreferences.getInstance().setNotificationSettings((UserInfoRes) res8.result);
                    AnalyticsTracker.login(true, (UserInfoRes) res8.result);
                    Intent intent = new Intent(oAuthLoginActivity, MainActivity.class);
                    // Any extras the login screen received, such as a pending link, are forwarded
                    // to MainActivity so they are not lost across the login step.
                    if (!(oAuthLoginActivity.getIntent() == null || oAuthLoginActivity.getIntent().getExtras() == null)) {
                        intent.putExtras(oAuthLoginActivity.getIntent().getExtras());
                    }
                    oAuthLoginActivity.startActivity(intent);
                    oAuthLoginActivity.finish();
                    return;
                }
                return;
            case 10:
                CoreActivity coreActivity = (CoreActivity) target;
                // This branch receives an NResult directly rather than a Res wrapper; on success
                // it asks for confirmation with change and cancel buttons, and the listener type 1
                // decides what the change button does.
                if (!coreActivity.showResponseDialog((NormalRes.NResult) res, null)) {
                    CommonUtils.showDialog(coreActivity, coreActivity.getString(Strings.profile_setting_phone_change_popup), coreActivity.getString(Strings.popup_btn_change), coreActivity.getString(Strings.btn_cancel), new ActivityDialogListener(coreActivity, 1));
                    return;
                }
                return;
            case 11:
                PointFragment pointFragment = (PointFragment) target;
                Res res9 = (Res) res;
                pointFragment.hideProgress();
                if (!pointFragment.showResponseDialog(res9, null)) {
                    AppLog.debug("result : " + res9.result);
                    // Point values arrive as strings; each is parsed as a long, comma-formatted
                    // and inserted into the same HTML template, the first line showing
                    // cashNowPoint and the second nowPoint.
                    pointFragment.binding.tvStarJellyCount.setText(Html.fromHtml(pointFragment.getString(Strings.side_menu_jelly_count, new Object[]{StringUtils2.commaFormatString(Long.parseLong(((UserPointInfoRes) res9.result).cashNowPoint))})));
                    pointFragment.binding.tvHeartJellyCount.setText(Html.fromHtml(pointFragment.getString(Strings.side_menu_jelly_count, new Object[]{StringUtils2.commaFormatString(Long.parseLong(((UserPointInfoRes) res9.result).nowPoint))})));
                    return;
                }
                return;
            case 12:
                ReportVoteReplyFragment reportVoteReplyFragment = (ReportVoteReplyFragment) target;
                NormalRes normalRes5 = (NormalRes) res;
                reportVoteReplyFragment.hideProgress();
                if (!reportVoteReplyFragment.showResponseDialog(normalRes5, null)) {
                    // The reason code and label both come from the checked radio button, with the
                    // label read through the activity's view tree, so a reason must be selected
                    // and the fragment attached when this runs.
                    AnalyticsTracker.INSTANCE.track("service_log_comments_report", ShareDataMapper.INSTANCE.transferCommentsReport(ReportVoteReplyFragment.getReasonCode(reportVoteReplyFragment.binding.reasonGroup.getCheckedRadioButtonId()), "\ubc29\uc1a1\ud22c\ud45c", Integer.toString(reportVoteReplyFragment.voteReplySeq), ((RadioButton) reportVoteReplyFragment.getActivity().findViewById(reportVoteReplyFragment.binding.reasonGroup.getCheckedRadioButtonId())).getText().toString(), reportVoteReplyFragment.reportId, null, null, Integer.valueOf(reportVoteReplyFragment.voteDetailSeq), reportVoteReplyFragment.siteCd, Integer.valueOf(reportVoteReplyFragment.voteSeq)));
                    // showWhenResumed delays the success dialog until the fragment is resumed, and
                    // its listener uses type 18 for what follows the OK button.
                    new MessageDialogFragment.Builder(reportVoteReplyFragment.getString(Strings.success_register_report)).setPositiveButton(reportVoteReplyFragment.getString(Strings.btn_ok)).setListener(new RetryClickListener(reportVoteReplyFragment, 18)).build().showWhenResumed(reportVoteReplyFragment);
                    return;
                }
                return;
            case 13:
                SetCheeringStarFragment setCheeringStarFragment = (SetCheeringStarFragment) target;
                NormalRes normalRes3 = (NormalRes) res;
                setCheeringStarFragment.hideProgress();
                if (!setCheeringStarFragment.showResponseDialog(normalRes3, null)) {
                    // Clearing the cached star before posting MYSTAR_REFRESH makes subscribers
                    // reload the star instead of reading the old value.
                    UserInfoLoader.setMyStar(null);
                    EventBus.getDefault().post(new BusEvents.Event(MyStarEventType.MYSTAR_REFRESH));
                    return;
                }
                return;
            case 14:
                StarGroupDetailActivity starGroupDetailActivity = (StarGroupDetailActivity) target;
                Res res10 = (Res) res;
                int i4 = StarGroupDetailActivity.DEFAULT_INDEX;
                starGroupDetailActivity.hideProgress();
                if (!starGroupDetailActivity.showResponseDialog(res10, null)) {
                    GroupInfoVO groupInfoVO = ((GroupStarInfoDetailRes) res10.result).groupInfo;
                    // A missing group header shows the network message dialog, whose listener type
                    // 1 decides the follow-up, but the member list below is still filled from the
                    // same response.
                    if (groupInfoVO == null) {
                        new MessageDialogFragment.Builder(starGroupDetailActivity.getString(Strings.dlg_network_text)).setPositiveButton(starGroupDetailActivity.getString(Strings.btn_ok)).setListener(new MessageDialogListener(starGroupDetailActivity, 1)).build().showWhenResumed(starGroupDetailActivity);
                    } else {
                        starGroupDetailActivity.setTitle(groupInfoVO.grpNm);
                        starGroupDetailActivity.requestManager.load(groupInfoVO.grpThumbImageFullPath).circleCrop().placeholder(Drawables.enter_bg_img).into(starGroupDetailActivity.groupIcon);
                        starGroupDetailActivity.communityName.setText(groupInfoVO.comNm);
                    }
                    starGroupDetailActivity.adapter.setList(((GroupStarInfoDetailRes) res10.result).list);
                    starGroupDetailActivity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 15:
                TermsActivity termsActivity = (TermsActivity) target;
                Res res11 = (Res) res;
                ArrayList<TermsInfoRes.TermsInfo> arrayList3 = termsActivity.agreedTermsList;
                termsActivity.hideProgress();
                if (!termsActivity.showResponseDialog(res11, null)) {
                    // A local required entry (requireYn "Y") for the age-14 agreement is inserted
                    // at index 0, ahead of the server terms.
                    TermsInfoRes.TermsInfo termsInfo = new TermsInfoRes.TermsInfo();
                    termsInfo.requireYn = "Y";
                    termsInfo.termName = termsActivity.getString(Strings.agree_terms_over_14);
                    arrayList3.add(0, termsInfo);
                    ArrayList<TermsInfoRes.TermsInfo> arrayList4 = ((TermsInfoRes) res11.result).list;
                    // When the server list is null the adapter is not updated, though the local
                    // entry has already been added to agreedTermsList.
                    if (arrayList4 != null) {
                        arrayList3.addAll(arrayList4);
                        termsActivity.termsAdapter.setList(arrayList3);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                TermsPolicyFragment fragment3 = (TermsPolicyFragment) target;
                Res res12 = (Res) res;
                fragment3.hideProgress();
                if (!fragment3.showResponseDialog(res12, null)) {
                    // addList appends, so repeated responses add to the rows already shown.
                    fragment3.termsAdapter.addList(((TermsInfoRes) res12.result).list);
                    return;
                }
                return;
            case 17:
                TicketWebViewActivity ticketWebViewActivity = (TicketWebViewActivity) target;
                // This LiveData emits a service-type string instead of a response, and the header
                // controls are set for one of three modes.
                String str2 = (String) res;
                TicketWebViewActivity.Companion ticketCompanion = TicketWebViewActivity.Companion;
                // Payment mode: title shown, back and close fully visible and tappable.
                if (Intrinsics.areEqual((Object) str2, (Object) ServiceType.PG_PAY.getValue())) {
                    ticketWebViewActivity.getModel().getTitleVisibility().setValue(Boolean.TRUE);
                    ticketWebViewActivity.getBinding().ivBack.setVisibility(0);
                    ticketWebViewActivity.getBinding().ivBack.setAlpha(1.0f);
                    ticketWebViewActivity.getBinding().ivBack.setClickable(true);
                    ticketWebViewActivity.getBinding().ivClose.setVisibility(0);
                    ticketWebViewActivity.getBinding().ivClose.setAlpha(1.0f);
                    ticketWebViewActivity.getBinding().ivClose.setClickable(true);
                    return;
                } else if (Intrinsics.areEqual((Object) str2, (Object) ServiceType.QR.getValue())) {
                    ticketWebViewActivity.getModel().getTitleVisibility().setValue(Boolean.FALSE);
                    ticketWebViewActivity.getBinding().ivBack.setVisibility(0);
                    ticketWebViewActivity.getBinding().ivBack.setAlpha(0.5f);
                    ticketWebViewActivity.getBinding().ivBack.setClickable(false);
                    ticketWebViewActivity.getBinding().ivClose.setVisibility(0);
                    ticketWebViewActivity.getBinding().ivClose.setAlpha(0.5f);
                    ticketWebViewActivity.getBinding().ivClose.setClickable(false);
                    return;
                } else {
                    ticketWebViewActivity.getModel().getTitleVisibility().setValue(Boolean.FALSE);
                    ticketWebViewActivity.getBinding().ivBack.setVisibility(8);
                    ticketWebViewActivity.getBinding().ivClose.setAlpha(1.0f);
                    ticketWebViewActivity.getBinding().ivClose.setClickable(true);
                    ticketWebViewActivity.getBinding().ivClose.setVisibility(0);
                    return;
                }
            case 18:
                UserInfoCallback userInfoCallback = (UserInfoCallback) target;
                Res res13 = (Res) res;
                if (res13 != null) {
                    info = (UserInfoRes) res13.result;
                }
                // The static cache is overwritten even with null, so a failed request clears any
                // previously stored user before the callback receives the same value.
                UserInfoLoader.userInfo = info;
                userInfoCallback.onResult(info);
                return;
            case 19:
                VersionFragment fragment4 = (VersionFragment) target;
                Res res14 = (Res) res;
                fragment4.hideProgress();
                NormalRes.NResult nResult = res14 != null ? res14.result : null;
                // Default text shown whenever the response is missing, not "0000" or has no
                // appVer; it is also the baseline compared with the server version.
                String versionPolicy = "3.8.3";
                if (nResult == null || !"0000".equals(((AppUpdateRes) res14.result).code) || TextUtils.isEmpty(((AppUpdateRes) res14.result).appVer)) {
                    fragment4.binding.tvNewVersion.setText(String.format(fragment4.getString(Strings.settings_newversion_format), new Object[]{versionPolicy}));
                    return;
                }
                // The server's appVer replaces the default only when compareVersions returns zero
                // or less for (default, server); otherwise the default is shown.
                if (fragment4.compareVersions("3.8.3", ((AppUpdateRes) res14.result).appVer) <= 0) {
                    versionPolicy = ((AppUpdateRes) res14.result).appVer;
                }
                fragment4.binding.tvNewVersion.setText(String.format(fragment4.getString(Strings.settings_newversion_format), new Object[]{versionPolicy}));
                return;
            case 20:
                VoteAwardsFragment voteAwardsFragment = (VoteAwardsFragment) target;
                Res res15 = (Res) res;
                voteAwardsFragment.hideProgress();
                if (!voteAwardsFragment.showResponseDialog(res15, null)) {
                    // The award title comes from the first winner's contestName and is set only
                    // when the list is non-empty; the adapter always gets the list, even an empty
                    // one.
                    if (!((VoteWinnerListRes) res15.result).list.isEmpty()) {
                        VoteWinnerVO voteWinnerVO = ((VoteWinnerListRes) res15.result).list.get(0);
                        voteAwardsFragment.binding.awardTitle.setText(voteWinnerVO.contestName);
                    }
                    voteAwardsFragment.adapter.setList(((VoteWinnerListRes) res15.result).list);
                    return;
                }
                return;
            case 21:
                WriteContentsFragment fragment5 = (WriteContentsFragment) target;
                NormalRes normalRes4 = (NormalRes) res;
                fragment5.hideProgress();
                if (!fragment5.showResponseDialog(normalRes4, null)) {
                    // The toast duration 0 is Toast.LENGTH_SHORT; the activity is then given
                    // RESULT_OK and closed unless it is gone or already finishing.
                    Toast.makeText(fragment5.getActivity(), fragment5.getString(Strings.complete_post), 0).show();
                    if (fragment5.getActivity() != null && !fragment5.getActivity().isFinishing()) {
                        fragment5.getActivity().setResult(-1);
                        fragment5.getActivity().finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Catches every type not matched above, so an unexpected type value ends in a cast
                // to this fragment.
                YoutubeDetailFragment youtubeDetailFragment = (YoutubeDetailFragment) target;
                Res res16 = (Res) res;
                YoutubeDetailFragment.Companion youtubeCompanion = YoutubeDetailFragment.Companion;
                if (!youtubeDetailFragment.showResponseDialog(res16, null)) {
                    // The like is logged before the UI changes, using the same data object that
                    // then refreshes the list item and the detail view.
                    AnalyticsTracker.INSTANCE.track("service_log_like_video", ShareDataMapper.INSTANCE.transferLikeVideo(((GetContentsInsertLikeRes) res16.result).getData()));
                    ContentsAdapter contentsAdapter = youtubeDetailFragment.adapter;
                    // Kotlin's late-init check: throwUninitializedPropertyAccessException throws
                    // when the adapter was never set, so the null assignment after it is never
                    // reached.
                    if (contentsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        contentsAdapter = null;
                    }
                    contentsAdapter.refreshLikeItem(((GetContentsInsertLikeRes) res16.result).getData());
                    // Passing false to showDetail redraws the detail with the updated like data;
                    // the flag's effect is decided inside showDetail.
                    youtubeDetailFragment.showDetail(((GetContentsInsertLikeRes) res16.result).getData(), false);
                    return;
                }
                return;
        }
    }
}
