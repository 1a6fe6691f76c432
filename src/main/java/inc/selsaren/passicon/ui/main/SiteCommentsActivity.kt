/*
 * Shows a paged list of replies for one site and lets the user post a reply or delete, block or
 * report from a reply's menu. onCreate wires the input filters, two scroll listeners, the adapter
 * and the pull-to-refresh. loadReplies fetches 20 replies per page from ApiClient and either
 * replaces the adapter's list (page 1) or appends to it. The public isLoading and page fields are
 * shared with the scroll listeners, which are given this activity. Posting, deleting, blocking and
 * pull-to-refresh each reload from page 1.
 */
package inc.selsaren.passicon.ui.main

import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.SiteReplyListResult
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.fragment.ReportBbrankCommentFragment
import inc.selsaren.passicon.ui.main.view.CommentClickListener
import inc.selsaren.passicon.ui.main.view.CommentItemView
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import unnamed.ApiClient
import inc.selsaren.passicon.databinding.ActivityCommentBinding as CommentBinding
import unnamed.CommentTextWatcher
import unnamed.MaxLinesFilter
import unnamed.SpaceItemDecoration
import unnamed.StringResources
import androidx.lifecycle.MutableLiveData
import inc.selsaren.passicon.extensions.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations

class SiteCommentsActivity : CoreActivity() {

	companion object {
		const val SITE_SEQ = "site_seq"
		/**
		 * Builds the launch intent; siteSeq later reads this extra back and falls back to 0 when
		 * it is absent.
		 */
		internal fun getIntent(context: Context, seq: Int): Intent {
			val intent = Intent(context, SiteCommentsActivity::class.java)
			intent.putExtra(SITE_SEQ, seq)
			return intent
		}
	}

	lateinit var binding: CommentBinding

	@JvmField val viewModel =
		SiteCommentsViewModel()
	private val maxLineCount = 10
	private val maxLength = 200

	var lastToastTime: Long = 0
	private val toastIntervalMs = 3000

	private val siteSeq: Int by lazy { intent.getIntExtra(SITE_SEQ, 0) }

	/**
	 * Set false again when a response arrives or when the network check stops a load.
	 */
	@JvmField var isLoading = false
	/**
	 * Set by loadReplies only after a non-null result, so a failed page request leaves it at the
	 * last page that loaded.
	 */
	@JvmField var page = 1
	val adapter: CommentAdapter by lazy { CommentAdapter(object : CommentClickListener {
		override fun onClick(type: CommentItemView.MenuAction, item: Any?) {
			onClickItemMenu(type, item)
		}
	}) }

	private fun onClickItemMenu(type: CommentItemView.MenuAction, item: Any?) {
		// Menu clicks whose item is not a SiteReplyListVo are ignored.
		val vo = item as? SiteReplyListResult.SiteReplyListVo ?: return
		when (type) {
			CommentItemView.MenuAction.DELETE -> {
				MessageDialogFragment.showWhenResumed(
					this,
					getString(StringResources.photomsg_delete_dialog),
					positiveButton = getString(StringResources.photo_comment_delete),
					negativeButton = getString(StringResources.btn_cancel)
				) { _, which ->
					if (which == DialogInterface.BUTTON_POSITIVE && !checkAndShowNetworkStatus()) {
						// Runs only when the positive button was pressed and
						// checkAndShowNetworkStatus reports no problem; the list then reloads from
						// page 1 whatever the observed value is.
						showProgress()
						ApiClient.getInstance().postDeleteSiteReplyOne(vo.reply_seq).observe(this) {
							hideProgress()
							loadReplies(1)
						}
					}
				}
			}
			CommentItemView.MenuAction.BLOCK -> {
				MessageDialogFragment.showWhenResumed(
					this,
					getString(StringResources.block_message),
					positiveButton = getString(StringResources.block_to),
					negativeButton = getString(StringResources.btn_cancel)
				) { _, which ->
					if (which == DialogInterface.BUTTON_POSITIVE && !checkAndShowNetworkStatus()) {
						// Same flow as delete, keyed by the reply author's login id rather than
						// the reply sequence.
						showProgress()
						ApiClient.getInstance().postBlockUser(vo.login_id).observe(this) {
							hideProgress()
							loadReplies(1)
						}
					}
				}
			}
			CommentItemView.MenuAction.REPORT -> {
				// The report screen receives the site, the reply and the author's login id as
				// extras on the intent for the navigation screen that hosts the report fragment.
				val bundle = Bundle()
				bundle.putString("from", SiteCommentsActivity::class.java.name)
				bundle.putInt("siteSeq", siteSeq)
				bundle.putInt("reply_seq", vo.reply_seq)
				bundle.putString("report_id", vo.login_id)
				val intent = NaviDetailActivity.getIntent(this, ReportBbrankCommentFragment::class.java)
				intent?.putExtras(bundle)
				startActivity(intent)
			}
		}
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_comment)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel

		setLeftButtonListener()
		setTitle(StringResources.planet_talk)

		// Input is capped at 200 characters and 10 lines; the line filter is handed showLimitToast
		// as its callback.
		binding.editText.filters = arrayOf<InputFilter>(
			InputFilter.LengthFilter(maxLength),
			MaxLinesFilter(maxLineCount, { showLimitToast() })
		)
		binding.editText.addTextChangedListener(CommentTextWatcher(this))

