package inc.selsaren.passicon.ui.navigation.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.models.api.model.BlockUserListVO
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment.Companion.showWhenResumed
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener
import inc.selsaren.passicon.ui.navigation.adapter.BlockUserAdapter
import inc.selsaren.passicon.ui.sms.fragment.CallbackInterface
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper
import unnamed.ApiClient
import unnamed.BlockUserListBindingBase
import unnamed.LayoutResources2
import unnamed.StringResources

/**
 * 차단 회원 목록 (BlockUserManagementActivity): the users the member blocked, page by page, each
 * with a button that releases the block after a confirmation. Written from its activity, its
 * adapter and the listeners that served it (list observer, unblock observer, pull-to-refresh).
 */
class BlockUserManagementFragment : CoreFragment(), CallbackInterface {

    var binding by autoCleared<BlockUserListBindingBase>()

    lateinit var adapter: BlockUserAdapter

    var isLoading = false

    /** The last page loaded (0: none yet). */
    var pageIndex = 0

    /** The server's total of blocked users. */
    var totalPages = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_block_user_management, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BlockUserAdapter(requireContext(), this)
        binding.rvBlockUser.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvBlockUser.adapter = adapter
        binding.rvBlockUser.addOnScrollListener(object : OnScrollPaginationListener() {
            override fun isLastPage() = adapter.getListCount() >= totalPages

            override fun isLoading(): Boolean = this@BlockUserManagementFragment.isLoading

            override fun reqData() = loadPage(pageIndex + 1)
        })

        binding.sr.setOnRefreshListener {
            // The page counter is reset before page 1 is loaded; the spinner stops at once.
            pageIndex = 0
            loadPage(1)
            binding.sr.isRefreshing = false
            GoogleAnalyticsHelper.track("scroll_refresh", GoogleAnalyticsHelper.Utils.transferRefreshScreenName("comments_block_list"))
        }

        loadPage(1)
    }

    /** Page 1 replaces the list, later pages append to it. */
    fun loadPage(page: Int) {
        isLoading = true
        showProgress()
        ApiClient.getInstance().blockSelectList(page).observe(viewLifecycleOwner) { res ->
            hideProgress()
            if (showResponseDialog(res, null)) {
                isLoading = false
                return@observe
            }
            pageIndex = page
            totalPages = res.result.total
            // A total of 0 shows the empty text in place of the list.
            if (totalPages == 0) {
                binding.tvEmpty.visibility = View.VISIBLE
                binding.rvBlockUser.visibility = View.GONE
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.rvBlockUser.visibility = View.VISIBLE
                adapter.setTotalCount(res.result.total)
                if (page == 1) adapter.setItems(res.result.list) else adapter.addItems(res.result.list)
            }
            isLoading = false
        }
    }

    /** The unblock button of a row: after confirmation the block is released and the list reloaded. */
    override fun itemSelected(item: Any, oldPosition: Int, position: Int) {
        val reportId = (item as BlockUserListVO).reportId
        showWhenResumed(
            getString(StringResources.unblock_message),
            positiveButton = getString(StringResources.unblock_to),
            negativeButton = getString(StringResources.btn_cancel)
        ) { _, which ->
            if (which != DialogInterface.BUTTON_POSITIVE) return@showWhenResumed
            showProgress()
            ApiClient.getInstance().blockInsert(reportId).observe(viewLifecycleOwner) { response ->
                hideProgress()
                if (showResponseDialog(response, null)) return@observe
                GoogleAnalyticsHelper.track("service_log_comments_block", GoogleAnalyticsHelper.Utils.transferCommentsBlock(reportId, "n"))
                activity?.setResult(Activity.RESULT_OK)
                pageIndex = 0
                loadPage(1)
            }
        }
    }

    companion object {
        fun newInstance() = BlockUserManagementFragment()
    }
}
