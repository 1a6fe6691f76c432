/*
 * Shows a simplified home screen with a my-star card, a grid of shortcut buttons and a list of
 * current votes, all fed from the activity-scoped HomeViewModel. onViewCreated binds the layout,
 * hands the view model to data binding and wires click listeners. It then observes homeInfo to
 * replace the VoteAdapter's list, and observes starInfo to flush pending bindings. Shortcut and
 * row clicks go through MainActivity when that is the host and do nothing otherwise. Scroll
 * callbacks from an outer NestedScrollView are forwarded to the optional banner.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.models.api.model.HomeVoteInfoVO
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity
import inc.selsaren.passicon.ui.navigation.StoreActivity
import inc.selsaren.passicon.util.BannerLayout
import java.util.Objects
import inc.selsaren.passicon.databinding.ItemHomeSimpleuiVoteBinding as BaseBinding
import unnamed.VoteHomeBaseBinding as FragmentHomeSimpleUiBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.LayoutIds
import androidx.core.widget.NestedScrollView.OnScrollChangeListener as ScrollChangeListener
import unnamed.StringIds
import unnamed.UserInfoLoader
import unnamed.ResourceIds as ViewIds
import inc.selsaren.passicon.util.autoCleared

class HomeSimpleUiFragment : Fragment(LayoutIds.fragment_home_simple_ui), ScrollChangeListener {

    /**
     * While this is null, onScrollChange does nothing.
     */
    private var bannerLayout : BannerLayout? = null
    private var binding: FragmentHomeSimpleUiBinding by autoCleared()
    internal val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    /**
     * Created with the fragment rather than with its view, so it survives view recreation; its
     * list is replaced on each successful homeInfo emission.
     */
    private val voteAdapter = VoteAdapter()

    /**
     * Dispatches on the clicked view's id. It is attached to every child of buttonGridLayout, so a
     * child whose id matches no branch does nothing. The MainActivity casts yield null under any
     * other host, which also makes those branches no-ops.
     */
    fun onClickButton(v: View) {
        when(v.id) {
            ViewIds.btnGoTrotShow ->
                (activity as? MainActivity)?.moveVote("THETROTSHOW")

            ViewIds.btnGoTheShow ->
                (activity as? MainActivity)?.moveVote("THESHOW")

            // 패신코인 충전으로 이동
            ViewIds.btnChaingJelly -> StoreActivity.start(requireContext(), 0, "simple_home")

            // 관객 티켓 탭으로 이동
            ViewIds.btnAudienceTicket ->
                (activity as? MainActivity)?.onBottomMenuClicked(3)

            // 쇼핑몰 접속
            ViewIds.btnVisitShoppingMall ->
                UserInfoLoader.loadUserInfo { url ->
                    (activity as? MainActivity)?.showShopWeb(url.toString())
                }

            // 1:1 문의 버튼
            ViewIds.btnInquiry -> startActivity(InquiryHomeActivity.getIntent(requireContext(), false))
        }
    } // end onClickButton

    /**
     * Nested, not inner, so it holds no reference to the fragment and renders only from its own
     * list.
     */
    class VoteAdapter : RecyclerView.Adapter<VoteAdapter.VoteViewHolder>() {

        /**
         * Null until the first successful home response; null counts as zero items.
         */
        var list: List<HomeVoteInfoVO>? = null

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: VoteViewHolder, position: Int) {

            list?.let {
                it[position]?.run {

                    with(holder.binding) {
                        with(holder.binding.root.resources) {
                            // Vote types 1, 6 and 7 get fixed titles; any other type uses
                            // easyHomeVoteTitle, falling back to title when that is null.
                            setTitle(when(voteType) {
                                1 -> getString(StringIds.idol_ranking_vote)
                                6 -> getString(StringIds.trot_ranking_vote)
                                7 -> getString(StringIds.event_vote)
                                else -> {
                                    easyHomeVoteTitle ?: title
                                }
                            })

                            // Ranking votes (types 1 and 6) show the rank. For example, type 6
                            // with voteProcessStat "3" and rank 2 gets final_rank_n filled with
                            // "2", or with "-" when rank is null. Other types show a live or ended
                            // label; any stat besides "2" or "3" leaves the subtitle empty.
                            setSubTitle(when(voteType) {
                                1, 6 -> { // 되었던 안되었던기 아무튼 랭킹 투표인 경우에는 실시간 랭킹 \ 최종 랭킹을 보여준다.
                                    when (voteProcessStat) {
                                        "2" -> { getString(StringIds.current_rank_n, rank?.toString() ?: "-") }
                                        "3" -> { getString(StringIds.final_rank_n, rank?.toString() ?: "-") }
                                        else -> { "" }
                                    }
                                }
                                else -> {
                                    when(voteProcessStat) {
                                        "2" -> { getString(StringIds.live) }
                                        "3" -> { getString(StringIds.ended_vote) }
                                        else -> { "" }
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteViewHolder {

            // attachToRoot is false because RecyclerView adds the item view itself.
            return VoteViewHolder(
                    Objects.requireNonNull(
                            BaseBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false))
            )
        }

        class VoteViewHolder(val binding: BaseBinding) : RecyclerView.ViewHolder(binding.root) {

            companion object {
                const val viewType = 0
            }

            /**
             * Set once per holder instead of on every bind. Every row opens bottom menu index 1
             * whatever vote it shows, and only when the row's context is a MainActivity.
             */
            init {
                // 투표 항목 클릭 시 투표 화면으로 이동
                binding.root.setOnClickListener { v ->
                    (v.context as? MainActivity)?.onBottomMenuClicked(1)
                }
            }
        }
    }

    override fun onViewCreated(
        root: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // 뷰 바인딩
        binding = FragmentHomeSimpleUiBinding.bind(root)
        // Lets data binding expressions in the layout observe LiveData from the view model for the
        // view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding) {

            myStarInfo.root.setBackgroundColor(Color.WHITE)
            myStarInfoEmpty.root.setBackgroundColor(Color.WHITE)

            // 프로필 클릭 리스너 설정
            val listener: (View) -> Unit = { _ ->
                (activity as? MainActivity)?.moveStarInfo()
            }

            myStarInfo.myStarProfileIcon.setOnClickListener { v -> listener(v) }
            myStarInfo.iconStarHome.setOnClickListener { v -> listener(v) }

            // 버튼 클릭 리스너 설정
            myStarInfoEmpty.registerMyStarButton.setOnClickListener {
                (activity as? MainActivity)?.addMyStar()
            }

            // 버튼 리스너
            buttonGridLayout.children.forEach { child ->
                child.setOnClickListener(::onClickButton)
            }

            // 하단 기능 텍스트 클릭
            btnHowToUse.setOnClickListener {
                (activity as? MainActivity)?.showHowToUse()
            }
        }

        /** 데이터 적용 */
        viewModel.homeInfo.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                { data ->
                    voteAdapter.list = data.voteList
                    // The whole list is replaced, so the entire data set is refreshed rather than
                    // individual items.
                    voteAdapter.notifyDataSetChanged()
                },
                { _ -> }
            )
        }
        // Forces bindings that depend on the star info to apply right away instead of on the next
        // frame.
        viewModel.starInfo.observe(viewLifecycleOwner) { _ ->
            binding.executePendingBindings()
        }

        binding.voteListView.adapter = voteAdapter
    } // end onViewCreated

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        bannerLayout?.checkVisibleInWindow()
    }
}
