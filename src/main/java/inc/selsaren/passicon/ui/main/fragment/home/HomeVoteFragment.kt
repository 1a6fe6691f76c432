/*
 * Shows the home screen's vote section: up to two tabs, for current and upcoming votes, over a
 * paged horizontal row of vote cards with a page indicator. It also holds a free-jelly store link
 * and a vote-notification toggle. The observer on homeInfo turns the two vote lists into tabs
 * whose tags pair each list with its title. Selecting a tab calls setData, which resets the
 * adapter, the indicator and the scroll position. VoteAdapter binds each card and highlights the
 * one at selectedPosition. The toggle requests the new setting through updateUserNotiInfo, and
 * onResume syncs the button with the stored preference.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.StoreActivity
import inc.selsaren.passicon.ui.main.view.ChipLabelTextView
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.FragmentHomeVoteSectionBinding
import com.bumptech.glide.RequestManager as GlideRequestManager
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.ItemHomeVoteBinding
import unnamed.LayoutIds
import unnamed.AppPreferences as LocaleManager
import unnamed.ApiClient as NicknameRepository
import unnamed.StringIds
import inc.selsaren.passicon.util.Utils
import unnamed.VoteItemDecoration
import unnamed.VoteNotifyObserver
import unnamed.VoteType
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class HomeVoteFragment : Fragment(LayoutIds.fragment_home_vote_section) {

    var binding: FragmentHomeVoteSectionBinding by autoCleared()
        private set

    /**
     * Activity-scoped, so this section shares the HomeViewModel that HomeFragment fills.
     */
    private val homeInfoViewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    /**
     * Created on first use with a Glide request manager tied to this fragment's lifecycle.
     */
    val voteAdapter: VoteAdapter by lazy {
        VoteAdapter(Glide.with(this))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeVoteSectionBinding.bind(view)

        // Tabs inflated from the layout get a transparent background here, as the tabs built later
        // by createTab do.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.view?.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        binding.pageIndicator.configuration(
            Color.parseColor("#D1D1D1"),
            Color.parseColor("#6F6D73"),
            12.dp.toInt(),
            6.dp.toInt())


        binding.recyclerView.adapter = voteAdapter
        binding.recyclerView.addItemDecoration(VoteItemDecoration(8.dp.toInt()))
        // Keeps the indicator on the page the row reports. The index is cast to Int.
        binding.recyclerView.setOnPageChanged { index ->
            binding.pageIndicator.setCurrentPage(index as Int)
        }
        // End padding lets the last card scroll to the start edge
        if (binding.recyclerView.isLaidOut && !binding.recyclerView.isLayoutRequested) {
            val horizontalPadding = 16.dp.toInt()
            val itemWidth = 244.dp.toInt()
            // Example: a 1080px-wide row at density 3 gives 48px start padding, a 732px card and
            // 1080 - 48 - 732 = 300px end padding. A row narrower than 260dp gets 0.
            val endPadding = (binding.recyclerView.width - horizontalPadding - itemWidth).coerceAtLeast(0)

            binding.recyclerView.setPadding(
                horizontalPadding,
                binding.recyclerView.paddingTop,
                endPadding,
                binding.recyclerView.paddingBottom
            )
        } else {
            // The row is not measured yet. This listener waits for its first layout and then
            // removes itself, so the padding is set only once.
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, l: Int, t: Int, r: Int, b: Int,
                    oldL: Int, oldT: Int, oldR: Int, oldB: Int
                ) {
                    v.removeOnLayoutChangeListener(this)

                    val horizontalPadding = 16.dp.toInt()
                    val itemWidth = 244.dp.toInt()
                    val endPadding = (binding.recyclerView.width - horizontalPadding - itemWidth).coerceAtLeast(0)

                    binding.recyclerView.setPadding(
                        horizontalPadding,
                        binding.recyclerView.paddingTop,
                        endPadding,
                        binding.recyclerView.paddingBottom
                    )
                }
            })
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each tag is a Pair of a vote list and its title. The tab counts as current only when
            // its title equals the now_on_air string. Tabs whose tag isn't a Pair, such as those
            // inflated from the layout, do nothing here.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? Pair<*, *>)?.also { (data, tabTitle) ->
                    setData(tabTitle == getString(StringIds.now_on_air), data as? ArrayList<VoteMainVO>)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })



        // A null value leaves the existing tabs and cards as they are.
        homeInfoViewModel.homeInfo.observe(viewLifecycleOwner) { vo ->

            if (vo != null) {
                val nowText = getString(StringIds.now_on_air)
                val comText = getString(StringIds.coming_soon)
                // Null or empty lists are dropped. Example: an empty voteList and an upcoming list
                // of 4 give a single coming-soon tab, whose cards are then bound with isNow false.
                listOf(vo.result?.voteList, vo.result?.voteListExpected).mapNotNull {
                    val list = it
                    if (list.isNullOrEmpty()) {
                        null
                    } else {
                        // The title is chosen by identity against voteList, so that list gets
                        // now_on_air and the other gets coming_soon.
                        Pair(list, if (it === vo.result?.voteList) nowText else comText)
                    }
                }.also {

                    val context = requireContext()
                    val backgroundRes = DrawableIds.selector_item_planet_sub_tab_bg
                    val hPadding = Utils.dpToPx(context, 10.0)
                    val textColor: ColorStateList = AppCompatResources.getColorStateList(context, ColorIds.planet_tab_folder_text_selector)
                    val minWidth = Utils.dpToPx(context, 55.0)
                    val length = resources.getDimensionPixelSize(DimenIds.item_height)

                    // Same styling as the video section's tabs, but the tag is the whole Pair.
                    // That is what the tab listener unpacks.
                    fun createTab(pair: Pair<ArrayList<VoteMainVO>, String>): TabLayout.Tab {
                        val tab = binding.tabLayout.newTab()
                        val tabView = CheckedTextView(context).apply {
                            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                            setTextColor(textColor)
                            setBackgroundResource(backgroundRes)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            setPadding(hPadding,0, hPadding, 0 )
                            text = pair.second
                            minimumWidth = minWidth


                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                length
                            )

                            this.layoutParams = layoutParams
                        }

                        tab.customView = tabView
                        tab.tag = pair
                        tab.view.setBackgroundColor(Color.TRANSPARENT)
                        return tab
                    }

                    // Removes the old tabs, including those inflated from the layout, before
                    // adding the new ones.
                    binding.tabLayout.removeAllTabs()
                    // When both lists are dropped, no tab is added or selected and setData never
                    // runs, so this flag alone marks the section empty.
                    binding.isEmpty = it.isEmpty()

                    it.forEach {
                        binding.tabLayout.addTab(createTab(it))
                    }
                    // Selecting the first tab runs setData with that tab's list.
                    binding.tabLayout.getTabAt(0)?.select()
                    // Fixed mode spreads the one or two tabs across the full width.
                    binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                }
            }
        }

        binding.getFreeJellyLayout.setOnClickListener {
            // Opens the store on its free position, marked as coming from home.
            StoreActivity.start(requireContext(), StoreActivity.POSITION_FREE, StoreActivity.FROM_HOME)
        }

        // Each tap flips the stored preference: it reads the current value and requests the
        // opposite.
        binding.btnVoteNotify.listener = {
            val allowed = !LocaleManager.getInstance().isMyStarVoteNotificationAllowed()
            updateVoteNotification(allowed)
        }
    }

    fun updateVoteNotification(enabled: Boolean) {
        // Needs a MainActivity host, since the cast throws for any other activity. Without a
        // window, nothing is requested.
        val view = (activity as MainActivity).window?.decorView ?: return

        // The result is observed for as long as this fragment's view lives. VoteNotifyObserver
        // receives the requested value, this fragment and the decor view.
        NicknameRepository.getInstance()
            .updateUserNotiInfo(VoteType.Vote.key, enabled)
            .observe(viewLifecycleOwner, VoteNotifyObserver(enabled, this, view))
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the button matches the stored preference. A disabled setting
        // shows the DISABLED_EXPANDED state.
        val allowed = LocaleManager.getInstance().isMyStarVoteNotificationAllowed()

        binding.btnVoteNotify.setNotificationState(
            if (allowed) HomeVoteNotifyButton.NotificationState.ENABLED else HomeVoteNotifyButton.NotificationState.DISABLED_EXPANDED,
            false
        )
    }

    fun setData(isNow: Boolean, list: ArrayList<VoteMainVO>?) {

        // isNow applies to every card in the list and chooses between the LIVE and COMING chips.
        voteAdapter.isNow = isNow

        voteAdapter.list = list
        // A null list and an empty list both mark the section empty.
        if (list.isNullOrEmpty()) {
            binding.isEmpty = true
        } else {
            binding.isEmpty = false
        }

        // The indicator returns to the first page, with one page per card, or 0 pages for null.
        binding.pageIndicator.setCurrentPage(0)
        binding.pageIndicator.setPageCount(list?.size ?: 0)
        // Highlights the first card, matching the scroll back to position 0 below.
        voteAdapter.selectedPosition = 0
        voteAdapter.notifyDataSetChanged()
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads its data from the activity's
         * HomeViewModel.
         */
        fun newInstance(): HomeVoteFragment {
            return HomeVoteFragment()
        }
    }

    /**
     * Binds vote cards from list. setData sets isNow and selectedPosition before it notifies.
     */
    class VoteAdapter(val glide: GlideRequestManager): RecyclerView.Adapter<VoteViewHolder>() {

        var list: ArrayList<VoteMainVO>? = null
        // Remaining-date labels that are shown in the highlight color
        private val titles = arrayOf(
            "\ub9c8\uac10 \uc784\ubc15!",
            "D-DAY!",
            "\uc624\ub298 \uc2dc\uc791!"
        )

        var isNow = false
        /**
         * No card is highlighted until setData sets this to 0.
         */
        var selectedPosition: Int = RecyclerView.NO_POSITION

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: VoteViewHolder, position: Int) {
            // Binding is skipped when list is null or the position is past its end.
            list?.getOrNull(position)?.run {
                holder.binding.run {
                    // The card at selectedPosition gets one border color and every other card gets
                    // the other.
                    setBorderColor(if (selectedPosition == position) Color.parseColor("#465BFF") else Color.parseColor("#E4E4E6"))
                    if (this@VoteAdapter.isNow) {
                        chipVoteState.category = ChipLabelTextView.Category.LIVE
                        chipVoteState.setText(StringIds.live)
                    } else {
                        chipVoteState.category = ChipLabelTextView.Category.COMING
                        chipVoteState.setText(StringIds.coming)
                    }
                    title = homeTitle
                    voteMainVO = list?.getOrNull(position)
                    // Only the exact value "Y" marks the card as my star.
                    isMystar = mystarYn == "Y"
                    this.position = position
                    remainingDateText = dspContestDt

                    // Only an exact match with one of titles gets the highlight color. Any other
                    // text, including null, gets the gray one.
                    if (titles.contains(dspContestDt)) {
                        remainingDateTextView.setTextColor(Color.parseColor("#FF4B45"))
                    } else {
                        remainingDateTextView.setTextColor(Color.parseColor("#6F6D73"))
                    }

                    // A failed thumbnail load shows the error drawable.
                    glide.load(imagePathThumb)
                        .error(DrawableIds.drawable_img_load_error)
                        .into(imageView)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteViewHolder {
            val binding = ItemHomeVoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!
            return VoteViewHolder(binding)
        }

        // A non-empty payload only refreshes the selection border
        override fun onBindViewHolder(
            holder: VoteViewHolder,
            position: Int,
            payloads: List<Any?>
        ) {
            // Any payload rebinds only the border. Without a payload, the full bind runs.
            if (payloads.isNotEmpty()) {
                holder.binding.run {
                    setBorderColor(if (selectedPosition == position) Color.parseColor("#465BFF") else Color.parseColor("#E4E4E6"))
                }
            } else {
                onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * A tap is ignored while voteMainVO is unset. A single vote ("100") opens the vote screen, a
     * group vote ("200") the group vote screen.
     */
    class VoteViewHolder(val binding: ItemHomeVoteBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(view: View?) {
                    val data = binding.voteMainVO ?: return
                    val context = view!!.context

                    if (data.voteType == "200") {
                        NaviDetailActivity.getIntent(context, VoteGroupFragment::class.java)?.let {
                            // The group screen receives voteSeq converted to Int under
                            // "board_seq". The detail screen receives voteSeq through
                            // VoteDetailFragment.applyExtras.
                            context.startActivity(it.putExtra("board_seq", data.voteSeq.toInt()))
                        }
                        return
                    }
                    NaviDetailActivity.getIntent(context, VoteDetailFragment::class.java)?.let {
                        context.startActivity(VoteDetailFragment.applyExtras(it, data.voteSeq))
                    }
                }
            })
        }
    }

}
