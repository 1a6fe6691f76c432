/*
 * Shows one site's page inside the planet screen: a header image, a row of sub-tabs built from the
 * site's Y/N flags, and a child fragment for the chosen tab in the container below. Each tab
 * carries its TAB_* value as a tag rather than relying on its position, because the set and order
 * of tabs change with the site, and every lookup goes through that tag. selectedTab holds the
 * wanted tab and currentFragment records that a child page was shown. Together they decide whether
 * a request from the shared view model's event flow or from onResume is shown at once or only
 * remembered. The Talk tab opens a separate comments activity instead of a child page.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPlanetPageBinding
import inc.selsaren.passicon.models.api.model.VoteSiteVo
import inc.selsaren.passicon.ui.main.SiteCommentsActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppConstants
import unnamed.PlanetLayoutListener
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class PlanetPageFragment : CoreFragment(R.layout.fragment_planet_page),
    PlanetRefreshListener {

    companion object {
        /**
         * Marks that no tab is wanted yet; showTabContent does nothing while selectedTab holds it,
         * so a site without tabs never gets a child page.
         */
        const val TAB_NONE = -1

        /**
         * The TAB_* values are tab tags and event tab codes, not positions: for a THESHOW site
         * with video and gallery enabled, position 0 holds TAB_VIDEO (3).
         */
        const val TAB_VOTE = 0

        const val TAB_CHART = 1

        const val TAB_GALLERY = 2

        const val TAB_VIDEO = 3

        const val TAB_TALK = 4

        const val ARG_SITE_VO = "site_vo"

        const val ARG_SITE_INDEX = "site_index"

        /**
         * Packs the site and its index into the arguments so the system can recreate the fragment;
         * onViewCreated reads them back.
         */
        fun newInstance(siteVo: VoteSiteVo, siteIndex: Int) : PlanetPageFragment {
            return PlanetPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SITE_VO, siteVo)
                    putInt(ARG_SITE_INDEX, siteIndex)
                }
            }
        }
    }

    var binding by autoCleared<FragmentPlanetPageBinding>()

    /**
     * Scoped to the activity, so events posted for any site reach every page, and each page
     * filters them by siteCd.
     */
    private val viewModel by activityViewModels<PlanetFragment.PlanetViewModel>()

    private var siteVo : VoteSiteVo? = null

    /**
     * Glide request manager bound to this fragment's lifecycle, created on the first image load.
     */
    private val imageLoader by lazy { Glide.with(this) }

    /**
     * Weak, so it does not by itself keep a removed child alive; a non-null value also means a
     * child page has already been shown, which handleData and onResume test.
     */
    private var currentFragment : WeakReference<CoreFragment>? = null

    /**
     * The TAB_* value to show: set to the first tab's tag once the tabs are built, or to a
     * requested tab before the first page exists.
     */
    private var selectedTab = TAB_NONE

    /**
     * Sizes and text colours shared by all tab buttons; the defaults convert dp to pixels when the
     * config is built.
     */
    data class TabButtonConfig(
        val color : ColorStateList,
        val heightInPixels : Int = 34.dp.toInt(),
        val padding15 : Int = 15.dp.toInt(),
        val minWidthInPixels : Int = 46.dp.toInt()
    ) {
        /**
         * Takes only the colour state list from resources; the sizes keep their dp defaults.
         */
        constructor(
            resources : Resources, theme : Resources.Theme
        ) : this(
            resources.getColorStateList(R.color.sel_planet_sub_tab_text, theme)
        )
    }

    // Searches the tabs from the last one to the first
    private fun TabLayout.findTabByTagReverse(tag : Any?) : TabLayout.Tab? {
        // Returns the last tab with a matching tag, or null when none matches, for example when
        // the site lacks that tab.
        for (i in (tabCount - 1) downTo 0) {
            val tab = getTabAt(i)
            if (tab?.tag == tag) return tab
        }
        return null
    }

    private fun createTab(
        tabTagValue : Int, @StringRes tabTextId: Int, buttonConfig : TabButtonConfig
    ) : TabLayout.Tab {
        // Each tab gets a CheckedTextView as its custom view, with its text colour and background
        // taken from state lists so they change with the view's state.
        return binding.tabLayout.newTab().apply {
            val customView = CheckedTextView(requireContext()).also { view ->
                view.gravity = Gravity.CENTER
                view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                view.setTextColor(buttonConfig.color)
                view.setBackgroundResource(R.drawable.selector_item_planet_sub_tab_bg)
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                view.setPadding(
                    buttonConfig.padding15, 0, buttonConfig.padding15, 0
                )
                view.setText(tabTextId)
                view.minimumWidth = buttonConfig.minWidthInPixels

                // A WRAP_CONTENT width with minimumWidth gives short labels at least 46dp while
                // long ones grow; the height stays fixed at 34dp.
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, buttonConfig.heightInPixels
                )
            }
            setCustomView(customView)
            // The selection listener, findTabByTagReverse and onViewCreated all read this tag back
            // to know which content the tab stands for.
            tag = tabTagValue
            // Clears the tab view's own background so only the custom view's selector is drawn.
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Loads the header image and, when a tab is wanted, shows its content and moves the tab row to
     * it; runs from onResume before any child page exists and on a matching refresh.
     */
    private fun bindSite() {
        siteVo?.run {
            siteImagePath?.let { path ->
                imageLoader.load(path).into(binding.imageView)
            }
        }

        if (selectedTab != TAB_NONE) {
            showTabContent(selectedTab)

            // If this tab is not the selected one, TabLayout calls onTabSelected, which shows the
            // same content once more; a reselection reaches only the empty listener method.
            val tab = binding.tabLayout.findTabByTagReverse(selectedTab)
            binding.tabLayout.selectTab(tab)
        }
    }

    // Before the first page is shown only the requested tab is remembered
    private fun handleData(tab: Int) {
        // The remembered tab is picked up by bindSite when onResume runs.
        if (currentFragment == null) {
            selectedTab = tab
            return
        }

        // A request for the tab already shown is ignored, so the child page is not rebuilt.
        if (selectedTab != tab) {
            showTabContent(tab)

            val selected = binding.tabLayout.findTabByTagReverse(tab)
            binding.tabLayout.selectTab(selected)
        }
    }

    /**
     * Reached for every tab except Talk, from the listener set in onViewCreated.
     */
    private fun onTabSelected(tab: Int, fromUser: Boolean) {
        showTabContent(tab)
    }

    /**
     * Needs siteVo, which onViewCreated sets before the listener that calls this is added.
     */
    private fun onTabTalk() {
        startActivity(
            SiteCommentsActivity.getIntent(requireContext(), siteVo!!.siteSeq)
        )
    }

    /**
     * Builds a new child fragment for the tab and swaps it into the container in place of any
     * previous one.
     */
    private fun showTabContent(tab: Int) {
        // This tests the value held before the call, so nothing is shown until onViewCreated or
        // handleData has set selectedTab.
        if (selectedTab == TAB_NONE) {
            return
        }

        // Set before the fragment is built, so TAB_TALK, which yields no fragment, is still
        // recorded as the selected tab.
        selectedTab = tab
        val f = when(tab) {
            TAB_VOTE -> PlanetVoteFragment.newInstance(siteVo!!.siteKey!!)

            TAB_CHART -> {
                // Posted so the scroll runs after the pending layout pass, when tabLayout.top
                // holds its laid-out position, bringing the tab row to the top for the chart.
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, binding.tabLayout.top)
                }

                // Any other siteCd, or a null site, gives the chart a null type.
                val siteType = when(siteVo?.siteCd) {
                    "THETROTSHOW" -> AppConstants.SiteType.TheTrotShow
                    "TVCHOSUN" -> AppConstants.SiteType.TvChosun
                    else -> null
                }
                ChartFragment.newInstance(siteType)
            }

            TAB_GALLERY -> GalleryFragment.newInstance(siteVo!!.siteSeq)

            TAB_VIDEO -> VideoFragment.newInstance(siteVo!!.siteSeq)

            TAB_TALK -> null

            else -> null
        }

        // Talk and unknown tabs leave the current child page in place.
        if (f != null) {
            currentFragment = WeakReference(f)
            childFragmentManager.beginTransaction()
                .replace(R.id.container, f)
                .commit()
        }
    }

    /**
     * Pages of other sites ignore the refresh; the refreshed item's siteKey must equal this page's
     * siteKey.
     */
    override fun onRefreshed(siteTab: PlanetFragment.SiteTab) {
        val item = siteTab.item
        if (item is VoteSiteVo && item.siteKey == siteVo?.siteKey) {
            bindSite()
        }
    }

    override fun onResume() {
        super.onResume()

        // Only before the first child page exists, so returning to the screen keeps the page
        // already shown.
        if (currentFragment == null) {
            bindSite()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // Android 13 and later use the typed getParcelable; older releases have only the
            // untyped one.
            siteVo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_SITE_VO, VoteSiteVo::class.java)
            } else {
                getParcelable(ARG_SITE_VO)
            }

            getInt(ARG_SITE_INDEX, -1)
        }

        // Collects on the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest drops handling of an older event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collectLatest { event ->
                val subTab = event ?: return@collectLatest
                // The event's first value is matched against siteCd and its second is a TAB_*
                // value; only the targeted page clears it, so other pages leave it for that page.
                if (subTab.first == siteVo?.siteCd) {
                    viewModel.clearEvent()
                    handleData(subTab.second)
                }
            }
        }

        binding = FragmentPlanetPageBinding.bind(view)

        // THESHOW sites get their tabs in a different order and with other labels (clip, history).
        val isThShowVo = siteVo?.siteCd == "THESHOW"
        val buttonConfig = TabButtonConfig(resources, requireContext().theme)

        if (isThShowVo) {
            if (siteVo?.videoYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(TAB_VIDEO, R.string.clip, buttonConfig)
                )
            }
            if (siteVo?.imageYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(TAB_GALLERY, R.string.gallery, buttonConfig)
                )
            }
            if (siteVo?.voteBroadcastYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(TAB_VOTE, R.string.history, buttonConfig)
                )
            }
            if (siteVo?.chartYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(TAB_CHART, R.string.chart, buttonConfig)
                )
            }
            // Talk is added only after at least one other tab, so a site with only talk enabled
            // gets no tabs.
            if (siteVo?.talkYn == "Y" && binding.tabLayout.tabCount > 0) {
                binding.tabLayout.addTab(
                    createTab(TAB_TALK, R.string.planet_talk, buttonConfig)
                )
            }
        } else {
            if (siteVo?.voteBroadcastYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(
                        TAB_VOTE, R.string.vote_and_broadcast, buttonConfig
                    )
                )
            }
            if (siteVo?.chartYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(TAB_CHART, R.string.chart, buttonConfig)
                )
            }
            if (siteVo?.imageYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(TAB_GALLERY, R.string.gallery, buttonConfig)
                )
            }
            if (siteVo?.videoYn == "Y") {
                binding.tabLayout.addTab(
                    createTab(TAB_VIDEO, R.string.video, buttonConfig)
                )
            }
            if (siteVo?.talkYn == "Y" && binding.tabLayout.tabCount > 0) {
                binding.tabLayout.addTab(
                    createTab(TAB_TALK, R.string.planet_talk, buttonConfig)
                )
            }
        }

        if (binding.tabLayout.tabCount > 0) {
            // The first tab's tag becomes the starting tab, which bindSite shows in onResume; a
            // tag that is not an Int falls back to TAB_VOTE.
            selectedTab = binding.tabLayout.getTabAt(0)?.tag as? Int ?: TAB_VOTE

            // Only the last tab gets extra end padding, 17.5dp converted to pixels.
            binding.tabLayout.getTabAt(
                binding.tabLayout.tabCount - 1
            )?.let { tab ->
                tab.view.setPadding(
                    tab.view.paddingLeft, tab.view.paddingTop, 17.5f.dp.toInt(),
                    tab.view.paddingBottom
                )
            }
        } else {
            // With no tabs, any child page left from before is removed and the flag is cleared.
            if (currentFragment?.get() != null) {
                childFragmentManager.beginTransaction()
                    .remove(currentFragment!!.get() as Fragment)
                    .commit()
                currentFragment = null
            }
        }

        // Added after the tabs, so the automatic selection of the first added tab does not reach
        // this listener.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabTag = tab.tag as? Int ?: return
                // Talk never becomes page content; it launches the comments activity instead.
                if (tabTag == TAB_TALK) {
                    onTabTalk()
                } else {
                    this@PlanetPageFragment.onTabSelected(tabTag, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            PlanetLayoutListener(this)
        )
    }
}
