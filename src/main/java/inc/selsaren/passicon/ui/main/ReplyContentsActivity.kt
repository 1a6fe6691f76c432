/*
 * Shows a paged list of replies for either an event or a vote, and lets the user post, delete,
 * block and report them. The "type" extra, set by startFromEvent or startFromVote, decides which
 * ReplyContentsActions presenter the activity builds. The submit button, pull-to-refresh and item
 * menu all call that presenter. Each presenter sends an ApiClient request, observes the result
 * with the activity as lifecycle owner, and hands it to a callback or page handler along with the
 * activity and itself. CommentAdapter holds the ReplyItem rows that the list shows.
 */
package inc.selsaren.passicon.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment.Companion.showWhenResumed
import inc.selsaren.passicon.ui.main.fragment.ReportBbrankCommentFragment
import inc.selsaren.passicon.ui.main.view.CommentClickListener
import inc.selsaren.passicon.ui.main.view.CommentItemView
import inc.selsaren.passicon.ui.main.vote.ReportVoteReplyFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity

import inc.selsaren.passicon.databinding.ActivityCommentBinding
import unnamed.ApiClient
import unnamed.FlowPreferences
import unnamed.BbrankReplyCallback
import unnamed.FunctionObserver as CallbackAdapter
import unnamed.CommentTextWatcher
import unnamed.ItemSpacingDecoration
import unnamed.MaxLinesFilter
import unnamed.ReplyContentsPager
import unnamed.BbrankReplyPageHandler
import unnamed.VoteReplyPageHandler
import unnamed.VoteReplyCallback
import inc.selsaren.passicon.extensions.dp

class ReplyContentsActivity : CoreActivity() {
    @JvmField val viewModel = SiteCommentsActivity.SiteCommentsViewModel()

    lateinit var binding: ActivityCommentBinding
    /**
     * Created on first use; every menu click from a row is routed to onClickItemMenu with that
     * row's item.
     */
    val adapter by lazy { CommentAdapter { action, item -> onClickItemMenu(action, item) } }
    /**
     * Built on first access, which reads the launching intent; in onCreate that first access is
     * the initial list request.
     */
    val presenter by lazy { initReplyContentsPresenter() }
    /**
     * Set when a pull-to-refresh starts; while it is true, further pulls return at once.
     */
    @JvmField var isUpdating = false

    // 댓글 작성 최대 라인 수
    private val maxLines = 10

    // 댓글 작성 최대 글자 수
    private val maxLength = 200

    /**
     * The throttle window: at most one limit toast per 3000 ms. lastToastTime starts at 0, so the
     * first toast always shows.
     */
    private val toastIntervalMs = 3000
    private var lastToastTime = 0L

