/*
 * Shows the comment list for one event vote entry and lets the user post a comment, delete their
 * own, report someone else's, or block its author. The entry's seq comes from the launching
 * intent. Comments are fetched ten per page through reqReplyData: a swipe-refresh, any change the
 * user makes, or a return from the block-management or report screen resets paging to page 1, and
 * scrolling to the bottom fetches the next page. mPageIndex, mTotalCount and isLoading are shared
 * between the scroll listener and the response callback, and they decide when more pages are
 * requested.
 */
package inc.selsaren.passicon.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.databinding.ActivityEventVoteCommentBinding;
import inc.selsaren.passicon.http.RfRequestManager;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.event.view.CustomDividerDecoration;
import inc.selsaren.passicon.ui.main.adapter.EventVoteCommentAdapter;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.ReportBbrankCommentFragment;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;
import inc.selsaren.passicon.ui.main.listener.ReplyListener;
import inc.selsaren.passicon.ui.navigation.BlockUserManagementActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper;
import inc.selsaren.passicon.util.helper.StringHelper;

/**
 * 이벤트투표 댓글
 */
public class EventVoteCommentActivity extends CoreActivity implements ReplyListener {

    private ActivityEventVoteCommentBinding binding;

    private RequestManager mGlideRequest;

    private ActivityResultLauncher<Intent> activityResultLauncher;

    // String 값으로 넘어오는 seq 값
    private String mSeq;

    // 리스트 정렬값
    private final String mListSortType = "1";

    /**
     * Total comment count reported by the server. While it is still 0 before the first response,
     * isLastPage is true (0 * 10 >= 0), so scrolling cannot request a page yet.
     */
    private int mTotalCount = 0;

    // 현재까지 로드된 페이지 번호
    private int mPageIndex = 0;

    // 한번에 가져오는 데이터 개수
    private final String mRow = Integer.toString(10);

    // Start ---------- RecyclerView 관련
    private LinearLayoutManager mLinearLayoutManager;

    private EventVoteCommentAdapter commentAdapter;

    /**
     * Set when the scroll listener asks for a page and cleared in both the failure and success
     * paths of the list response, so the listener does not send the same page twice.
     */
    private Boolean isLoading = false;

    /**
     * "-1" is the seq used when the intent carries no "seq" extra.
     */
    public EventVoteCommentActivity() {
        mSeq = "-1";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_vote_comment);

        Glide.get(this).clearMemory();

        // The same request manager is handed to the adapter in initView, so it must exist before
        // initView runs.
        if (mGlideRequest == null) {
            mGlideRequest = Glide.with(this);
        }

        // The seq arrives as a string and is sent as-is to every comment API call.
        if(getIntent().hasExtra("seq")){
            mSeq = getIntent().getStringExtra("seq");
        }else{
            finish();
        }

        /**
         * 차단 관리 화면에서 돌아오면 댓글 목록을 처음부터 다시 불러온다.
         */
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