		binding.recyclerView.addOnScrollListener(SiteCommentsPaging(this))
		binding.recyclerView.addItemDecoration(SpaceItemDecoration(10.dp.toInt(), 0, 10.dp.toInt(), 0))
		binding.recyclerView.adapter = adapter

		binding.btnSubmit.setOnClickListener {
			// Trimming means whitespace-only input sends nothing.
			val replyText = binding.editText.text.toString().trim()
			if (replyText.isEmpty()) {
				return@setOnClickListener
			}

			// The network check runs before showProgress, so no spinner is left showing when
			// offline.
			if (checkAndShowNetworkStatus()) return@setOnClickListener
			showProgress()
			ApiClient.getInstance()
				.postInsertSiteReply(siteSeq, replyText)
				.observe(this) {
					hideProgress()
					binding.editText.setText("")
					// Page is reset before reloading so the fresh first page replaces the list.
					page = 1
					loadReplies(page)
				}
		}
		binding.srRefresh.setOnRefreshListener {
			page = 1
			loadReplies(page)
		}

		binding.recyclerView.addOnScrollListener(SiteCommentsFallbackPaging(this))

		loadReplies(1)
	}

	/**
	 * replyCount feeds both derived values; for example 0 gives isReplyEmpty true and text "(0)",
	 * and 5 gives false and "(5)".
	 */
	class SiteCommentsViewModel : ViewModel() {
		val inputText = MutableLiveData<String>("")
		val replyCount = MutableLiveData<Int>(0)

		val isEmptyInputText = Transformations.map(inputText) { it.isEmpty() }
		val isReplyEmpty = Transformations.map(replyCount) { it <= 0 }
		val replyCountText = Transformations.map(replyCount) { "($it)" }
	}


	/**
	 * Page 1 shows the progress dialog and stops the refresh spinner when the response arrives;
	 * later pages do neither and only append.
	 */
	fun loadReplies(pageNumber: Int) {
		if (checkAndShowNetworkStatus()) {
			isLoading = false
			return
		}
		if (pageNumber == 1) { showProgress() }
		ApiClient.getInstance().getRetrieveSiteReplyList(siteSeq, pageNumber, 20).observe(this) { response ->
			isLoading = false
			if (pageNumber == 1) {
				binding.srRefresh.isRefreshing = false
				hideProgress()
			}
			// A null response or result leaves the list, count and page untouched.
			val result = response?.result ?: return@observe
			viewModel.replyCount.value = result.total_count
			if (pageNumber == 1) {
				adapter.setList(result.list)
			} else {
				adapter.addList(result.list)
			}
			page = pageNumber
		}
	}

	/**
	 * Throttles the toast to one per 3000 ms; for example calls at 1000 and 2500 ms show only the
	 * first, and a call at 4000 ms shows again.
	 */
	fun showLimitToast() {
		val currentTime = System.currentTimeMillis()
		if (currentTime - lastToastTime < toastIntervalMs) { return }
		lastToastTime = currentTime
		Toast.makeText(applicationContext, getString(StringResources.comment_limit_desc), Toast.LENGTH_SHORT).show()
	}

	class CommentAdapter(private val menuClickListener: CommentClickListener) : RecyclerView.Adapter<CommentViewHolder>() {
		private var items = ArrayList<SiteReplyListResult.SiteReplyListVo>()

		fun setList(list: ArrayList<SiteReplyListResult.SiteReplyListVo>) {
			// Keeps the passed list itself, so later addList calls add to that same list.
			items = list
			notifyDataSetChanged()
		}
		fun addList(list: ArrayList<SiteReplyListResult.SiteReplyListVo>) {
			if (list.isEmpty()) { return }
			val s = list.size
			// With 20 items shown and 20 added, this notifies an insert at position 20 with count
			// 20.
			val currentLastIndex = items.size
			items.addAll(list)
			notifyItemRangeInserted(currentLastIndex, s)
		}
		fun insertList(list: ArrayList<SiteReplyListResult.SiteReplyListVo>) {
			if (list.isEmpty()) { return }
			val s = list.size
			// Prepending shifts every existing item down by the list size.
			items.addAll(0, list)
			notifyItemRangeInserted(0, s)
		}

		/**
		 * Returns null for any position outside the current list.
		 */
		fun getItem(position: Int): SiteReplyListResult.SiteReplyListVo? {
			if (position >= 0 && position < items.size) return items[position]
			else return null
		}

		override fun getItemCount(): Int = items.size

		override fun onCreateViewHolder(group: ViewGroup, viewType: Int): CommentViewHolder {
			val view = CommentItemView(group.context)
			view.layoutParams = RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			view.setOnMenuClickListener(menuClickListener)
			return CommentViewHolder(view)
		}

		override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
			val item = items[position]
			// A null nick_name is shown as an empty string.
			holder.view.bindData(item, item.image_path_profile_thumb, item.nick_name?:"", item.reply_content, item.reg_dt, item.isMine())
		}
	}
	class CommentViewHolder(v: CommentItemView): RecyclerView.ViewHolder(v) {
		val view = v
	}
}