    /**
     * Only a toast that is actually shown resets the window. With a toast at 10000 ms, a call at
     * 11500 is dropped (1500 < 3000), while a call at 13000 shows (3000 is not < 3000).
     */
    private fun showCommentLimitToast() {
        val now = System.currentTimeMillis()

        if (now - lastToastTime < toastIntervalMs) {
            return
        }
        lastToastTime = now

        val toast = Toast.makeText(
            applicationContext,
            getString(R.string.comment_limit_desc),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    /**
     * Picks the presenter from the "type" extra. "event" needs a "seq" extra, and the `!!` throws
     * if it is missing. "vote" reads the ids, and each defaults to -1 when absent.
     */
    private fun initReplyContentsPresenter(): ReplyContentsActions {
        when (intent.getStringExtra("type")) {
            "event" -> {
                return BbrankReplyPresenter(intent.getStringExtra("seq")!!)
            }

            "vote" -> {
                return VoteReplyPresenter(
                    intent.getStringExtra("site_cd")!!,
                    intent.getIntExtra("vote_seq", -1),
                    intent.getIntExtra("vote_detail_seq", -1)
                )
            }

            else -> {
                // finish() does not end this method; control falls through to the fallback return
                // below.
                finish()
            }
        }
        // Reached only for an unknown or missing type, so the lazy property still gets a non-null
        // presenter while the activity is finishing.
        return BbrankReplyPresenter("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment)
        // Lets LiveData in the view model drive the bound views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setLeftButtonListener()
        setTitle(R.string.photo_comment_title)

        // LengthFilter caps input at 200 characters and MaxLinesFilter at 10 lines. Only the line
        // filter's callback shows the throttled toast.
        binding.editText.filters = arrayOf(
            InputFilter.LengthFilter(maxLength),
            MaxLinesFilter(maxLines) {
                showCommentLimitToast()
            }
        )
        binding.editText.addTextChangedListener(CommentTextWatcher(this))
        // Further pages are requested from scroll events by ReplyContentsPager, which receives
        // this activity.
        binding.recyclerView.addOnScrollListener(ReplyContentsPager(this))
        binding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                10.dp.toInt(), 0, 10.dp.toInt(), 0
            )
        )
        // Inside apply, a bare `adapter` means RecyclerView.adapter, so the activity's adapter
        // must be qualified with this@ReplyContentsActivity.
        binding.recyclerView.apply {
            adapter = this@ReplyContentsActivity.adapter
        }
        binding.btnSubmit.setOnClickListener {
            // Input that is empty after trimming is ignored and the field keeps its text.
            val comment = binding.editText.text.toString().trim()
            if (comment.isEmpty()) {
                return@setOnClickListener
            }
            // The field is cleared before the request is sent, not when it completes.
            binding.editText.setText("")
            presenter.submitComment(this, comment)
        }
        binding.srRefresh.setOnRefreshListener {
            if (isUpdating) return@setOnRefreshListener
            // A true result means no request should be made.
            if (checkAndShowNetworkStatus()) {
                // The spinner is stopped too; while it shows, no further pull starts a refresh.
                binding.srRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            // Set before the request so that pulls during the load are ignored.
            isUpdating = true
            // A refresh always reloads from the presenter's first page.
            presenter.requestCommentList(this, presenter.getFirstPage())
        }
        // The initial load, which also builds the presenter.
        presenter.requestCommentList(this, presenter.getFirstPage())
    }

    // 삭제, 신고, 차단 등의 기능을 제공하는 컨텍스트 메뉴를 클릭하는 이벤트
    // 1. 삭제 => 확인 후 api 통신
    // 2. 신고 => 신고하는 화면으로 이동
    // 3. 차단 => 확인 후 차단 서버에 통신
    private fun onClickItemMenu(action: CommentItemView.MenuAction, item: Any?) {
        (item as? ReplyItem)?.also { replyItem ->
            when (action) {
                // An item that is not a ReplyItem triggers no action. Delete runs only when the
                // dialog's positive button is pressed.
                CommentItemView.MenuAction.DELETE -> {
                    showWhenResumed(
                        getString(R.string.photomsg_delete_dialog),
                        positiveButton = getString(R.string.photo_comment_delete),
                        negativeButton = getString(R.string.btn_cancel)
                    ) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) presenter.delete(this, replyItem)
                    }

                }

                // Reporting opens the report screen at once, with no confirmation dialog.
                CommentItemView.MenuAction.REPORT -> {
                    presenter.report(this, replyItem)
                }

                // Blocks the reply's author by loginId, again only on the positive button.
                CommentItemView.MenuAction.BLOCK -> {
                    showWhenResumed(
                        getString(R.string.block_message),
                        positiveButton = getString(R.string.block_to),
                        negativeButton = getString(R.string.btn_cancel)
                    ) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) presenter.block(this, replyItem)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startFromEvent(context: Context, seq: String) {
            val intent = Intent(context, ReplyContentsActivity::class.java)
            intent.putExtra("type", "event")
            intent.putExtra("seq", seq)
            context.startActivity(intent)
        }

        /**
         * The parameter order (voteDetailSeq before voteSeq) differs from VoteReplyPresenter's
         * constructor; the values travel by extra key, so only the keys must match.
         */
        fun startFromVote(context: Context, siteCd: String, voteDetailSeq: Int, voteSeq: Int) {
            val intent = Intent(context, ReplyContentsActivity::class.java)
            intent.putExtra("type", "vote")
            intent.putExtra("site_cd", siteCd)
            intent.putExtra("vote_detail_seq", voteDetailSeq)
            intent.putExtra("vote_seq", voteSeq)
            context.startActivity(intent)
        }
    }

    /**
     * Pages by a cursor: the first request uses 0 and each next request passes currentSeq
     * unchanged. isLastPage holds when lastSeq equals currentSeq, so with both at 0 it is true
     * until a handler changes them. Unlike the event presenter, submitComment here does not check
     * the network first.
     */
    class VoteReplyPresenter(val siteCd: String, val voteSeq: Int, val voteDetailSeq: Int) :
        ReplyContentsActions {
        var currentSeq = 0
        var lastSeq = 0

        override fun isLastPage(): Boolean {
            return lastSeq == currentSeq
        }

        override fun getFirstPage(): Int {
            return 0
        }

        override fun submitComment(activity: ReplyContentsActivity, comment: String) {
            activity.showProgress()
            // The integer given to each callback differs per action: 2 for submit, 1 for delete
            // and 0 for block here. BbrankReplyPresenter uses 1 for submit and 2 for delete, so
            // keep each code in step with its own callback class.
            ApiClient.getInstance().createVoteDetailReply(voteDetailSeq, comment).observe(
                activity, CallbackAdapter(VoteReplyCallback(activity, this, 2))
            )
        }

        override fun delete(activity: ReplyContentsActivity, item: ReplyItem) {
            activity.showProgress()
            ApiClient.getInstance().deleteVoteDetailReply(voteDetailSeq, item.seq).observe(
                activity, CallbackAdapter(
                    VoteReplyCallback(
                        activity, this, 1
                    )
                )
            )
        }

        override fun block(activity: ReplyContentsActivity, item: ReplyItem) {
            activity.showProgress()
            ApiClient.getInstance().blockInsert(item.loginId).observe(
                activity, CallbackAdapter(
                    VoteReplyCallback(
                        activity, this, 0
                    )
                )
            )
        }

        override fun report(activity: ReplyContentsActivity, item: ReplyItem) {
            val data = Bundle()
            data.putInt("vote_detail_seq", voteDetailSeq)
            data.putInt("vote_reply_seq", item.seq)
            data.putString("report_id", item.loginId)
            data.putString("contents_type", "방송투표")
            data.putInt("vote_seq", voteSeq)
            data.putString("site_cd", siteCd)
            val intent = NaviDetailActivity.getIntent(activity, ReportVoteReplyFragment::class.java)
            // The `!!` throws if NaviDetailActivity.getIntent returns null.
            intent!!.putExtras(data)
            activity.startActivity(intent)
        }

        override fun requestCommentList(activity: ReplyContentsActivity, nextPosition: Int) {
            // When the status check returns true, nothing is requested and no progress is shown.
            if (activity.checkAndShowNetworkStatus()) return
            // Only first-page loads (initial and refresh) show the progress indicator; later pages
            // load without it.
            if (nextPosition == getFirstPage()) {
                activity.showProgress()
            }
            // The handler is given the position it was requested for.
            ApiClient.getInstance().getVoteDetailReply(voteDetailSeq, nextPosition).observe(
                activity, CallbackAdapter(
                    VoteReplyPageHandler(
                        activity,
                        this,
                        nextPosition
                    )
                )
            )
        }

        override fun requestNextCommentList(activity: ReplyContentsActivity) {
            requestCommentList(activity, currentSeq)
        }
    }

    // 본방송 이벤트 댓글 프레젠터
    class BbrankReplyPresenter(val seq: String) :
        ReplyContentsActions {
        /**
         * Pages are numbered from 1. Both counters start there, so isLastPage is true until a
         * handler sets them.
         */
        var currentPage = getFirstPage()
        var lastPage = getFirstPage()

        /**
         * Uses >=, so with currentPage 3 and lastPage 3 (or 4 and 3) no further page counts as
         * available.
         */
        override fun isLastPage(): Boolean {
            return currentPage >= lastPage
        }

        override fun getFirstPage(): Int {
            return 1
        }

        override fun submitComment(activity: ReplyContentsActivity, comment: String) {
            // This presenter checks the network before showing progress; delete and block do not.
            if (activity.checkAndShowNetworkStatus()) return
            activity.showProgress()
            ApiClient.getInstance().bbRankInstReply(seq, comment).observe(
                activity, CallbackAdapter(BbrankReplyCallback(activity, this, 1))
            )
        }

        override fun delete(activity: ReplyContentsActivity, item: ReplyItem) {
            activity.showProgress()
            ApiClient.getInstance().bbRankDeleteReply(seq, item.seq).observe(
                activity, CallbackAdapter(
                    BbrankReplyCallback(
                        activity,
                        this,
                        2
                    )
                )
            )
        }

        override fun block(activity: ReplyContentsActivity, item: ReplyItem) {
            activity.showProgress()
            ApiClient.getInstance().blockInsert(item.loginId).observe(
                activity, CallbackAdapter(
                    BbrankReplyCallback(
                        activity,
                        this,
                        0
                    )
                )
            )
        }

        override fun report(activity: ReplyContentsActivity, item: ReplyItem) {
            val data = Bundle()
            data.putString("bbrank_seq", seq)
            data.putString("report_id", item.loginId)
            data.putInt("reply_seq", item.seq)
            val intent =
                NaviDetailActivity.getIntent(activity, ReportBbrankCommentFragment::class.java)
            intent!!.putExtras(data)
            activity.startActivity(intent)
        }

        override fun requestCommentList(activity: ReplyContentsActivity, nextPosition: Int) {
            if (activity.checkAndShowNetworkStatus()) return
            if (nextPosition == getFirstPage()) {
                activity.showProgress()
            }
            // The page number is sent as a string between the fixed arguments "1" and "20".
            ApiClient.getInstance().bbRankGetReplyList(
                seq, "1", nextPosition.toString(), "20"
            ).observe(
                activity, CallbackAdapter(
                    BbrankReplyPageHandler(
                        activity, this, nextPosition
                    )
                )
            )
        }

        override fun requestNextCommentList(activity: ReplyContentsActivity) {
            // Asks for the page after the current one, for example page 3 when currentPage is 2.
            requestCommentList(activity, currentPage + 1)
        }
    }

    class CommentViewHolder(val view: CommentItemView) : RecyclerView.ViewHolder(view)

    class CommentAdapter(private val click: CommentClickListener) :
        RecyclerView.Adapter<CommentViewHolder>() {
        private var items = mutableListOf<ReplyItem>()

        @SuppressLint("NotifyDataSetChanged")
        fun setList(items: MutableList<ReplyItem>) {
            // Keeps the caller's list itself rather than a copy, so later addList and insertList
            // calls change that same list.
            this.items = items
            notifyDataSetChanged()
        }

        fun addList(items: List<ReplyItem>) {
            if (items.isEmpty()) return
            // size is the count of new rows and before is the old row count. With 20 rows and 10
            // added, rows 20 to 29 are reported as inserted.
            val (size, before) = items.size to this.items.size
            this.items.addAll(items)
            notifyItemRangeInserted(before, size)
        }

        fun insertList(items: List<ReplyItem>) {
            if (items.isEmpty()) return
            val size = items.size
            // Prepends the rows: 3 new rows take positions 0 to 2 and the old rows shift down by
            // 3.
            this.items.addAll(0, items)
            notifyItemRangeInserted(0, size)
        }


        fun getItem(i: Int): ReplyItem? {
            // Returns null for any position outside 0 to size-1, such as -1 or size, instead of
            // throwing.
            return if (i < 0 || i >= items.size) null else items[i]
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
            // Every row view shares the one click listener given to the adapter.
            return CommentViewHolder(CommentItemView(parent.context).apply {
                setOnMenuClickListener(click)
            })
        }

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
            items[position].let {
                // The whole item is passed along with its fields, so the row can hand it back on a
                // menu click.
                holder.view.bindData(
                    it, it.profileImg, it.nickName, it.comment, it.time, it.isMine
                )
            }
        }
    }

    /**
     * isMine is computed once, when the item is built, by comparing loginId with the stored
     * sign-in email. It does not follow a later sign-in change, and as a data class property it
     * counts in equals.
     */
    data class ReplyItem(
        val seq: Int,
        val loginId: String,
        val nickName: String,
        val time: String,
        val comment: String,
        val profileImg: String?,
        val isMine: Boolean = loginId == FlowPreferences.getInstance().signInEmail
    )

}
