/*
 * Shows the charging store as two swipeable tabs, paid and free, in a ViewPager2 linked to a
 * TabLayout. start logs the screen entry and opens the screen with the tab position in the intent.
 * onCreate reads that position, sets the toolbar and builds the tabs. The pager adapter creates
 * each page's fragment and tells the paid one whether it is the page opened first. Switching to
 * the paid tab asks its fragment to refresh.
 */
package inc.selsaren.passicon.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper.logScreenEntered
import inc.selsaren.passicon.databinding.ActivityChargingBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment
import inc.selsaren.passicon.ui.navigation.fragment.ChargingPaidFragment

class StoreActivity : CoreActivity() {
    lateinit var binding: ActivityChargingBinding

    companion object {

        const val KEY_POSITION: String = "KEY_POSITION"
        const val POSITION_PAID: Int = 0
        const val POSITION_FREE: Int = 1

        /**
         * Argument key that tells ChargingPaidFragment whether it was the page opened first.
         */
        const val EXTRA_FIRST_FRAGMENT_IN_PAGE: String = "extra_first_fragment_in_page"

        /**
         * Values for start's from parameter; they are only logged and are not put into the intent.
         */
        const val FROM_VOTE = "vote"
        const val FROM_APPBAR = "appbar"
        const val FROM_SIDE_MENU = "side_menu"
        const val FROM_SIMPLE_HOME = "simple_home"
        const val FROM_MY_POINT = "my_point"
        const val FROM_HOME = "home"
        const val FROM_LINK = "link"

        @JvmStatic
        fun start(context: Context, position: Int, from: String = "unknown") {
            logScreenEntered("충전소", from)

            // Only the position travels in the intent; onCreate falls back to POSITION_PAID when
            // it is missing.
            context.startActivity(Intent(context, StoreActivity::class.java).apply {
                putExtra(KEY_POSITION, position)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityChargingBinding>(this, R.layout.activity_charging)

        setToolbar()

        setupTabs(intent.getIntExtra(KEY_POSITION, POSITION_PAID))
    }

    private fun setToolbar() {
        setLeftButtonListener()

        setTitle(R.string.side_menu_charging_station)
    }

    private fun setupTabs(selectedPosition: Int) {
        with(binding.tabLayout) {
            tabGravity = TabLayout.GRAVITY_FILL
        }

        with(binding.pager) {
            val pagerAdapter = ChargingPagerAdapter(supportFragmentManager, lifecycle, selectedPosition)
            // A limit of 1 keeps the page next to the shown one alive, and with two pages that is
            // both of them.
            offscreenPageLimit = 1
            adapter = pagerAdapter
        }

        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getText(if (position == POSITION_PAID){
                R.string.photo_tab_fanpoint
            }else{
                R.string.photo_tab_starpoint
            })
        }
        tabLayoutMediator.attach()

        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the paid tab reacts; its fragment is looked up by class and refreshed if
                // one is found.
                if(tab?.position == POSITION_PAID){
                    val fragment: ChargingPaidFragment? = findFragmentByClass(ChargingPaidFragment::class.java)
                    fragment?.refreshData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // This runs after the listener is added, so opening on the free tab reports onTabSelected;
        // getTabAt gives null for a position outside 0..1.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedPosition))
    }

    inner class ChargingPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val selectedPosition: Int) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Position 1 is the free page and any other position is the paid page. For example, opened
         * with POSITION_PAID the paid fragment gets EXTRA_FIRST_FRAGMENT_IN_PAGE true; opened with
         * POSITION_FREE it gets false.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == POSITION_FREE){
                StoreFreeFragment()
            }else{
                ChargingPaidFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(EXTRA_FIRST_FRAGMENT_IN_PAGE, selectedPosition == position)
                    }
                }
            }
        }
    }
}
