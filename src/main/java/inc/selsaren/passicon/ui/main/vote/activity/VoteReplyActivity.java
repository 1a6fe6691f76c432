/*
 * Shows the paged reply list for one broadcast-vote detail and lets the user post, delete, report
 * and block. onCreate reads the detail sequence from the Intent, builds the views in initView and
 * loads the first page. Each later change reloads from the first page through reqVoteDetailReply:
 * a post, a delete, a block, a swipe refresh, any return from the block-list screen and an OK
 * return from the report screen. The paging state perPageLastSeq, lastSeq and isLoading is shared
 * between the scroll listener and the response handler. Tapping a reply checks whether its loginId
 * matches the signed-in email: own replies offer deletion, and others open the report screen.
 * RESULT_OK is set for the caller after a successful post, a successful delete or an OK report
 * return.
 */
package inc.selsaren.passicon.ui.main.vote.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import inc.selsaren.passicon.databinding.ActivityVoteReplyBinding;
import inc.selsaren.passicon.http.RfRequestManager;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.VoteDetailReplyRes;
import inc.selsaren.passicon.ui.event.view.CustomDividerDecoration;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;
import inc.selsaren.passicon.ui.main.listener.ReplyListener;
import inc.selsaren.passicon.ui.main.vote.adapter.ReplyAdapter;
import inc.selsaren.passicon.ui.main.vote.ReportVoteReplyFragment;
import inc.selsaren.passicon.ui.navigation.BlockUserManagementActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.AppFlowHelper;
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper;
import inc.selsaren.passicon.util.helper.StringHelper;

/**
 * 방송투표 > 댓글
 */
public class VoteReplyActivity extends CoreActivity implements ReplyListener {

    // 댓글 신고 화면 요청 코드
    private static final int REQ_VOTE_REPLY_REPORT = 513;

    // Layout binding 변수입니다.
    private ActivityVoteReplyBinding binding;


    /**
     * Glide request manager for this activity, created once in onCreate, handed to the adapter in
     * initView and set to null in onDestroy.
     */
    private RequestManager mGlideRequest;

    private LinearLayoutManager mLinearLayoutManager;          // 레이아웃 매니저
    // 페이져 관련 변수
    private int perPageLastSeq = -1;
    /**
     * Cursor of the final reply, taken from each response. It starts at -2 and perPageLastSeq
     * starts at -1, so the two differ and isLastPage() is false before the first response.
     */
    private int lastSeq = -2;
    /**
     * Set by the scroll listener before it requests the next page. Every exit of
     * reqVoteDetailReply clears it: the network-check return, the error dialog and success. This
     * lets another page be requested later.
     */
    private Boolean isLoading = false;                      // 데이터를 로드할지에 대한 플래그

    // 넘어오는 데이터
    private int mDetailSeq = -1; // 방송투표 상세 일련번호

    /**
     * Holds the reply rows plus an optional trailing loading row. It receives this activity as its
     * listener.
     */
    private ReplyAdapter replyAdapter;

    /**
     * Read from the same vote_detail_seq extra as mDetailSeq. This one is used only in the
     * comment-write analytics event.
     */
    private int voteDetailSeq = -1;
    private int voteSeq = -1;
    private String siteCd = null;

