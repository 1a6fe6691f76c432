/*
 * Shows one vote event's entries and runs a member's vote on one of them. getIntent hands the
 * event id to the detail host, onViewCreated reads it back from the arguments into boardSeq, and
 * every onResume reloads the detail through EventVoteDetailObserver. A vote tap from the adapter
 * arrives at onVoteClick, which runs a chain of guards and then fetches the user's info through
 * EventVoteUserInfoObserver. The confirm, jelly-check and vote-dialog helpers are public so the
 * observer and listener objects built with this fragment can call back into it. onVoteClick,
 * showVoteConfirm and showVoteDialog all read bbrankDetail directly, so it has to be filled before
 * the first vote tap.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.VoteDialogFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import unnamed.PasskeyLoginManager;
import unnamed.ApiClient;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DrawableIds;
import unnamed.EventVoteDetailObserver;
import unnamed.JellyChargeClickListener;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LayoutIds;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import unnamed.ViewIds;
import inc.selsaren.passicon.ui.main.adapter.EventVoteDetailAdapter;
import unnamed.FlowPreferences;
import unnamed.EventVoteUserInfoObserver;
import unnamed.LogoutOrLoginDialogListener;
import unnamed.ButtonClickListener;
import unnamed.EventVoteConfirmClickListener;
import unnamed.EventVoteCompleteListener;
import unnamed.AnalyticsTracker;
import unnamed.FragmentEventVoteDetailBinding;
import unnamed.AppConstants;
import inc.selsaren.passicon.util.Logger;
import inc.selsaren.passicon.util.helper.VoteHelper;
import unnamed.StringIds;
import unnamed.MyReplyActionClickListener;
import unnamed.CommonUtils;
import unnamed.ResourceIds;
import unnamed.ReplyActionClickListener;
import unnamed.ReplyBlockClickListener;
import com.bumptech.glide.RequestManager;

/**
 * EventVoteDetailFragment.
 */
public class EventVoteDetailFragment extends CoreFragment implements EventVoteDetailAdapter.OnVoteClickListener {

	/**
	 * Event id read from the "board_seq" argument in onViewCreated; onResume passes it to
	 * loadDetail.
	 */
	public String boardSeq;
	public FragmentEventVoteDetailBinding binding;
	public EventVoteDetailAdapter adapter;
	public RequestManager requestManager;
	/**
	 * Event detail the vote methods read for point type, status, vote limit, votes cast and vote
	 * type.
	 */
	public BbrankDetailRes bbrankDetail;
	/**
	 * Checked first in onActivityResult; when it is non-null and consumes a result, the rest of
	 * that method is skipped.
	 */
	public PasskeyLoginManager passkeyLoginManager;

	/**
	 * 창을 연다.
	 * @param context Context
	 * @param boardSeq 이벤트 아이디
	 * @return Intent
	 */
	public static Intent getIntent(Context context, String boardSeq) {
		// The fragment class goes to the detail host activity, and the event id rides along as the
		// "board_seq" extra.
		Intent intent = NaviDetailActivity.getIntent(context, EventVoteDetailFragment.class);
		intent.putExtra("board_seq", boardSeq);
		return intent;
	}

