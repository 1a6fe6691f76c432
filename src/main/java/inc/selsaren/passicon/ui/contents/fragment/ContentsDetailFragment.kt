/*
 * Shows one post with its paged replies in a single RecyclerView, and lets the user reply, delete,
 * report, block and share. onViewCreated reads the seq argument and calls initView, which wires
 * the listeners and a ConcatAdapter of ContentsAdapter (zero or one header row) followed by
 * ReplyAdapter. It then calls requestContents, which fetches the post and on success requests
 * reply page 1. Paging state (mPageIndex, mTotalCount, isLoading) is shared by the scroll listener
 * and requestReplyList, and the header holder hands its count view to the fragment through
 * mTvReplyCnt. Report screens return through onActivityResult, and successful deletes and blocks
 * reload the data.
 */
package inc.selsaren.passicon.ui.contents.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.selsaren.youtube.YouTubePlayer
import com.selsaren.youtube.YouTubePlayerListener
import com.selsaren.youtube.YoutubeUtils

import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import unnamed.AdapterPhotocommentDetailBinding
import unnamed.PhotoCommentMinerowBinding as AdapterPhotocommentMinerowBinding
import unnamed.PhotoCommentRowBinding as AdapterPhotocommentRowBinding
import inc.selsaren.passicon.databinding.FragmentContentsDetailBinding
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.ResBoardDetail
import inc.selsaren.passicon.models.api.ResReplyList
import inc.selsaren.passicon.models.api.model.BoardDetailVO
import inc.selsaren.passicon.models.api.model.ReplyVo
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.fragment.ReportContentFragment
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.helper.AppFlowHelper
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper
import inc.selsaren.passicon.util.helper.ShareChooserBuilder
import inc.selsaren.passicon.util.helper.StringHelper

import java.util.ArrayList

class ContentsDetailFragment : CoreFragment() {

    companion object{

        /**
         * Returns null when seq is null or empty, or when NaviDetailActivity gives no intent;
         * otherwise the intent carries seq under the "seq" key, the same key onViewCreated reads
         * from arguments.
         */
        fun getIntent(ctx: Context?, seq: String?): Intent? {
            if (TextUtils.isEmpty(seq)) {
                return null
            }
            val intent = NaviDetailActivity.getIntent(ctx, ContentsDetailFragment::class.java) ?: return null
            intent.putExtra("seq", seq)
            return intent
        }
    }

    private var binding: FragmentContentsDetailBinding by autoCleared()

    /**
     * The header adapter comes first, so reply positions in the RecyclerView are shifted by its 0
     * or 1 rows, while ReplyAdapter's own positions start at 0.
     */
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var contentsAdapter: ContentsAdapter
    private lateinit var replyAdapter: ReplyAdapter

    /**
     * Assigned from the header holder in its init and again in onBind, and written by
     * requestReplyList after every reply response.
     */
    lateinit var mTvReplyCnt: TextView

    /**
     * Filled in onAttach from the signed-in email; ReplyAdapter compares each reply's loginId with
     * it to choose the own-reply row layout.
     */
    private var myLoginId: String? = null


    /**
     * Post id sent with every request; onViewCreated overwrites it from the "seq" argument when
     * present.
     */
    var seq: String? = null

    /**
     * Id of the video last cued; playYoutube skips cueing again when the header is re-attached
     * with the same id.
     */
    private var nowYoutubeId: String? = null

    /**
     * Set only in the player's onReady callback; playYoutube checks isInitialized to choose
     * between cueing on this player and initializing the view.
     */
    private lateinit var ingYouTubePlayer: YouTubePlayer

    /**
     * mPageIndex is the last reply page that loaded, and the scroll listener asks for mPageIndex +
     * 1. mTotalCount is the server total, compared with the loaded count to find the last page.
     * isLoading blocks further page requests until the current one answers or fails the network
     * check.
     */
    private var mPageIndex = 0 //댓글목록 페이지
    private var mTotalCount = 0 // 총 댓글 갯수
    private var isLoading = false // 로딩중일때 (텀 주기)

    private lateinit var glide: GlideRequests

    /**
     * Full reload used by pull-to-refresh and after a block: resets the page index and refetches
     * the post, whose response then reloads reply page 1.
     */
    private fun initData() {
        mPageIndex = 0
        requestContents()
    }