    /**
     * onCreate */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vote_reply);
        // Clears Glide's memory cache before this screen loads any images. onDestroy clears it
        // again.
        Glide.get(this).clearMemory();
        if(mGlideRequest == null)
            mGlideRequest = Glide.with(this);

        // When the extra is missing, the activity finishes. The setup below still runs, with
        // mDetailSeq left at -1.
        if (getIntent().hasExtra("vote_detail_seq"))
            mDetailSeq = getIntent().getIntExtra("vote_detail_seq", -1);
        else {
            finish();
        }
        voteDetailSeq = getIntent().getIntExtra("vote_detail_seq", -1);
        voteSeq = getIntent().getIntExtra("vote_seq", -1);
        siteCd = getIntent().getStringExtra("site_cd");

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started. Whatever result the block-list screen returns, the list reloads
        // from the first page.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult o) {
                        reqVoteDetailReply(true);
                    }
                }
        );
        // initView has to run before the first request, because the response handler uses
        // replyAdapter and the views it sets up.
        initView();             // 화면 초기화
        reqVoteDetailReply(true);
    }

    /**
     * onDestroy */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView runs on every onCreate path, so replyAdapter is set by the time this runs.
        replyAdapter.clearItems();
        try {
            Glide.get(this).clearMemory();
            mGlideRequest = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onStart */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onSupportNavigateUp */
    @Override
    public boolean onSupportNavigateUp() {
        // Hides the soft keyboard and then uses the shared back handling. Returning true marks the
        // up navigation as handled.
        Utils.hideSoftInputMethod(this);
        onHandleBackPressed();
        return true;
    }

    /**
     * Set in onCreate and used by the block-list button wired in initView.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher ;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result is acted on. An OK report result is passed on to the caller as
        // RESULT_OK, and any OK result reloads the list from the first page.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQ_VOTE_REPLY_REPORT && RESULT_OK == resultCode)
            setResult(RESULT_OK);

        reqVoteDetailReply(true);
    }

    ///////////////////////////////////////////////////////////////////////
    // UI Listener
    ///////////////////////////////////////////////////////////////////////


    private void showDeleteDialog(final DialogInterface.OnClickListener listener) {
        // Asks before a reply is deleted. The given listener runs only for the positive button, so
        // any other button does nothing.
        MessageDialogFragment.showWhenResumed(
                this,
                getString(R.string.photomsg_delete_dialog),
                null,
                getString(R.string.photo_comment_delete),
                getString(R.string.btn_cancel),
                (dialog, keycode) -> {
                    if (DialogInterface.BUTTON_POSITIVE == keycode) {
                        if (null != listener) {
                            listener.onClick(dialog, keycode);
                        }

                    }
                }
        );
    }

    private void initView() {
        setToolbar();
        binding.tvEmpty.setText(R.string.cheer_by_comment);

        // Shows a count of 0 until the first response replaces it. The resource is filled as a
        // format with one argument and parsed as HTML.
        binding.tvReplyCnt.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_commentcount), "0")), TextView.BufferType.SPANNABLE);

        binding.tvRegister.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                // Input that is only whitespace is not sent, even though the button is enabled for
                // any non-empty text.
                if (binding.etReplyInput.getText().toString().trim().length() > 0) {
                    reqRegister();
                }
            }
        });

        binding.blockList.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                Intent intent = new Intent(VoteReplyActivity.this, BlockUserManagementActivity.class);
                // Opens the blocked-user list through the launcher, whose callback reloads the
                // replies on return.
                activityResultLauncher.launch(
                        intent
                );
            }
        });

        // Stops the swipe spinner at once. The progress indicator from the first-page load is
        // shown instead.
        binding.srRefresh.setOnRefreshListener(() -> {
            binding.srRefresh.setRefreshing(false);
            reqVoteDetailReply(true);
        });

        binding.etReplyInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.etReplyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the register button enabled only while the input holds at least one
                // character.
                if (s.length() > 0) {
                    binding.tvRegister.setEnabled(true);
                } else {
                    binding.tvRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.rvReplyList.addItemDecoration(new CustomDividerDecoration(
                ContextCompat.getDrawable(this,
                        R.drawable.shape_devide_photocomment), false, false));

        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvReplyList.setLayoutManager(mLinearLayoutManager);
        binding.rvReplyList.setHasFixedSize(false);

        replyAdapter = new ReplyAdapter(this, mGlideRequest);
        replyAdapter.setLoadMoreListener(this);
        binding.rvReplyList.setAdapter(replyAdapter);
        // isLastPage compares the two cursors from the last response. reqData sets isLoading
        // before it requests the next page in append mode.
        binding.rvReplyList.addOnScrollListener(new OnScrollPaginationListener() {
            @Override
            public boolean isLastPage() {
                // Only equality matters. For example, a response with perPageLastSeq 57 and
                // lastSeq 57 ends paging, while 80 against 57 leaves it open.
                return lastSeq == perPageLastSeq;
            }
            @Override
            public boolean isLoading() {
                return isLoading;
            }
            @Override
            public void reqData() {
                isLoading = true;
                reqVoteDetailReply(false);
            }
        });
    }


    /**
     * 방송투표 상세 댓글 작성을 요청합니다. */
    private void reqRegister() {
        // If the network check returns true, nothing is posted.
        if (checkAndShowNetworkStatus()) {
            return;
        }
        showProgress();
        // Sends the input text untrimmed, not the trimmed text the click handler checked.
        RfRequestManager.getInstance().createVoteDetailReply(mDetailSeq, binding.etReplyInput.getText().toString())
                .observe(this, res -> {
                    hideProgress();
                    // If a response dialog is shown, the success steps are skipped. When that
                    // dialog is answered and the response code is 4802, the input is cleared and
                    // the keyboard hidden.
                    if (showResponseDialog(res, (di, i) -> {
                        if (checkRespCode(res, "4802")) {
                            binding.etReplyInput.setText("");
                            Utils.hideSoftInputMethod(this);
                        }
                    })) {
                        return;
                    }

                    // Logs the write event with the vote identifiers from the Intent. It then
                    // clears the input, marks RESULT_OK and reloads from the first page so the new
                    // reply shows.
                    GoogleAnalyticsHelper.INSTANCE.track("service_log_write_comment",
                            GoogleAnalyticsHelper.Utils.INSTANCE.transferWriteComment("방송투표", null , null
                                    , voteDetailSeq,  siteCd , voteSeq));
                    Utils.hideSoftInputMethod(this);
                    binding.etReplyInput.setText("");
                    setResult(RESULT_OK);
                    reqVoteDetailReply(true);
                });

    }


    /**
     * 방송투표 상세 댓글 리스트를 요청합니다. */
    private void reqVoteDetailReply(boolean isFirst) {
        // isFirst true restarts at cursor 0 and shows progress. false appends the page that
        // follows the current perPageLastSeq.
        if (checkAndShowNetworkStatus()) {
            // Cleared so the scroll listener can request again later.
            isLoading = false;
            return;
        }
        if (isFirst) {
            perPageLastSeq = 0;
            showProgress();
        }


        // perPageLastSeq is sent as the cursor and then replaced by the value in the response.
        RfRequestManager.getInstance().getVoteDetailReply(mDetailSeq, perPageLastSeq)
                .observe(this, res -> {
                    hideProgress();
                    // On an error dialog the trailing loading row is removed and isLoading
                    // cleared. The rows already shown stay as they are.
                    if (showResponseDialog(res, null)) {
                        replyAdapter.removeLoadItem();
                        isLoading = false;
                        return;
                    }
                    // Both cursors come from the response. isLastPage and the trailing loading row
                    // depend on them.
                    lastSeq = res.result.lastSeq;
                    perPageLastSeq = res.result.perPageLastSeq;
                    binding.tvReplyCnt.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_commentcount)
                            , StringHelper.commaFormatString(res.result.totalCount)))
                            , TextView.BufferType.SPANNABLE);
                    // The first page replaces all rows, or shows the empty layer when the list is
                    // null or empty.
                    if (isFirst) {
                        if (res.result.list != null
                                && res.result.list.size() > 0) {
                            binding.layerReplyEmpty.setVisibility(View.GONE);
                            binding.rvReplyList.setVisibility(View.VISIBLE);
                            replyAdapter.setItems(res.result.list);
                        } else {
                            replyAdapter.clearItems();
                            binding.rvReplyList.setVisibility(View.GONE);
                            binding.layerReplyEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The loading row added after the previous page is removed before the new
                        // rows are added, so it stays at the end.
                        replyAdapter.removeLoadItem();
                        if (res.result.list != null
                                && res.result.list.size() > 0) {
                            replyAdapter.addItems(res.result.list);
                        }
                    }
                    // Adds a loading row while more pages remain. For example, perPageLastSeq 80
                    // against lastSeq 57 adds one, and equal values add none.
                    if (perPageLastSeq != lastSeq) {
                        replyAdapter.addLoadItem();
                    }
                    isLoading = false;
                });

    }

    /**
     * Sets toolbar */
    private void setToolbar() {

        setLeftButtonListener();
        setTitle(R.string.photo_comment_title);
    }


    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onItemClick(int position) {
        // Compares the signed-in email with the row's loginId, ignoring case. A match offers
        // deletion, and any other value opens the report screen.
        if (AppFlowHelper.getInstance().getSignInEmail().equalsIgnoreCase(replyAdapter.getItem(position).loginId)) {
            // 본인 댓글이면 삭제 확인
            int intValue = replyAdapter.getItem(position).replySeq;
            // replySeq is read now, so the confirmed delete uses the sequence of this row.
            showDeleteDialog(((dialog, which) -> reqDeleteReply(intValue)));
        } else {
            // 신고 페이지로 전환 ReportVoteReplyFragment
            Bundle bundle = new Bundle();
            // Arguments for the report screen. contents_type is the fixed broadcast-vote label,
            // and site_cd comes from this screen's Intent.
            bundle.putInt("vote_detail_seq", replyAdapter.getItem(position).voteDetailSeq);
            bundle.putInt("vote_reply_seq", replyAdapter.getItem(position).replySeq);
            bundle.putString("report_id", replyAdapter.getItem(position).loginId);
            bundle.putString("contents_type", "방송투표");
            bundle.putInt("vote_seq", replyAdapter.getItem(position).voteSeq);
            bundle.putString("site_cd", siteCd);

            Intent intent = NaviDetailActivity.getIntent(this, ReportVoteReplyFragment.class);
            intent.putExtras(bundle);
            // Uses a request code, so the result arrives in onActivityResult and not in
            // activityResultLauncher.
            startActivityForResult(
                    intent,
                    REQ_VOTE_REPLY_REPORT
            );
        }
    }


    /**
     * 방송투표 상세 댓글 삭제를 요청합니다. */
    private void reqDeleteReply(int replySeq) {
        if (checkAndShowNetworkStatus()) {
            return;
        }
        showProgress();
        // Deletes by detail sequence and reply sequence. On success it marks RESULT_OK and reloads
        // from the first page.
        RfRequestManager.getInstance().deleteVoteDetailReply(mDetailSeq, replySeq)
                .observe(this, res -> {
                    hideProgress();
                    if (showResponseDialog(res, null)) {
                        return;
                    }
                    setResult(RESULT_OK);
                    reqVoteDetailReply(true);
                });

    }

    @Override
    public void onBlockClick(int position) {

        MessageDialogFragment.showWhenResumed(
                this,
                getString(R.string.block_message),
                null,
                getString(R.string.block_to),
                getString(R.string.btn_cancel),
                (dialog, keycode) -> {
                    if (DialogInterface.BUTTON_POSITIVE == keycode) {
                        // The row at this position is looked up when the dialog is confirmed, not
                        // when it was opened.
                        insertBlock(replyAdapter.getItem(position).loginId);
                    }
                }
        );
    }

    /**
     * On success, logs the block event with the blocked loginId and reloads from the first page.
     * No result is set for the caller.
     */
    private void insertBlock(String loginIdRcv) {
        showProgress();
        RfRequestManager.getInstance().blockInsert(loginIdRcv)
                .observe(this, res -> {
                    hideProgress();
                    if (showResponseDialog(res, null)) {
                        return;
                    }
                    ///////////////////////////////////////////////////////////////////////
                    // Track : 댓글 차단하기 클릭(확인) 이벤트 전송
                    ///////////////////////////////////////////////////////////////////////
                    GoogleAnalyticsHelper.INSTANCE.track(
                            "service_log_comments_block",
                            GoogleAnalyticsHelper.Utils.INSTANCE.transferCommentsBlock(loginIdRcv, "y"));
                    //////////////////////////////////////////////////////////////////////////////////////
                    // 목록 갱신
                    //////////////////////////////////////////////////////////////////////////////////////
                    reqVoteDetailReply(true);   // 목록 다시 읽기
                    //////////////////////////////////////////////////////////////////////////////////////
                });
    }
}
