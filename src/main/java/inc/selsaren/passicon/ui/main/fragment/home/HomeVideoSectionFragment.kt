/*
 * Shows the home screen's video section: a row of tabs, one combined tab plus one per site, above
 * a list of up to three video cards. The observer in onViewCreated receives contents from the
 * activity-scoped HomeViewModel, stores the site list in contentsList and rebuilds the tabs.
 * Selecting a tab calls onTabSelected, which picks that tab's videos from contentsList and hands
 * them to VideoAdapter. Tab tags carry either the site's index or allTabIndex for the combined
 * tab, so the tags and contentsList must stay in step.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.models.api.model.ContentsVO
import kotlin.math.min
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.FragmentHomeVideoSectionBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.ItemHomeVideoCellBinding as ItemHomeVideoSectionBinding
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import unnamed.LayoutIds
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.SpacingItemDecoration
import unnamed.StringIds
import unnamed.UserInfoLoader
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class HomeVideoSectionFragment : Fragment(LayoutIds.fragment_home_video_section) {

    var binding: FragmentHomeVideoSectionBinding by autoCleared()
        private set
    /**
     * Scoped to the activity, so every fragment of that activity asking for HomeViewModel gets
     * this same instance.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    /**
     * Last site list received. onTabSelected looks it up by tab tag.
     */
    private var contentsList: List<ContentsVO> = emptyList()
    /**
     * The member's my-star code (kept from the start's user info) is read once, when the adapter
     * is first used. A later change of my star does not reach an adapter that already exists.
     */
    private val adapter by lazy { VideoAdapter(UserInfoLoader.getUserInfo()?.getMyStarCode()) }

    // Tag of the tab that combines the videos of every category
    private val allTabIndex = -1
    /**
     * Tag of the last selected tab. It starts on the combined tab.
     */
    private var selectedTab = allTabIndex

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeVideoSectionBinding.bind(view)

        binding.title = getString(StringIds.video)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(16.dp.toInt()))
        binding.recyclerView.adapter = adapter
        binding.btnShowAll.setOnClickListener {
            // Position 0 always holds the combined tab, because updateTabItems adds it before any
            // site tab.
            binding.tabLayout.getTabAt(0)?.select()

        }
        binding.btnShowMore.setOnClickListener {
            binding.tabLayout.getTabAt(selectedTab + 1)?.select()
        }

        viewModel.contents.observe(viewLifecycleOwner) { res ->
            val list = res?.youtubeList.orEmpty()
            // Stored before the tabs are rebuilt, because rebuilding selects a tab and
            // onTabSelected reads this list.
            contentsList = list

            updateTabItems(list)
        }

    }

    private fun updateTabItems(tabList: List<ContentsVO>) {
        // Starts from no tabs on every emission, so repeated emissions don't pile up tabs.
        binding.tabLayout.removeAllTabs()

        val context = requireContext()

        // Sizes shared by every tab built below: 10dp side padding, a 55dp minimum width and a
        // fixed height taken from the item_height dimension.
        val hPadding = Utils.dpToPx(context, 10.0)
        val textColor: ColorStateList = AppCompatResources.getColorStateList(context, ColorIds.planet_tab_folder_text_selector)
        val minWidth = Utils.dpToPx(context, 55.0)
        val length = resources.getDimensionPixelSize(DimenIds.item_height)

        // Builds a tab whose custom view is a centered CheckedTextView styled by selectors. It
        // also stores the tag that onTabSelected later receives.
        fun createTab(tag: Int, title: String): TabLayout.Tab {
            val tab = binding.tabLayout.newTab()
            val tabView = CheckedTextView(requireContext()).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(textColor)
                setBackgroundResource(DrawableIds.selector_item_planet_sub_tab_bg)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setPadding(hPadding,0, hPadding, 0 )
                text = title
                minimumWidth = minWidth


                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    length
                )

                this.layoutParams = layoutParams
            }

            tab.customView = tabView
            tab.tag = tag
            tab.view.setBackgroundColor(Color.TRANSPARENT)
            return tab
        }

        val allMsg = context.getString(StringIds.all)
        val allTab = createTab(allTabIndex, allMsg)
        // Scrollable mode lets any number of site tabs sit in one row that scrolls sideways.
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // One listener for the section's tabs, added before the first tab is selected, so selecting it fills the list.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tag that isn't an Int falls back to 0, which is the first site's list.
                this@HomeVideoSectionFragment.onTabSelected(tab?.tag as? Int ?: 0)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.tabLayout.addTab(allTab)
        // Then one tab a site, tagged with its index in the contents list.
        tabList.forEachIndexed { index, vo -> binding.tabLayout.addTab(createTab(index, vo.siteName ?: "")) }

        // Each rebuild ends on the combined tab.
        val tab = binding.tabLayout.getTabAt(0)
        tab?.select()

    }

    // The combined tab shows at most the first three videos across all categories
    fun onTabSelected(tag: Int) {
        selectedTab = tag
        // Example with site A (5 videos) and site B (2). Tag -1 flattens all 7 videos and keeps
        // A's first three. Tag 1 gives B's two. Tag 0 gives A's five, of which the adapter shows
        // three. A tag past the end gives an empty list.
        adapter.list = if (tag == allTabIndex) contentsList.flatMap { it.contentsDetailList }.take(3) else contentsList.getOrNull(tag)?.contentsDetailList ?: emptyList()
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }



    /**
     * Binds video cards from list. filterCode decides which cards carry the my-star label.
     */
    class VideoAdapter(private val filterCode: String?): RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

        var list: List<ContentsDetailVO> = emptyList()
        var siteSeq: Int = 0

        override fun getItemCount(): Int {
            // Caps every tab at three cards, not just the combined one.
            return min(list.size, 3)
        }

        override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
            // A position with no item leaves the holder showing what it had before.
            val vo = list.getOrNull(position) ?: return

            holder.binding.title = vo.youtubeTitle
            // Stored on the binding so the holder's click handler can read the bound video.
            holder.binding.videoInfoVO = vo
            holder.binding.episodeName.text = vo.airTitle
            holder.binding.myStarLabel.apply {
                // The label shows only when a code is present and it equals either the video's
                // star code as text or its group code.
                visibility = if (filterCode != null && (filterCode == vo.starCd?.toString() || filterCode == vo.grpCd)) View.VISIBLE else View.GONE
            }

            // Loads the video's thumbnail, center-cropped and then rounded by 5dp, with no_img
            // shown until it arrives.
            Glide.with(holder.binding.imageView)
                .load(Utils.getYoutubeThumbNail(vo.youtubeId))
                .apply(RequestOptions().transform(MultiTransformation(CenterCropTransformation(), RoundedCornersTransformation(5.dp.toInt(), 0))))
                .placeholder(DrawableIds.no_img)
                .into(holder.binding.imageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
            val binding = ItemHomeVideoSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!
            return VideoViewHolder(binding)
        }

        class VideoViewHolder(val binding: ItemHomeVideoSectionBinding) : RecyclerView.ViewHolder(binding.root) {

            companion object {
                const val viewType = 0
            }

            init {
                itemView.setOnClickListener {
                    // A tap is ignored while videoInfoVO is unset. The video screen opens on the
                    // tapped content.
                    val vo = binding.videoInfoVO ?: return@setOnClickListener
                    // The screen opens only when an intent comes back. A null intent makes the tap
                    // do nothing.
                    NaviDetailActivity.getIntentForVideo(itemView.context, vo.contentsSeq, vo.starCd, vo.grpCd, "3")
                        ?.let { itemView.context.startActivity(it) }
                }
            }
        }
    }
}