           // Runs for any result code when the block-management screen closes, because blocking or
           // unblocking changes which comments are visible.
           mPageIndex =0;
           reqReplyData(mPageIndex+1);
        });

        initView();

        reqReplyData(mPageIndex+1);
    }

    /**
     * Clears Glide's memory cache and drops the request manager once the screen is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Glide.get(this).clearMemory();
            if (mGlideRequest != null)
                mGlideRequest = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Method (override)
    // -------------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onSupportNavigateUp() {
        // The keyboard is hidden before leaving so it does not stay over the previous screen.
        Utils.hideSoftInputMethod(this);
        onHandleBackPressed();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Only a RESULT_OK from a launched screen, such as the report screen opened with code 513,
     * reloads the list from page 1; any other result leaves it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        mPageIndex = 0;
        reqReplyData(mPageIndex+1);
    }

    /**
     * Called through the adapter's listener. The user's own comment ("1" in isMyReply) leads to a
     * delete confirmation, and anyone else's comment leads to the report screen.
     */
    @Override
    public void onItemClick(final int position) {
        if ("1".equals(commentAdapter.getItem(position).isMyReply)) {
            final String replySeq = String.valueOf(commentAdapter.getItem(position).bbrankSeqReplySeq);
            showDeleteDialog((dialog, which) -> reqDelete(replySeq));

        } else {
            // The report screen gets both the event vote seq and the comment's reply seq, together
            // with the author's login id.
            Bundle bundle = new Bundle();
            bundle.putString("bbrank_seq", String.valueOf(commentAdapter.getItem(position).bbrankSeq));
            bundle.putString("report_id", String.valueOf(commentAdapter.getItem(position).loginId));
            bundle.putInt("reply_seq", commentAdapter.getItem(position).bbrankSeqReplySeq);
            bundle.putInt("event_vote_seq", commentAdapter.getItem(position).bbrankSeq);

            Intent intent = NaviDetailActivity.getIntent(this, ReportBbrankCommentFragment.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 513);
        }
    }

    /**
     * Blocking happens only after the user confirms with the positive button, and it targets the
     * author of the comment at this position.
     */
    @Override
    public void onBlockClick(final int position) {
        MessageDialogFragment.show(getSupportFragmentManager()
                , getString(R.string.block_message)
                , null
                , getString(R.string.block_to)
                , getString(R.string.btn_cancel)
                , (dialog, which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        insertBlock(commentAdapter.getItem(position).loginId);
                    }
                });
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Util Method (private)
    // -------------------------------------------------------------------------------------------------------------------------

    /**
     * View 초기화
     */
    private void initView() {

        setToolbar();

        binding.tvEmpty.setText(R.string.cheer_by_comment);
        // Starts at "0" until the first page response supplies the real total.
        binding.tvReplyCnt.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_commentcount), "0")), TextView.BufferType.SPANNABLE);

        binding.tvRegister.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View view) {
                // The text watcher enables the button for any input, including spaces only, so
                // this trim check keeps blank comments from being sent.
                if (binding.etReplyInput.getText().toString().trim().length() > 0) {
                    reqRegister();
                }
            }
        });

        binding.blockList.setOnClickListener(new OnOneClickListener() {
            //클릭 방지 기능이 포함된 클릭 이벤트 처리
            @Override
            public void onOneClick(View v) {
                Intent intent = new Intent(EventVoteCommentActivity.this, BlockUserManagementActivity.class);
                activityResultLauncher.launch(intent);
            }
        });

        // The swipe spinner is stopped at once; the page-1 request shows its own progress
        // indicator instead.
        binding.srRefresh.setOnRefreshListener(() -> {
            binding.srRefresh.setRefreshing(false);
            mPageIndex = 0;
            reqReplyData(mPageIndex + 1);
        });

        binding.etReplyInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.etReplyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.tvRegister.setEnabled(true);
                } else {
                    binding.tvRegister.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        binding.rvReplyList.addItemDecoration(new CustomDividerDecoration(ContextCompat.getDrawable(this, R.drawable.shape_devide_photocomment), false, false));
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.rvReplyList.setLayoutManager(mLinearLayoutManager);
        binding.rvReplyList.setHasFixedSize(false);

        // The activity is passed as the adapter's listener, so row clicks and block clicks come
        // back to onItemClick and onBlockClick.
        commentAdapter = new EventVoteCommentAdapter(this, mGlideRequest);
        commentAdapter.setLoadMoreListener(this);
        binding.rvReplyList.setAdapter(commentAdapter);

        // Scroll Listener
        binding.rvReplyList.addOnScrollListener(new OnScrollPaginationListener() {
            // Example: with a total of 25, pages 1 and 2 give 20 < 25, so page 3 is requested;
            // after page 3, 30 >= 25 and paging stops.
            @Override
            public boolean isLastPage() {
                // Paging stops once the loaded pages cover as many items as the server reported.
                return mPageIndex * Integer.parseInt(mRow) >= mTotalCount;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void reqData() {
                // The network check comes before isLoading is set, so a failed check does not
                // leave the flag stuck at true.
                if (checkAndShowNetworkStatus()) return;
                isLoading = true;
                reqReplyData(mPageIndex + 1);
            }
        });
    }

    /**
     * 사용자 차단
     */
    private void insertBlock(final String loginId) {
        showProgress();
        RfRequestManager.getInstance().blockInsert(loginId).observe(this, response -> {
            hideProgress();
            // When showResponseDialog returns true, the block is treated as failed, and neither
            // the analytics event nor the reload happens.
            if (showResponseDialog(response, null)) return;

            GoogleAnalyticsHelper.INSTANCE.track("service_log_comments_block", GoogleAnalyticsHelper.Utils.INSTANCE.transferCommentsBlock(loginId, "y"));

            mPageIndex = 0;
            reqReplyData(mPageIndex + 1);
        });
    }

    /**
     * 댓글 삭제
     */
    private void reqDelete(String seq) {
        // No progress indicator is shown for deletion; the network check is the only thing done
        // before the call.
        if (checkAndShowNetworkStatus()) return;

        RfRequestManager.getInstance().bbRankDeleteReply(mSeq, seq).observe(this, response -> {
            // The response may arrive after the screen has started closing, and then it is
            // ignored.
            if (isFinishing() || isDestroyed()) return;

            // "0000" is the success code. A response with no result falls through to the network
            // toast.
            if (response != null && response.result != null) {
                if (!"0000".equals(response.result.code)) {
                    Utils.showErrorResponseDialog(this, response.result, null);
                    return;
                }

                // Marks the result OK so the screen that opened this one can tell that comments
                // changed.
                setResult(RESULT_OK);
                mPageIndex = 0;
                reqReplyData(mPageIndex+1);
                return;
            }

            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 댓글 등록
     */
    private void reqRegister() {
        if (checkAndShowNetworkStatus()) return;

        showProgress();
        RfRequestManager.getInstance().bbRankInstReply(mSeq, binding.etReplyInput.getText().toString()).observe(this, (NormalRes response) -> {
            hideProgress();
            // If the server answers with code 4802, the input is cleared and the keyboard hidden
            // once the user dismisses the dialog, so that text is not resent.
            if (showResponseDialog(response, (dialog, which) -> {
                if (checkRespCode(response, "4802")) {
                    binding.etReplyInput.setText("");
                    Utils.hideSoftInputMethod(EventVoteCommentActivity.this);
                }
            })) return;

            // Sends the event vote seq as an integer, parsed from mSeq.
            GoogleAnalyticsHelper.INSTANCE.track("service_log_write_comment", GoogleAnalyticsHelper.Utils.INSTANCE.transferWriteComment(
                    "이벤트투표",
                    Integer.parseInt(mSeq),
                    null,
                    null,
                    null,
                    null
            ));

            Utils.hideSoftInputMethod(this);

            binding.etReplyInput.setText("");

            // As with deletion, RESULT_OK tells the caller that comments changed before the list
            // restarts at page 1.
            setResult(RESULT_OK);
            mPageIndex = 0;
            reqReplyData(mPageIndex+1);
        });
    }

    /**
     * 댓글 리스트
     */
    private void reqReplyData(final int pageIndex) {
        if (checkAndShowNetworkStatus()) return;

        // Only a full reload shows the blocking progress indicator; later pages rely on the
        // adapter's load row.
        if (pageIndex == 1) {
            showProgress();
        }

        RfRequestManager.getInstance()
                .bbRankGetReplyList(mSeq, mListSortType, String.valueOf(pageIndex), mRow)
                .observe(this, response -> {
                    hideProgress();
                    if (showResponseDialog(response, null)) {

                        isLoading = false;
                        return;
                    }

                    // The page index moves forward only after a successful response, so a failed
                    // page is requested again on the next scroll.
                    mPageIndex = pageIndex;

                    // If the count cannot be parsed, the previous total stays in place and the
                    // rest of the response is still used.
                    try {
                        mTotalCount = Integer.parseInt(response.result.cnt);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    binding.tvReplyCnt.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_commentcount), StringHelper.commaFormatString(mTotalCount))), TextView.BufferType.SPANNABLE);

                    // Page 1 replaces the whole list, or clears it and shows the empty layer when
                    // no comments come back.
                    if (pageIndex == 1) {

                        if (response.result.replyList != null && response.result.replyList.size() > 0) {
                            binding.layerReplyEmpty.setVisibility(View.GONE);
                            binding.rvReplyList.setVisibility(View.VISIBLE);
                            commentAdapter.setItemList(response.result.replyList);
                        } else {
                            commentAdapter.clearItems();
                            binding.rvReplyList.setVisibility(View.GONE);
                            binding.layerReplyEmpty.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // pageIndex > 1
                        commentAdapter.removeLoadItem();
                        // Later pages first drop the trailing load row, then append whatever came
                        // back; an empty page appends nothing.
                        if (response.result.replyList != null && response.result.replyList.size() > 0) {
                            commentAdapter.addItems(response.result.replyList);
                        }
                    }

                    // A load row is added again while fewer rows are shown than the total.
                    // Example: total 25, 10 rows after page 1, so 10 < 25 and the row comes back.
                    if (commentAdapter.getItemCount() < mTotalCount) {
                        commentAdapter.addLoadItem();
                    }

                    // Cleared last, after the adapter is updated, so the scroll listener sees the
                    // new rows before it may ask for the next page.
                    isLoading = false;
                });
    }

    /**
     * Wires the toolbar's left button and sets the screen title.
     */
    private void setToolbar() {
        setLeftButtonListener();
        setTitle(R.string.photo_comment_title);
    }

    /**
     * 댓글 삭제 확인 다이얼로그
     */
    private void showDeleteDialog(final DialogInterface.OnClickListener listener) {
        MessageDialogFragment.show(getSupportFragmentManager()
                , getString(R.string.photomsg_delete_dialog)
                , null
                , getString(R.string.photo_comment_delete)
                , getString(R.string.btn_cancel)
                , (dialog, which) -> {
                    // Only the positive button runs the delete action, and a null listener is
                    // ignored; cancelling just closes the dialog.
                    if (DialogInterface.BUTTON_POSITIVE == which && listener != null) {
                        listener.onClick(dialog, which);
                    }
                });
    }

}
