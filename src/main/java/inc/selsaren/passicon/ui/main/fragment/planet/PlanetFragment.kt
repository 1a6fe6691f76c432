/*
 * Shows a tabbed pager of vote sites fetched from the API, with an optional banner tab inserted at
 * a position the banner supplies. The list is loaded on resume while none is held, and again on
 * the change button or pull to refresh; each successful load rebuilds the adapter and tabs through
 * populateTabs. A selectSiteCode request that arrives before any list exists is kept in
 * pendingSite and applied by the next load. PlanetViewModel is activity-scoped and passes
 * (siteCode, subTab) events through a replaying SharedFlow, fed by tab selection and by
 * selectSiteCode.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPlanetBinding
import inc.selsaren.passicon.models.api.ResVoteSiteList
import inc.selsaren.passicon.models.api.ResVoteSiteList.SiteBannerVo
import inc.selsaren.passicon.models.api.model.VoteSiteVo
import inc.selsaren.passicon.ui.main.MainActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.UserInfoLoader
import inc.selsaren.passicon.util.autoCleared

/**
 * 사이트 리스트
 */
class PlanetFragment : CoreFragment(R.layout.fragment_planet) {
    private val viewModel: PlanetViewModel by activityViewModels()
    private var binding by autoCleared<FragmentPlanetBinding>()
    private var siteList: List<SiteTab>? = null
    /**
     * Set only by selectSiteCode while siteList is null, and cleared after the next successful
     * load has used it.
     */
    private var pendingSite: SiteTab? = null // saves request for before site list is not initialized.
    private var bannerSite: ResVoteSiteList.SiteBannerVo? = null

    private lateinit var adapter: SitePagerAdapter

    companion object {
        @JvmStatic
        fun newInstance() = PlanetFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPlanetBinding.bind(view)
        binding.viewPager.offscreenPageLimit = 3
        // On the first view creation siteList is null, so the adapter reports zero pages until
        // populateTabs replaces it.
        adapter = SitePagerAdapter(this, siteList)
        binding.viewPager.adapter = adapter

        // Labels come from whatever adapter the field holds at the time, so tabs stay in step with
        // the latest populateTabs result.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val item = adapter.siteList?.get(position)

            when(val siteItem = item?.item) {
                is VoteSiteVo -> {
                    tab.text = siteItem.siteName
                }

                is ResVoteSiteList.SiteBannerVo -> {
                    tab.text = siteItem.bnr_title
                }
            }
        }.attach()

        // Only vote-site tabs emit an event, always with sub tab 0; selecting a banner tab sends
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val item = adapter.siteList?.get(tab.position)

