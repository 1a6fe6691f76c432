/*
 * Shows the home screen's vote list in two tabs and a toggle for vote notifications. The fragment
 * reads vote data from a HomeViewModel shared with its activity. Each time the data or the
 * selected tab changes, setData picks the current or the upcoming list and hands it to the private
 * Adapter. Tapping a row goes through ViewHolder.onItemClick, which logs the click and opens a
 * detail screen based on voteType. The notify button moves through NotificationState values, and
 * the local preference changes only after the server confirms the update.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import unnamed.SpaceItemDecoration
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomePlaynowSectionBinding
import unnamed.ItemHomeVoteBinding as ItemHomePlaynowBinding
import inc.selsaren.passicon.models.api.HomeInfoRes
import inc.selsaren.passicon.models.api.UpdateUserNotiInfoRes
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import unnamed.AppPreferences as AppPrefs
import unnamed.AnalyticsTracker as Analytics
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.VoteType as NotificationType
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.extensions.showFullMessage
import unnamed.ApiClient as ServerRepository

class PlayNowFragment : Fragment(R.layout.fragment_home_playnow_section) {

    private var binding by autoCleared<FragmentHomePlaynowSectionBinding>()
    /**
     * The ViewModel is scoped to the activity, so other fragments of the same activity share this
     * homeInfo. Because of lazy, requireActivity runs on first use and needs the fragment to be
     * attached by then.
     */
    private val viewModel by lazy { createViewModel(this) }
    /**
     * The Glide RequestManager is bound to this fragment, so image loads follow the fragment's
     * lifecycle.
     */
    private val adapter by lazy { createAdapter(this) }

    override fun onResume() {
        super.onResume()
        // Re-syncs the button from the stored preference on every resume, so a change made
        // elsewhere while paused is shown. Allowed maps to the collapsed ENABLED state, and denied
        // maps to DISABLED_EXPANDED.
        binding.btnVoteNotify.setNotificationState(
            if (AppPrefs.getInstance().isMyStarVoteNotificationAllowed) {
                HomeVoteNotifyButton.NotificationState.ENABLED
            } else {
                HomeVoteNotifyButton.NotificationState.DISABLED_EXPANDED
            },
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomePlaynowSectionBinding.bind(view)
        // 탭 배경을 투명하게
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            binding.tabLayout.getTabAt(i)?.view?.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10.dp.toInt()))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // Both tabs read the latest homeInfo value, so switching tabs needs no new
                    // request. Tab 0 shows the current votes with isNow true, and tab 1 shows the
                    // upcoming ones with isNow false.
                    0 -> setData(true, viewModel.homeInfo.value?.result?.voteList)
                    1 -> setData(false, viewModel.homeInfo.value?.result?.voteListExpected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // A null response or a null result is ignored, so the list keeps whatever it last showed.
        viewModel.homeInfo.observe(viewLifecycleOwner) { it?.result?.let(::updateList) }
        binding.btnVoteNotify.listener = { onNotifyToggleChanged(binding.btnVoteNotify) }
    }

    private fun updateList(res: HomeInfoRes) {
        // Any position other than 0 is treated as the upcoming tab, including -1 when no tab is
        // selected.
        if (binding.tabLayout.selectedTabPosition == 0) {
            setData(true, res.voteList)
        } else {
            setData(false, res.voteListExpected)
        }
    }

    fun setData(isNow: Boolean, list: ArrayList<VoteMainVO>?) {
        adapter.isNow = isNow
        // The adapter keeps the caller's list reference, and the full rebind below redraws every
        // row. A null list counts as empty, just like an empty one.
        adapter.list = list
        binding.isEmpty = list.isNullOrEmpty() // 데이터가 비어있는가 여부값
        adapter.notifyDataSetChanged()
    }

    private fun onNotifyToggleChanged(view: HomeVoteNotifyButton) {
        // The button works as a small state machine. From ENABLED, the first tap only expands it.
        // From ENABLED_EXPANDED, a tap asks the server to turn notifications off. From
        // DISABLED_EXPANDED, a tap tries to turn them on. A state not listed here does nothing.
        when (view.notificationState) {
            HomeVoteNotifyButton.NotificationState.ENABLED -> {
                view.setNotificationState(HomeVoteNotifyButton.NotificationState.ENABLED_EXPANDED)
            }

            HomeVoteNotifyButton.NotificationState.ENABLED_EXPANDED -> {
                updateVoteNotification(false)
            }

            HomeVoteNotifyButton.NotificationState.DISABLED_EXPANDED -> {
                // 서버에서 알림 동작 설정 업데이트
                // - 마이스타를 등록하지 않은 경우 온오프 관련 업데이트 API 접속하지 않음
                if (viewModel.hasMyStar.value == true) {
                    updateVoteNotification(true)
                } else {
                    // Without a registered My Star, the user gets a dialog instead of an API call.
                    // Only the positive button opens MyStarSearchPage, and onResume refreshes the
                    // button when the user comes back.
                    MessageDialogFragment.showWhenResumed(
                        this,
                        getString(R.string.vote_noti_no_mystar_message),
                        null,
                        getString(R.string.btn_go_regist),
                        getString(R.string.setting_receive_alarm_popup_btn_no),
                    ) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            startActivity(Intent(context, MyStarSearchPage::class.java))
                        }
                    }
                }
            }
        }
    }

    private fun updateVoteNotification(isOn: Boolean) {
        // 서버에서 알림 설정을 업데이트
        val window = (activity as MainActivity).window ?: return
        val view = window.decorView ?: return

        // The LiveData result is observed with viewLifecycleOwner, so a response that arrives
        // after the view is destroyed is not delivered. The request counts as successful only when
        // the result is an UpdateUserNotiInfoRes with code "0000".
        ServerRepository.getInstance().updateUserNotiInfo(
            NotificationType.Vote.key, isOn
        ).observe(viewLifecycleOwner) { res ->
            if ((res?.result as? UpdateUserNotiInfoRes)?.code == "0000") {
                // 서버의 데이타 업데이트 성공시

                // 설정 업데이트
                AppPrefs.getInstance().setMyStarVoteNotificationAllowed(isOn)

                // 업데이트 UI
                binding.btnVoteNotify.setNotificationState(
                    if (isOn) {
                        HomeVoteNotifyButton.NotificationState.ENABLED
                    } else {
                        HomeVoteNotifyButton.NotificationState.DISABLED_EXPANDED
                    },
                    false
                )

                // 업데이트 완료를 스낵바로 표시
                Snackbar.make(
                    view,
                    if (isOn) {
                        R.string.vote_noti_allow_message
                    } else {
                        R.string.vote_noti_deny_message
                    },
                    Snackbar.LENGTH_SHORT
                ).showFullMessage()
            } else {
                // Any other outcome, including a null response or a different result type, leaves
                // the preference and the button unchanged and only shows the retry message.
                Snackbar.make(
                    view,
                    getString(R.string.network_error_retry),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * The click listener is set once per holder, and the item is looked up at click time. Because
     * of this, a recycled holder always acts on the row it currently shows.
     */
    private class ViewHolder(val binding: ItemHomePlaynowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onItemClick(this) }
        }

        companion object {
            private fun onItemClick(holder: ViewHolder) {
                val context = holder.binding.root.context
                // The method returns quietly when the holder is detached or the list has changed.
                // For example, bindingAdapterPosition is -1 (NO_POSITION) in that case, and
                // getOrNull turns it into null.
                val adapter = holder.bindingAdapter as? Adapter ?: return
                val data = adapter.list ?: return
                val vo = data.getOrNull(holder.bindingAdapterPosition)?: return

                // 로그
                Analytics.logClickHomeVote(
                    adapter.isNow,
                    vo.voteSeq.toInt(),
                    vo.homeTitle,
                    "Y" == vo.mystarYn,
                    holder.bindingAdapterPosition
                )

                // The click is logged for every voteType, but only "100" and "200" open a screen.
                // If getIntent returns null or the type is anything else, nothing more happens.
                when {
                    TextUtils.equals("100", vo.voteType) -> { // 단일투표
                        // 투표 화면으로 이동.
                        val i = NaviDetailActivity.getIntent(context, VoteDetailFragment::class.java)
                        if (i != null) {
                            VoteDetailFragment.applyExtras(i, vo.voteSeq, false)
                            context.startActivity(i)
                            return
                        }
                    }

                    TextUtils.equals("200", vo.voteType) -> { // 그룹투표
                        // 화면 이동
                        val i = NaviDetailActivity.getIntent(context, VoteGroupFragment::class.java)
                        if (i != null) {
                            // The group screen gets the sequence as an Int extra under
                            // "board_seq", while the single vote screen receives it through
                            // applyExtras.
                            i.putExtra("board_seq", vo.voteSeq.toInt())
                            context.startActivity(i)
                            return
                        }
                    }
                }
            }
        }
    }

    private class Adapter(
        val glide: RequestManager
    ) : RecyclerView.Adapter<ViewHolder>() {

        /**
         * isNow and list are written only by setData. isNow is read only by the click logging.
         */
        var isNow = false
        var list: ArrayList<VoteMainVO>? = null

        override fun getItemCount(): Int {
            // With no list, the count is 0, so the RecyclerView shows no rows.
            return list?.size?:0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list?: return
            val vo = data.getOrNull(position)?: return
            val b = holder.binding
            b.title = vo.homeTitle // 제목
            b.isMystar = "Y" == vo.mystarYn // 마이스타 관련 여부
            b.position = position // 포지션
            b.remainingDateText = vo.dspContestDt // 남은 / 지난 기간 표기
            // Each bind starts a new Glide load into the same ImageView. If the load fails, the
            // error drawable is shown.
            glide.load(vo.homeImagePath)
                .error(R.drawable.drawable_img_load_error)
                .into(b.imageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val b = ItemHomePlaynowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(b)
        }

    }

    companion object {
        fun newInstance(): PlayNowFragment {
            return PlayNowFragment()
        }

        private fun createAdapter(fragment: PlayNowFragment): Adapter {
            return Adapter(Glide.with(fragment))
        }

        private fun createViewModel(fragment: PlayNowFragment): HomeViewModel {
            return ViewModelProvider(fragment.requireActivity())[HomeViewModel::class.java]
        }
    }
}