	/**
	 * 젤리가 모자란지 체크한다.
	 * @param buyJellyCount 보유 젤리
	 * @param ableJellyCount 필요한 젤리
	 * @param voteType int
	 * @return 상태
	 */
	public final Boolean checkJellyBalance(int buyJellyCount, int ableJellyCount, int voteType) {

		// Returns true when the member is short and the charge prompt has been shown, false
		// otherwise; e.g. owning 3 with 5 needed shows the prompt, logs the charge event and
		// returns true, while owning 5 with 5 needed returns false.
		if (buyJellyCount < ableJellyCount) {
			showMessage(getString(StringIds
				.vote_short_jelly),
				getString(StringIds.photo_buy_popup_gochargebtn),
				new JellyChargeClickListener(this, voteType, 1),
				getString(StringIds.btn_close));
			AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);

			return true;
		}
		return false;
	}

	/**
	 * 투표 확인 메시지를 보여준다.
	 * @param votePoint BbrankData
	 * @param item GroupItem
	 * @param userInfo UserInfoRes
	 */
	public final void showVoteConfirm(BbrankData votePoint, BbrankDetailRes.GroupItem item, UserInfoRes userInfo) {
		// The generic confirm text is the fallback for any point type other than "2" or "3".
		String dialogMessage = getString(StringIds.check_vote);

		// Point type "2" names heart jelly and "3" star jelly; e.g. type "2" with a vote point
		// setting of 10 fills the confirm template with the heart jelly title followed by " 10".
		if (TextUtils.equals(bbrankDetail.bbrankUsePointType, "2")) {
			dialogMessage = getString(StringIds.various_alert_confirm_vote,
				new Object[]{getString(StringIds.title_heartjelly) + " " + bbrankDetail.bbrankVotePointSetting});
		} else if (TextUtils.equals(bbrankDetail.bbrankUsePointType, "3")) {
			dialogMessage = getString(StringIds.various_alert_confirm_vote,
				new Object[]{getString(StringIds.title_starjelly) + " " + bbrankDetail.bbrankVotePointSetting});
		}
		// Only the vote button carries a listener, which receives the item, the vote point and the
		// user info; no listener is passed for cancel.
		showMessage(dialogMessage,
			getString(StringIds.vote), new EventVoteConfirmClickListener(this, item, votePoint, userInfo),
			getString(StringIds.btn_cancel));
	}

	/**
	 * 투표 리스트 가져오기.
	 * @param boardSeq String
	 */
	public final void loadDetail(String boardSeq) {
		// When the network check returns true, no progress is shown and no request is sent.
		if (checkAndShowNetworkStatus()) return;

		showProgress();
		// The observer is bound to the fragment's own lifecycle rather than the view's, and it
		// receives this fragment to hand the result back.
		ApiClient.getInstance().getBbrankMainDetail(boardSeq, "1", 100)
			.observe(this, new EventVoteDetailObserver(this));
	}

	/**
	 * 투표 이벤트 띄우기.
	 * @param votePoint BbrankData
	 * @param item GroupItem
	 * @param userInfo UserInfoRes
	 * @param orderType int
	 */
	public final void showVoteDialog(BbrankData votePoint, BbrankDetailRes.GroupItem item, UserInfoRes userInfo, int orderType) {
		// The limit type only counts when bbrankLimitYn is "Y" in any case; otherwise "0" is
		// passed in its place.
		int voteType = VoteHelper.getVoteType("Y".equalsIgnoreCase(bbrankDetail.bbrankLimitYn) ? bbrankDetail.bbrankLimitType : "0", "0", bbrankDetail.bbrankUsePointType);
		// Star jelly goes before heart jelly here; the remaining count is the limit minus votes
		// cast, e.g. a limit of 10 with 3 cast passes 7.
		VoteDialogFragment.show(getChildFragmentManager(),
			voteType,
			userInfo.getStarJelly(),
			userInfo.getHeartJelly(),
			orderType,
			bbrankDetail.bbrankLimit - bbrankDetail.voteCntForTotal,
			item.bbrankDetailNm, "", item.thumContentsFullPath,
			new EventVoteCompleteListener(this, item, votePoint, userInfo));
	}

	/**
	 * 댓글 항목을 화면에 바인딩한다.
	 * @param targetView View
	 * @param replyItem ReplyItemVO
	 */
	public final void bindReplyItem(View targetView, ReplyItemVO replyItem) {
		// The title, subtitle, time and action views are used on every bind, so the item layout
		// must contain those ids.
		TextView title = targetView.findViewById(ResourceIds.commentitem_title);
		TextView subTitle = targetView.findViewById(ResourceIds.commentitem_subtitle);
		TextView time = targetView.findViewById(ResourceIds.commentitem_time);
		TextView action = targetView.findViewById(ResourceIds.commentitem_action);
		TextView block = targetView.findViewById(ResourceIds.commentitem_block);

		title.setText(replyItem.nickName);
		subTitle.setText(replyItem.replyContent);
		time.setText(CommonUtils.getReplyDiffTime(getContext(), replyItem.regDt));

		// A reply whose isMyReply is "1" only gets its own action handler; its profile image is
		// not loaded and no block handler is set.
		if ("1".equals(replyItem.isMyReply)) {
			action.setOnClickListener(new MyReplyActionClickListener(this, replyItem));
		} else {
			ImageView image = targetView.findViewById(ResourceIds.comment_img);
			// Other users' avatars skip the memory cache, use Glide's automatic disk caching, are
			// downsampled with the AT_MOST strategy and are cropped to a circle.
			requestManager.load(replyItem.profilePicPathCdn)
				.dontAnimate()
				.apply(new RequestOptions()
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					.downsample(DownsampleStrategy.AT_MOST))
				.apply(RequestOptions.circleCropTransform())
				.into(image);

			action.setOnClickListener(new ReplyActionClickListener(this, replyItem));

			block.setOnClickListener(new ReplyBlockClickListener(this, replyItem));
		}
	}

	/**
	 * 메시지를 화면에 보여준다.
	 * @param message String
	 * @param positiveButtonText String
	 * @param listener DialogInterface.OnClickListener
	 * @param negativeButtonText String
	 */
	public final void showMessage(String message, String positiveButtonText, DialogInterface.OnClickListener listener, String negativeButtonText) {
		// The listener is wrapped in a ButtonClickListener with 0; it may be null, as in the
		// no-count message in onVoteClick.
		MessageDialogFragment.showWhenResumed(this, message,
			null, positiveButtonText,
			negativeButtonText,
				new ButtonClickListener(0, listener));
	}

	/**
	 * Activity 결과 창.
	 * @param requestCode int
	 * @param resultCode int
	 * @param data Intent
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (passkeyLoginManager != null
			&& passkeyLoginManager.handleActivityOnResult(requestCode, resultCode, data)) {
			return;
		}

		// Any other OK result is passed up as the host activity's own result, so the screen that
		// opened this detail receives it.
		if (resultCode == Activity.RESULT_OK) {
			if (getActivity() != null) getActivity().setResult(Activity.RESULT_OK);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Glide's memory cache is cleared on creation, and the request manager is bound to this
		// fragment; it has to exist before onViewCreated hands it to the adapter and before
		// replies are bound.
		Glide.get(getActivity()).clearMemory();
		requestManager = Glide.with(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_event_vote_detail, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropped so the fragment does not keep the old view tree; nothing may touch binding again
		// until onCreateView runs.
		binding = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, not just the first; boardSeq is already set because
		// onViewCreated runs before onResume.
		loadDetail(boardSeq);

		AnalyticsTracker.logScreenView("vote_detail");
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setTitle(StringIds.side_menu_event);
		adapter = new EventVoteDetailAdapter(getActivity(), getFragmentManager(),
				requestManager, 0);
		// Vote taps from the adapter come back to onVoteClick on this fragment.
		adapter.setListener(this);

		binding.recyclerView.setNestedScrollingEnabled(false);

		DividerItemDecoration dividerItem = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

		Drawable lineDrawable = getContext().getResources().getDrawable(DrawableIds.shape_devide_line_f1f1f1_2px);
		dividerItem.setDrawable(lineDrawable);
		binding.recyclerView.addItemDecoration(dividerItem);
		binding.recyclerView.setAdapter(adapter);

		Bundle bundle = getArguments();
		// getArguments() must be non-null here; the id is read after the list is set up and before
		// the first load in onResume.
		boardSeq = bundle.getString("board_seq");
	}

	@Override
	public void onVoteClick(BbrankData votePoint, BbrankDetailRes.GroupItem item) {
		// The guards run in order and each one stops the vote: an undefined point type is only
		// logged, an empty detail id returns silently, and status "3" shows the not-voting-period
		// error.
		if (TextUtils.isEmpty(bbrankDetail.bbrankUsePointType)) {
			Logger.d("Error - not define \"bbrank_use_point_type\"");
			return;
		}

		if (TextUtils.isEmpty(item.bbrankDetailSeq)) return;
		if ("3".equals(bbrankDetail.bbrankStat)) {
			CommonUtils.showErrorMessageDialog(requireActivity(), getString(StringIds.not_vote_period), null);
			return;
		}

		// When limits apply, remaining is the limit minus votes cast; e.g. a limit of 5 with 5
		// cast leaves 0, so the no-count message shows with only an OK button.
		if ("Y".equalsIgnoreCase(bbrankDetail.bbrankLimitYn)) {
			if ((bbrankDetail.bbrankLimit - bbrankDetail.voteCntForTotal) <= 0) {
				showMessage(getString(StringIds.vote_fail_nocount), getString(StringIds.btn_ok), null, null);
				return;
			}
		}

		// 투표타입 8인 경우 패스키로 로그인한 경우에만 참여 가능
		if (CommonUtils.equalsIgnoreCase(bbrankDetail.voteType, "8")) {
			// Any sign-in type other than the passkey one gets a prompt whose confirm button runs
			// LogoutOrLoginDialogListener.
			if (FlowPreferences.getInstance().getSignInType() != AppConstants.LoginType.PASSIKEY.getValue()) {
				MessageDialogFragment.showWhenResumed(this, getString(StringIds.event_vote_passikey_login_exclusive),
					null,
						getString(StringIds.event_vote_btn_passikey_login),
							getString(StringIds.btn_cancel),
							new LogoutOrLoginDialogListener(this, 0));
				return;
			}
		}

		if (checkAndShowNetworkStatus()) return;

		showProgress();

		// The observer receives the tapped vote point and item along with this fragment, so the
		// vote can go on once the user info arrives.
		ApiClient.getInstance().selectUserInfo().observe(this, new EventVoteUserInfoObserver(this, votePoint,
				item));
	}
}