                if (item?.item is VoteSiteVo) {
                    viewModel.sendDataTo(item?.code ?: "", 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        binding.btnChange.setOnClickListener { loadSiteList() }
        binding.srRefresh.setOnRefreshListener { loadSiteList() }
    }

    override fun onResume() {
        super.onResume()

        // Later reloads come only from the change button or the refresh gesture.
        if (siteList == null) {
            loadSiteList()
        }

        val mainActivity = activity as? MainActivity ?: return
        // The screen view is logged only when MainActivity reports tab index 2 and its community
        // dialog is not visible.
        if (mainActivity.getCurrentTabIndex() == 2 && !mainActivity.isVisibleCommunityDialogFragment()) {
            AnalyticsTracker.logScreenView("planet")
        }
    }

    private fun loadSiteList() {
        showProgress()

        // Falls back to display type "1" when the user info or its siteDisplayType is null;
        // observing with viewLifecycleOwner ties callbacks to the current view.
        ApiClient.getInstance().getVoteSiteList(UserInfoLoader.getUserInfo()?.siteDisplayType ?: "1").observe(viewLifecycleOwner) {
            hideProgress()
            binding.srRefresh.isRefreshing = false
            // Only a result with code "0000" is used; any other reply still hides progress and
            // stops the refresh spinner but leaves tabs and pendingSite unchanged.
            val res = it?.result?.takeIf { r -> r.code == "0000" }

            if (res is ResVoteSiteList) {
                bannerSite = res.bannerResult
                populateTabs(res.list, bannerSite, pendingSite, false)
                pendingSite = null
            }
        }
    }

    private fun populateTabs(sites: List<VoteSiteVo>, banner: SiteBannerVo?, targetTab: SiteTab?, notifyPlanets: Boolean) {
        val tabs = sites.map{
            SiteTab(it.siteCd.toString(), it, false)
        }.toMutableList()

        if (banner != null) {
            // bnr_ord is 1-based and must lie in 1..sites.size+1 for add to accept it; for example
            // bnr_ord 2 with three sites inserts the banner at index 1, giving site, banner, site,
            // site.
            val target = banner.bnr_ord - 1

            tabs.add(
                target,
                SiteTab(banner.bnr_seq, banner, true)
            )
        }

        // Banner tabs are matched by bnr_seq and site tabs by code, so isBanner keeps a site code
        // from matching a banner sequence.
        val isBannerSelected = targetTab != null && targetTab.isBanner
        val selectedCode = targetTab?.code

        siteList = tabs
        // A fresh adapter is built on every load, so every page fragment is created again.
        adapter = SitePagerAdapter(this@PlanetFragment, siteList)

        binding.viewPager.adapter = adapter
        // Tabs are re-added by hand with select false, and the page chosen below sets the
        // selection.
        binding.tabLayout.removeAllTabs()

        var id: Int? = null
        tabs.forEachIndexed { i, it ->
            val tab = when(val item = it.item) {
                is VoteSiteVo -> {
                    if (!isBannerSelected && selectedCode == it.code) {
                        id = i
                    }

                    binding.tabLayout.newTab().setText(item.siteName)
                }
                is SiteBannerVo -> {
                    if (isBannerSelected && selectedCode == item.bnr_seq) {
                        id = i
                    }

                    binding.tabLayout.newTab().setText(item.bnr_title)
                }
                else -> null
            }

            tab?.let{ tab ->
                binding.tabLayout.addTab(tab, false)
            }
        }

        id?.let{ id ->
            binding.viewPager.setCurrentItem(id, false)
        } ?: kotlin.run {
            binding.viewPager.setCurrentItem(0, false)
        }

        if (notifyPlanets) {
            // Each child fragment that implements PlanetRefreshListener receives the selected tab,
            // or the first tab when nothing matched.
            val selectedTab = tabs.getOrNull(id ?: 0) ?: tabs.first()

            childFragmentManager.fragments.forEach {
                if (it is PlanetRefreshListener) {
                    it.onRefreshed(selectedTab)
                }
            }
        }
    }

    /* site tab */

    fun selectSiteCode(siteCode: String, subTab: Int? = null) {
        // The sub-tab event is sent even when the list has not loaded yet.
        subTab?.let {
            viewModel.sendDataTo(siteCode, it)
        }

        val sites = siteList

        if (sites == null) {
            // save for later
            pendingSite = SiteTab(siteCode, null, false)
            return
        }

        val index = sites.indexOfFirst {
            // Only vote-site tabs match; with no match the current page stays.
            it.item is VoteSiteVo && it.code == siteCode
        }

        if (index >= 0) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * code holds the site code for sites and bnr_seq for the banner; item is a VoteSiteVo or
     * SiteBannerVo.
     */
    class SiteTab(val code: String, val item: Any?, val isBanner: Boolean)

    class SitePagerAdapter(
        fragment: Fragment,
        var siteList: List<SiteTab>?
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return siteList?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // Positions are only requested below getItemCount, which is 0 while siteList is null;
            // any item that is not a VoteSiteVo is cast to SiteBannerVo.
            val item = siteList!![position].item

            return if (item is VoteSiteVo) PlanetPageFragment.newInstance(item, position)
            else PlanetBannerFragment.newInstance(item as SiteBannerVo)
        }
    }

    /* flow observer */

    class PlanetViewModel : ViewModel() {
        /**
         * replay 1 lets a collector that starts later receive the latest event; null marks it as
         * cleared.
         */
        private val _event = MutableSharedFlow<Pair<String, Int>?>(replay = 1)
        val event: SharedFlow<Pair<String, Int>?> = _event

        private var firstOpenPending = true

        /**
         * Emitting null replaces the replayed event so later collectors do not act on it again.
         */
        fun clearEvent() {
            viewModelScope.launch {
                _event.emit(null)
            }
        }

        fun sendDataTo(siteCode: String, subTab: Int) {
            viewModelScope.launch {
                _event.emit(siteCode to subTab)
            }
        }

        /**
         * Returns true only on the first call for this ViewModel instance, and false afterwards.
         */
        fun isFirstOpen(): Boolean {
            val result = firstOpenPending
            firstOpenPending = false

            return result
        }
    }
}
