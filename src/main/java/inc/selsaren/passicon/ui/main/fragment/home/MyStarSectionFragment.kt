/*
 * Shows the home screen's my-star section by binding the activity-scoped HomeViewModel to the
 * layout and filling a list of recommended stars from the view model's starInfo. The fragment
 * observes starInfo and hands the joined vote-history and admin recommendations to StarAdapter.
 * The adapter also writes the section title into the empty-state binding it holds. A tap on a
 * recommended row goes from StarViewHolder back to the adapter. For starType 1 this opens a
 * community dialog; for other types it switches the empty layout into select mode and requests the
 * group's star list.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import unnamed.AnalyticsTracker as AnalyticsLogger
import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import inc.selsaren.passicon.ui.contents.StarDetailActivity
import inc.selsaren.passicon.ui.main.community.CommunityInterface
import unnamed.FragmentMyStarSectionBinding
import com.bumptech.glide.RequestManager as GlideRequestManager
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import inc.selsaren.passicon.databinding.ItemHomeMystarRecommendedBinding as ItemStarBinding
import unnamed.MyStarEmptyBinding
import unnamed.ApiClient as NicknameRepository
import unnamed.RequestState
import unnamed.SpaceItemDecoration
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import unnamed.errorMessage
import unnamed.PercentFormatter
import com.bumptech.glide.Glide

class MyStarSectionFragment : Fragment(R.layout.fragment_my_star_section) {

    var position = 0

    /**
     * Set in onViewCreated from the inflated view; the adapter, the observer and every click
     * listener read it, so none of them may run before that assignment.
     */
    private var binding by autoCleared<FragmentMyStarSectionBinding>()

    /**
     * Obtained from the activity, so every home section fragment here gets the same HomeViewModel
     * and shares its starInfo and homeInfo.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    private val glide by lazy { Glide.with(this) }

    /**
     * Created on first access, which must come after binding is assigned in onViewCreated. Each
     * onViewCreated points the adapter at the current view's MyStarEmptyBinding.
     */
    private val adapter by lazy { StarAdapter(glide, binding.unregisteredMyStarLayout) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyStarSectionBinding.bind(view)
        // Lets LiveData expressions in the layout update while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.unregisteredMyStarLayout.setSelectStarTitle(getString(R.string.select_post_star))
        // Adds 18dp spacing between recommended items; this is added again on each view creation,
        // but each time to a new RecyclerView.
        binding.unregisteredMyStarLayout.recyclerView.addItemDecoration(SpaceItemDecoration(18.dp.toInt()))
        // The lazy adapter outlives the view, so its binding is pointed at the new empty-state
        // layout here; otherwise setStarList would write the title into the previous view's
        // layout.
        adapter.binding = binding.unregisteredMyStarLayout
        binding.unregisteredMyStarLayout.recyclerView.adapter = adapter

        viewModel.starInfo.observe(viewLifecycleOwner) {
            // The view model holds null when the server's answer failed.
            if (it != null) adapter.setStarList(it.recomVotehistList.orEmpty() + it.recomAdminList.orEmpty())
            else this@MyStarSectionFragment.requireContext().errorMessage(null)
        }

        binding.unregisteredMyStarLayout.myStarInfoEmpty.registerMyStarButton.setOnClickListener {
            startActivity(Intent(requireContext(), MyStarSearchPage::class.java))
        }

        // Shared by the profile icon and the home icon; when starInfo or its starCd is null and
        // getIntent returns null, nothing is started.
        val openStarHome: (View) -> Unit = {
            StarDetailActivity.getIntent(requireContext(), viewModel.starInfo.value?.starInfo?.starCd)?.let { startActivity(it) }
        }

        with(binding) {
            registeredMyStarLayout.myStarProfileIcon.setOnClickListener { openStarHome(it) }

            registeredMyStarLayout.iconStarHome.setOnClickListener { openStarHome(it) }

            unregisteredMyStarLayout.btnRefreshAndCancel.setOnClickListener { //새로고침 버튼
                // Asks the server again for my star and the recommended stars.
                this@MyStarSectionFragment.viewModel.refreshStarInfo(viewLifecycleOwner)
            }

        }
    }


    /**
     * Holds the last list passed in plus displayList, the copy that binding and clicks index;
     * binding is the empty-state layout that gets the title and select mode.
     */
    class StarAdapter(
        val glide: GlideRequestManager,
        var binding: MyStarEmptyBinding,
    ) : RecyclerView.Adapter<StarAdapter.StarViewHolder>() {

        var displayList : MutableList<HomeStarInfoVo> = mutableListOf()
        var list : List<HomeStarInfoVo>? = null

        /**
         * Refills displayList in place rather than replacing it, takes the title from the first
         * item, and falls back to the default string when the list is null or empty.
         */
        fun setStarList(list: List<HomeStarInfoVo>?) {
            this.list = list
            this.displayList.clear()
            list?.let {
                this.displayList.addAll(it)
            }
            binding.recommendedTitle = list?.firstOrNull()?.title
                ?: binding.root.resources.getString(R.string.home_mystar_recommend_title)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder {
            val binding = ItemStarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StarViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StarViewHolder, position: Int) {
            // Positions past displayList leave the row unbound.
            val item = displayList.getOrNull(position) ?: return
            // starType 1 shows the star's own name; any other type shows the group name.
            holder.binding.name = if (item.starType == 1) item.starNm else item.grpNm
            holder.binding.fanCount = PercentFormatter.formatCompactNumber(item.fanCnt)
            glide.load(item.imagePath).circleCrop().into(holder.binding.imageView)
        }

        override fun getItemCount(): Int {
            return this.displayList.size
        }

        /**
         * The dialog branch needs the root context to be a FragmentActivity, and the group branch
         * needs a lifecycle owner on the view tree; if either is missing, nothing is shown or
         * requested.
         */
        fun onClickRecommendedStar(vo: HomeStarInfoVo) {
            when (vo.starType) {
                1 -> (binding.root.context as? FragmentActivity)?.apply {
                    CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(vo.starCd)).show(this)
                    AnalyticsLogger.logScreenEntered(
                        "star_home",
                        "home_my_star_recommended"
                    )
                }
                else -> {
                    binding.isSelectMode = true
                    binding.root.findViewTreeLifecycleOwner()?.apply {
                        // The observer lives as long as the found lifecycle owner; Loading is
                        // ignored and any state other than Loading or Success is shown through
                        // errorMessage.
                        NicknameRepository.getInstance().getGroupStarInfoDetailList(vo.grpCd).observe(this) {
                            when (it.state) {
                                RequestState.Loading -> {}
                                RequestState.Success -> {

                                }
                                else -> binding.root.context.errorMessage(it)
                            }
                        }
                    }
                }
            }
        }

        class StarViewHolder(val binding: ItemStarBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // Set once per holder; the adapter and position are looked up at click time, so a
                // recycled holder acts on the item it shows now, and an unbound position of -1
                // finds no item.
                binding.root.setOnClickListener {
                    (bindingAdapter as? StarAdapter)?.apply {
                        displayList.getOrNull(absoluteAdapterPosition)?.let { onClickRecommendedStar(it) }
                    }
                }
            }
            companion object {
                const val VIEW_TYPE = 0
            }
        }

    }

    companion object {

        fun newInstance(): MyStarSectionFragment {
            return MyStarSectionFragment()
        }
    }


}