    /**
     * Reloads only the replies from page 1, after a reply is added, deleted or reported; page 1
     * replaces the list instead of appending to it.
     */
    private fun initReply() {
        mPageIndex = 0
        requestReplyList(seq, 1)
    }

    private fun initView() {

        // A blank title until requestContents sets the post's starNm.
        setTitle(" ")


        // Empty input shows a hint dialog instead of sending; the watcher below also keeps the
        // button disabled while the field is empty.
        binding.tvRegister.setOnClickListener {
            val reply = binding.etReplyInput.text.toString()
            if (TextUtils.isEmpty(reply)) {
                Utils.showDialog(
                    requireActivity(),
                    getString(R.string.photo_comment_hint),
                    getString(R.string.btn_ok),
                    null);
                return@setOnClickListener
            }
            requestRegisterReply(seq, reply)
        }

        binding.etReplyInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvRegister.isEnabled = s.isNotEmpty()
            }

        })

        // The spinner is cleared at once; requests started by initData show their own progress.
        binding.srRefresh.setOnRefreshListener{
            initData()
            binding.srRefresh.isRefreshing = false
        }

        replyAdapter = ReplyAdapter()
        contentsAdapter = ContentsAdapter()

        concatAdapter = ConcatAdapter(
            contentsAdapter, replyAdapter
        )
        binding.rvMain.adapter = concatAdapter

        // Turning off change animations keeps the change notifications from setReplyList and
        // setContents from cross-fading rows.
        if (binding.rvMain.itemAnimator != null) {
            (binding.rvMain.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

        // isLastPage compares the loaded reply count (header excluded) with mTotalCount; for
        // example, 40 loaded of 40 total stops further page requests.
        binding.rvMain.addOnScrollListener(object : OnScrollPaginationListener() {
            override fun isLastPage(): Boolean {
                return replyAdapter.itemCount >= mTotalCount
            }

            override fun isLoading(): Boolean {
                return this@ContentsDetailFragment.isLoading
            }

            override fun reqData() {
                // Set before the request so repeated scroll events do not ask for the same page
                // twice; every path in requestReplyList clears it.
                this@ContentsDetailFragment.isLoading = true
                requestReplyList(seq, mPageIndex + 1) // PageNum + 1 을 필요한 부분에 사용하여 paging 처리를 한다.
            }

        })

    }

    /**
     * Opens the report screen for the post (from "1") or a reply (from "2"). It returns without a
     * message when the post, or for "2" the reply, has an empty boardSeq or the text "null". Reply
     * reports also send the reply's pk and writer id and use request code 515; post reports use
     * 514. Both codes are handled in onActivityResult.
     */
    private fun showDeclaration(
        from: String,
        contents: BoardDetailVO?,
        reply: ReplyVo?
    ) {
        if (contents == null || TextUtils.isEmpty(contents.boardSeq) || "null".equals(
                contents.boardSeq,
                ignoreCase = true
            )
        ) {
            Logger.d("requestAccuse >> TextUtils.isEmpty(seq)")
            return
        }
        if ("2" == from && (reply == null || TextUtils.isEmpty(reply.boardSeq) || "null".equals(
                reply.boardSeq,
                ignoreCase = true
            ))
        ) {
            return
        }
        val intent = NaviDetailActivity.getIntent(
            activity,
            ReportContentFragment::class.java
        )
        val EXTRA_KEY_REPORT_FROM = "from"
        if (intent != null) {
            intent.putExtra(EXTRA_KEY_REPORT_FROM, from)

            intent.putExtra("board_seq", contents.boardSeq)
            if ("2" == from) {
                // reply is non-null here, because the check above already returned for a null
                // reply when from is "2".
                intent.putExtra("reply_seq", reply!!.replyPk)
                intent.putExtra("extra_key_reply_writer", reply.loginId)
                // report on a reply
                startActivityForResult(intent, 515)
            } else {
                // report on the contents
                startActivityForResult(intent, 514)
            }
        }
    }

    /**
     * Result code "4801" shows the block_user_count_over toast and stops. Other errors go to
     * showResponseDialog. On success it logs an analytics event and reloads everything through
     * initData.
     */
    private fun insertBlock(blockUserId: String) {
        showProgress()
        RfRequestManager.getInstance().blockInsert(blockUserId).observe(
            viewLifecycleOwner
        ) { result: NormalRes.NResult ->
            hideProgress()
            if (checkRespCode(
                    result,
                    "4801"
                )
            ) {
                Toast.makeText(context, R.string.block_user_count_over, Toast.LENGTH_LONG)
                    .show()
                return@observe
            }
            if (showResponseDialog(result, null)) return@observe
            GoogleAnalyticsHelper.track(
                "service_log_comments_block",
                GoogleAnalyticsHelper.Utils.transferCommentsBlock(blockUserId, "y")
            )

            initData()
        }

    }

    /**
     * Ignores results that are not RESULT_OK. Code 514 (post reported) passes RESULT_OK to the
     * host activity and closes it; 515 (reply reported) reloads the replies from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            514 -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            515 -> {
                initReply()
            }
        }
    }

    /**
     * Does nothing when checkAndShowNetworkStatus returns true. Result code "10000" shows the
     * server message and closes the screen with RESULT_OK when the dialog is answered. On success
     * the post goes to ContentsAdapter, its starNm becomes the title, and reply page 1 is
     * requested, so replies are only loaded after the post.
     */
    private fun requestContents() {
        if (checkAndShowNetworkStatus()) {
            return
        }

        showProgress()
        RfRequestManager.getInstance().selectBoardDetail(seq).observe(
            viewLifecycleOwner
        ) { res: Res<*>? ->
            hideProgress()

            if (checkResponseCode(res, "10000")) {
                //에러
                Utils.showErrorMessageDialog(
                    activity,
                    (res!!.result as ResBoardDetail).message
                ) { dialog: DialogInterface?, which: Int ->
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
                return@observe
            }

            if (showResponseDialog(res, null)) return@observe

            val detail: BoardDetailVO = (res!!.result as ResBoardDetail).boardDetail
            contentsAdapter.setContents(detail)
            setTitle((res.result as ResBoardDetail).boardDetail.starNm)
            requestReplyList(seq, 1)
        }
    }


    /**
     * After a successful delete, the positive button of the completion dialog sets RESULT_OK and
     * finishes the activity.
     */
    private fun requestDeleteBoard(seq: String?) {
        showProgress()
        RfRequestManager.getInstance().deleteBoard(seq).observe(
            viewLifecycleOwner
        ) { res: NormalRes? ->
            hideProgress()
            if (showResponseDialog(res, null)) return@observe
            Utils.showDialog(
                requireActivity(),
                getString(R.string.popup_delete_board_complete),
                getString(R.string.btn_ok),
            ) { dialog: DialogInterface?, which: Int ->
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Observes with the fragment itself rather than viewLifecycleOwner, so the observer follows
     * the fragment's lifecycle instead of the view's. On success it reloads replies from page 1.
     */
    private fun requestDeleteReply(
        seq: String?,
        replySeq: String?
    ) {
        if (checkAndShowNetworkStatus()) {
            return
        }

        showProgress()
        RfRequestManager.getInstance().deleteReply(seq, replySeq).observe(
            this@ContentsDetailFragment
        ) { result: NormalRes.NResult? ->
            hideProgress()
            if (showResponseDialog(result, null)) return@observe
            initReply()
        }
    }

    /**
     * Newlines become <br> before percent-encoding, which matches the Uri.decode plus
     * Html.fromHtml used to show replies; for example "a\nb" is sent as "a%3Cbr%3Eb". On success
     * it logs analytics, clears the input, hides the keyboard and reloads replies from page 1.
     */
    private fun requestRegisterReply(seq: String?, reply: String) {
        if (checkAndShowNetworkStatus()) {
            return
        }

        showProgress()
        val encodeVal = Uri.encode(reply.replace(Regex("\n"), "<br>"))

        RfRequestManager.getInstance().insertReply(seq, encodeVal).observe(
            viewLifecycleOwner
        ) { result: NormalRes.NResult? ->
            hideProgress()
            if (showResponseDialog(result, null)) return@observe
            // seq must be numeric here, because toInt throws on any other non-null text.
            GoogleAnalyticsHelper.track(
                "service_log_write_comment",
                GoogleAnalyticsHelper.Utils.transferWriteComment("콘텐츠",null, seq?.toInt(), null, null, null)
            )
            binding.etReplyInput.setText("")
            Utils.hideSoftInputMethod(activity)
            initReply()
        }
    }

    /**
     * Every path clears isLoading so paging can resume. On error the count view shows the previous
     * total and the list stays as it was. On success mPageIndex becomes pageIndex; page 1 replaces
     * the list and later pages append, so after page 2 loads the next scroll asks for page 3.
     */
    private fun requestReplyList(seq: String?, pageIndex: Int) {
        if (checkAndShowNetworkStatus()) {
            isLoading = false
            return
        }

        showProgress()
        RfRequestManager.getInstance().selectReplyList(seq, pageIndex).observe(
            viewLifecycleOwner
        ) { res: Res<*>? ->
            hideProgress()
            if (showResponseDialog(res, null)) {
                mTvReplyCnt.text = StringHelper.commaFormatString(mTotalCount.toLong())
                isLoading = false
                return@observe
            }
            mPageIndex = pageIndex
            mTotalCount = (res!!.result as ResReplyList).total
            if (pageIndex == 1) {
                replyAdapter.setReplyList((res.result as ResReplyList).replyList)
            } else {
                replyAdapter.addReplyList((res.result as ResReplyList).replyList)
            }
            mTvReplyCnt.text = StringHelper.commaFormatString(mTotalCount.toLong())
            isLoading = false
        }
    }

    /**
     * Reply rows below the header. The row type depends on whether the writer is the signed-in
     * user, and each type has its own holder and actions.
     */
    private inner class ReplyAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val otherViewType = 0
        private val mineViewType = 1

        private var replies =  ArrayList<ReplyVo>()

        override fun getItemCount(): Int {
            return replies.size
        }

        /**
         * TextUtils.equals treats two nulls as equal, so a reply without a loginId counts as the
         * user's own when myLoginId is also null.
         */
        override fun getItemViewType(position: Int): Int {
            return if (TextUtils.equals(
                    replies[position].loginId,
                    myLoginId
                )
            ) mineViewType else otherViewType
        }

        /**
         * Keeps the passed list itself rather than a copy, and sizes the notifications from the
         * old and new counts. For example, 5 old and 3 new rows removes positions 3–4 and changes
         * 0–2, while 3 old and 5 new changes 0–2 and inserts 3–4. Null or empty input removes
         * every row.
         */
        fun setReplyList(replyVos: ArrayList<ReplyVo>?) {
            val oldCount = replies.size
            if (replyVos.isNullOrEmpty()) {
                replies.clear()
                notifyItemRangeRemoved(0, oldCount)
                return
            }

            if (oldCount == 0) {
                replies = replyVos
                notifyItemRangeInserted(0, replyVos.size)
            } else {
                replies.clear()
                replies = replyVos
                if (oldCount > replyVos.size) {
                    notifyItemRangeRemoved(replyVos.size, oldCount - replyVos.size)
                    notifyItemRangeChanged(0, replyVos.size)
                } else if (oldCount < replyVos.size) {
                    notifyItemRangeChanged(0, oldCount)
                    notifyItemRangeInserted(oldCount, replyVos.size - oldCount)
                } else {
                    notifyItemRangeChanged(0, replyVos.size)
                }
            }
        }

        /**
         * The inserted range starts at the old size; for example, 20 rows plus a page of 20
         * notifies an insert of 20 rows at position 20. Null or empty pages change nothing.
         */
        fun addReplyList(replyVos: ArrayList<ReplyVo>?) {
            if (replyVos != null && replyVos.size > 0) {
                replies.addAll(replyVos)
                notifyItemRangeInserted(replies.size - replyVos.size, replyVos.size)
            }
        }

        /**
         * Own replies get the mine layout with a delete action; all others get the row layout with
         * report and block actions.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder: RecyclerView.ViewHolder
            if (viewType == mineViewType) {
                holder = MineReplyHolder(
                    AdapterPhotocommentMinerowBinding.inflate(inflater, parent, false)
                )
            } else {
                holder = ReplyHolder(AdapterPhotocommentRowBinding.inflate(inflater, parent, false))
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position outside the list leaves the holder's previous content in place.
            if ((position) >= replies.size || position < 0) {
                return
            }

            if (holder is MineReplyHolder) {
                holder.onBind(replies[position])
            } else if (holder is ReplyHolder) {
                holder.onBind(replies[position])
            }
        }

        /**
         * Row for another user's reply. The buttons read the ReplyVo that onBind puts in their
         * tag, so a click acts on the reply bound at that moment, not the one bound when the
         * listener was set.
         */
        private inner class ReplyHolder(private val binding: AdapterPhotocommentRowBinding) :
            RecyclerView.ViewHolder(
                binding.root!!
            ) {

            init {

                // The lambda's parameter is the clicked View, passed on as v.
                binding.commentitemAction.setOnClickListener{fragment->
                    onActionClick(this@ContentsDetailFragment, fragment)
                }

                binding.commentitemBlock.setOnClickListener{ fragment ->
                    onReplyBlockClick(this@ContentsDetailFragment, fragment)
                }
            }

            /**
             * Opens a reply report ("2") with the current post from contentsAdapter.mContents and
             * the tagged reply.
             */
            private fun onActionClick(
                fragment: ContentsDetailFragment,
                v: View
            ) {
                val tag = v.tag
                if (tag is ReplyVo) {
                    val vo = tag
                    fragment.showDeclaration("2", contentsAdapter.mContents, vo);
                }
            }

            /**
             * Blocks the tagged reply's writer after the shared confirmation in onBlockClick.
             */
            private fun onReplyBlockClick(fragment: ContentsDetailFragment, v: View) {
                val tag = v.tag
                if (tag is ReplyVo) {
                    fragment.onBlockClick(tag.loginId)
                }
            }

            /**
             * Loads the avatar cropped to a circle, decodes the stored reply text back to HTML for
             * display, and tags both buttons for the click handlers. regDt must be non-null and
             * numeric, because it is unwrapped and parsed.
             */
            fun onBind(item: ReplyVo) {

                glide.load(item.profilePicPathCdn).circleCrop()
                    .into(binding.commentImg)
                binding.commentitemTitle.text = item.nickName
                binding.commentitemSubtitle.text = Html.fromHtml(Uri.decode(item.replyContent))

                binding.commentitemTime.text =
                    Utils.getReplyDiffTime(
                        context,
                        item.regDt!!.toLong()
                    )
                binding.commentitemAction.tag = item

                binding.commentitemBlock.tag = item
            }
        }

        /**
         * Row for the signed-in user's own reply. It shows no avatar, and its only action is
         * delete after a confirmation.
         */
        private inner class MineReplyHolder(private val binding: AdapterPhotocommentMinerowBinding) :
            RecyclerView.ViewHolder(
                binding.root!!
            ) {

            init {
                binding.commentitemAction.setOnClickListener{fragment->
                    onActionClick(this@ContentsDetailFragment, fragment)
                }
            }

            /**
             * Deletes only when the positive button is chosen, using the reply's own boardSeq and
             * replyPk; requestDeleteReply then reloads page 1.
             */
            private fun onActionClick(fragment: ContentsDetailFragment, v: View){
                val tag = v.tag
                if (tag is ReplyVo) {
                    val vo = tag

                    MessageDialogFragment.show(
                        fragment.childFragmentManager,
                        fragment.getString(R.string.photomsg_delete_dialog),
                        null,
                        fragment.getString(R.string.photo_comment_delete),
                        fragment.getString(R.string.btn_cancel)
                    ) { dialog: DialogInterface?, which: Int ->
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            //삭제질의
                            fragment.requestDeleteReply(vo.boardSeq, vo.replyPk)
                        }
                    }
                }
            }

            /**
             * Binds the same text as ReplyHolder, without the avatar; the tag feeds onActionClick.
             */
            fun onBind(item: ReplyVo) {
                binding.commentitemTitle.text = item.nickName
                binding.commentitemSubtitle.text = Html.fromHtml(Uri.decode(item.replyContent))

                binding.commentitemTime.text =
                    Utils.getReplyDiffTime(
                        context,
                        item.regDt!!.toLong()
                    )
                binding.commentitemAction.tag = item
            }
        }
    }

    /**
     * Header adapter: zero rows until setContents is called, then one row with the post, its media
     * and the action buttons.
     */
    private inner class ContentsAdapter : RecyclerView.Adapter<ContentsAdapter.ContentsDetailHolder>() {


        var mContents: BoardDetailVO? = null

        override fun getItemCount(): Int {
            return if (mContents == null) 0 else 1
        }

        /**
         * The first call notifies an insert at 0 and later calls notify a change at 0, which
         * matches getItemCount going from 0 to 1.
         */
        fun setContents(contents: BoardDetailVO) {
            val oldPhotoVo = mContents
            mContents = contents
            if (oldPhotoVo == null) {
                contentsAdapter.notifyItemInserted(0)
            } else {
                contentsAdapter.notifyItemChanged(0)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsDetailHolder{
            return ContentsDetailHolder(
                AdapterPhotocommentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ContentsDetailHolder, position: Int) {
            holder.onBind()
        }

        /**
         * Media is prepared on attach, so the image or video is set up again whenever the header
         * scrolls back into view; playYoutube skips cueing a video id it already cued.
         */
        override fun onViewAttachedToWindow(holder: ContentsDetailHolder) {
            holder.onViewAttached()
        }


        inner class ContentsDetailHolder(
            val contentsBinding: AdapterPhotocommentDetailBinding,
        ) : RecyclerView.ViewHolder(
            contentsBinding.root!!
        ) {

            init {
                // Hands this holder's count view to the fragment so requestReplyList can update
                // it.
                mTvReplyCnt = contentsBinding.tvReplyCnt
                contentsBinding.ibShare.setOnClickListener{
                    onShareClick(this@ContentsAdapter, this@ContentsDetailFragment, it)
                }
                contentsBinding.ibDeclaration.setOnClickListener{
                    onDeclarationClick(this@ContentsAdapter, this@ContentsDetailFragment, it)
                }
                contentsBinding.ibBlock.setOnClickListener{
                    onBlockButtonClick(this@ContentsAdapter, this@ContentsDetailFragment, it)
                }
                contentsBinding.ibDel.setOnClickListener { fragment ->
                    onDeleteClick(this@ContentsDetailFragment, fragment)
                }
            }

            /**
             * For contentsType "1" the shared image is the video's max-size thumbnail instead of
             * userFilePathCdn. The chooser gets the decoded post text, the boardSeq and the image
             * URL, and is started with FLAG_ACTIVITY_NEW_TASK.
             */
            private fun onShareClick(adapter: ContentsAdapter, fragment: ContentsDetailFragment, view: View) {
                if (adapter.mContents == null) {
                    return
                }

                val t = GoogleAnalyticsHelper.Utils.transferContentsShareBtn(
                    "콘텐츠", adapter.mContents!!)
                GoogleAnalyticsHelper.track("click_share_btn", t);
                // GA 콘텐츠 공유 버튼 클릭

                var imgPathUrl = adapter.mContents!!.userFilePathCdn
                if ("1" == adapter.mContents!!.contentsType) {
                    imgPathUrl = YoutubeUtils.getThumbnailURL(
                        adapter.mContents!!.youtubeId,
                        YoutubeUtils.THUMB.MAX
                    )
                }
                val builder = ShareChooserBuilder(
                    fragment.activity,
                    LinkHost.HOST_CONTENTS
                )
                builder.setParams(
                    "",
                    Uri.decode(adapter.mContents!!.boardContents),
                    adapter.mContents!!.boardSeq,
                    imgPathUrl
                )
                val intent = builder.buildChooserIntent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(intent)
            }




            /**
             * Opens a post report ("1"); no reply is involved.
             */
            private fun onDeclarationClick(adapter: ContentsAdapter, fragment: ContentsDetailFragment, view: View) {
                if (adapter.mContents == null) {
                    return
                }

                fragment.showDeclaration(
                    "1",
                    adapter.mContents,
                    null
                )
            }

            /**
             * Blocks the post's author (regId) after the onBlockClick confirmation.
             */
            private fun onBlockButtonClick(adapter: ContentsAdapter, fragment: ContentsDetailFragment, view: View) {
                if (adapter.mContents == null) {
                    return
                }
                fragment.onBlockClick(adapter.mContents!!.regId)
            }

            /**
             * Only the positive button deletes, through onDeleteConfirmed and requestDeleteBoard
             * with the fragment's seq.
             */
            private fun onDeleteClick(fragment: ContentsDetailFragment, view: View) {
                Utils.showDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.popup_delete_board),
                    fragment.getString(R.string.photo_comment_delete),
                    fragment.getString(R.string.btn_cancel)
                ) { dialog: DialogInterface?, which: Int ->
                    onDeleteConfirmed(
                        fragment,
                        dialog,
                        which
                    )
                }
            }

            private fun onDeleteConfirmed(fragment: ContentsDetailFragment, dialog: DialogInterface?, which: Int) {
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    fragment.requestDeleteBoard(fragment.seq)
                }
            }

            /**
             * Uses mContents without a null check, which holds because getItemCount is 0 while
             * mContents is null. It rebinds mTvReplyCnt and shows the current total.
             */
            fun onBind() {
                glide.load(mContents!!.profilePicPathCdn).circleCrop()
                    .into(contentsBinding.ivProfile)
                contentsBinding.tvName.text = mContents!!.nickName
                contentsBinding.tvDate.text =
                    Utils.getReplyDiffTime(
                        context,
                        mContents!!.regDt!!.toLong()
                    )
                contentsBinding.tvContents.text = Html.fromHtml(Uri.decode(mContents!!.boardContents))
                mTvReplyCnt = contentsBinding.tvReplyCnt
                mTvReplyCnt.text = StringHelper.commaFormatString(mTotalCount.toLong())

                // When regId equals the signed-in email only delete is shown; otherwise block and
                // report are shown, so users are never offered a report or block on their own
                // post.
                if(mContents!!.regId == AppFlowHelper.getInstance().signInEmail){
                    contentsBinding.ibDel.visibility = View.VISIBLE
                    contentsBinding.ibBlock.visibility = View.GONE
                    contentsBinding.ibDeclaration.visibility = View.GONE
                }else{
                    contentsBinding.ibDel.visibility = View.GONE
                    contentsBinding.ibBlock.visibility = View.VISIBLE
                    contentsBinding.ibDeclaration.visibility = View.VISIBLE
                }
            }


            /**
             * Returns early when isUnavailable is true. It shows the player view instead of the
             * image, and a repeated id stops there. Otherwise it cues on the existing player, or
             * on first use registers the player view as a lifecycle observer and initializes it,
             * cueing the id in onReady.
             */
            private fun playYoutube(youtubeId: String) {
                if (isUnavailable) {
                    return
                }
                contentsBinding.ivContentsImg.visibility = View.GONE
                contentsBinding.youtubeFragment.visibility = View.VISIBLE
                if (Utils.equalsIgnoreCase(nowYoutubeId, youtubeId)) {
                    return
                }
                if (this@ContentsDetailFragment::ingYouTubePlayer.isInitialized) {
                    nowYoutubeId = youtubeId

                    ingYouTubePlayer.cueVideo(youtubeId, 0f)

                } else {
                    // Uses the fragment's lifecycle, not the view's lifecycle.
                    lifecycle.addObserver(contentsBinding.youtubeFragment)
                    contentsBinding.youtubeFragment.initialize(
                        requireActivity(),
                        object : YouTubePlayerListener() {
                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                ingYouTubePlayer = youTubePlayer
                                nowYoutubeId = youtubeId

                                youTubePlayer.cueVideo(youtubeId, 0f)
                            }
                        })
                }
            }

            /**
             * contentsType "1" shows the video; any other type shows the image, with a placeholder
             * while it loads.
             */
            fun onViewAttached() {
                val contentsType = mContents!!.contentsType
                if ("1" == contentsType) {
                    playYoutube(mContents!!.youtubeId)
                } else {
                    contentsBinding.ivContentsImg.setVisibility(View.VISIBLE)
                    contentsBinding.youtubeFragment.setVisibility(View.GONE)
                    glide.load(mContents!!.userFilePathCdn)
                        .placeholder(R.drawable.shape_no_img)
                        .into(contentsBinding.ivContentsImg)
                }
            }
        }
    }


    /**
     * Reads the signed-in id before any view exists, so ReplyAdapter can compare login ids from
     * the first bind; the Glide manager is tied to this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        myLoginId = AppFlowHelper.getInstance().signInEmail
        glide = GlideApp.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contents_detail,
            container,
            false
        )
        return binding.root!!
    }

    /**
     * The "seq" argument wins. Without it, a seq already set on the field is kept; if that is
     * empty too, an error dialog navigates back and no request starts. initView must run before
     * requestContents because the response handler uses the adapters created there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val seq = arguments?.getString("seq")
        if(seq != null){
            this.seq = seq
        }else if(TextUtils.isEmpty(this.seq)){
            Utils.showDialog(activity, getString(R.string.default_error_info), getString(R.string.btn_ok)) { _, _ ->
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            return
        }

        initView()
        requestContents()
    }

    /**
     * Shared confirmation for blocking a post author or a reply writer; only the positive button
     * calls insertBlock.
     */
    fun onBlockClick(blockUserId: String) {
        MessageDialogFragment.show(
            childFragmentManager,
            getString(R.string.block_message),
            null,
            getString(R.string.block_to),
            getString(R.string.btn_cancel)
        ) { dialog: DialogInterface?, which: Int ->
            if (DialogInterface.BUTTON_POSITIVE == which) {
                insertBlock(blockUserId)
            }
        }
    }
}
